/*
 * Gives typed handles to the views of the activity_screenshot_analysis_result layout, including
 * three nested bindings for the included error, loading and result sections. It also holds a
 * bindable Boolean showLoading and offers static inflate and bind entry points. Plain views and
 * nested bindings are set once in the constructor, and callers reach views inside an included
 * section through that section's binding, such as inResult. showLoading is written through the
 * abstract setShowLoading that ActivityScreenshotAnalysisResultBindingImpl implements and read
 * with getShowLoading. Overloads without a component pass the library default component to
 * deprecated overloads that hand this layout's id to ViewDataBinding.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedFrameLayout;
import com.lihang.ShadowLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.view.HorizontalScrollAutoWrapLayout;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public abstract class ActivityScreenshotAnalysisResultBinding extends ViewDataBinding {
  /**
   * Filled from slot 12 of the mapped views.
   */
  @NonNull
  public final RoundedFrameLayout btnRefresh;

  @NonNull
  public final FrameLayout flTop;

  /**
   * App layout view filled from slot 11.
   */
  @NonNull
  public final HorizontalScrollAutoWrapLayout hswAutoLayout;

  /**
   * Nested binding built from the view in slot 3; the subclass passes null when that slot is
   * empty.
   */
  @NonNull
  public final IncludeScreenshotErrorBinding inError;

  /**
   * Nested binding built from the view in slot 4, or null when that slot is empty.
   */
  @NonNull
  public final IncludeScreenshotLoadingBinding inLoading;

  /**
   * Nested binding built from the view in slot 2, or null when that slot is empty.
   */
  @NonNull
  public final IncludeScreenshotResultBinding inResult;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Slot 8; a RoundedImageView, unlike the AppCompatImageView handles ivBack (slot 13) and
   * ivPreview (slot 10).
   */
  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final AppCompatImageView ivPreview;

  /**
   * Filled from slot 5.
   */
  @NonNull
  public final NestedScrollView nsView;

  /**
   * slImg comes from slot 7 and slUpload from slot 9; both are ShadowLayout.
   */
  @NonNull
  public final ShadowLayout slImg;

  @NonNull
  public final ShadowLayout slUpload;

  /**
   * Null until setShowLoading runs, so getShowLoading can return null.
   */
  @Bindable
  protected Boolean mShowLoading;

  /**
   * Parameters follow field order, not slot order; the subclass supplies slots 12, 6, 11, 3, 4, 2,
   * 13, 8, 10, 5, 7, 9.
   */
  public ActivityScreenshotAnalysisResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedFrameLayout btnRefresh, FrameLayout flTop,
      HorizontalScrollAutoWrapLayout hswAutoLayout, IncludeScreenshotErrorBinding inError,
      IncludeScreenshotLoadingBinding inLoading, IncludeScreenshotResultBinding inResult,
      AppCompatImageView ivBack, RoundedImageView ivImg, AppCompatImageView ivPreview,
      NestedScrollView nsView, ShadowLayout slImg, ShadowLayout slUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.flTop = flTop;
    this.hswAutoLayout = hswAutoLayout;
    this.inError = inError;
    this.inLoading = inLoading;
    this.inResult = inResult;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivPreview = ivPreview;
    this.nsView = nsView;
    this.slImg = slImg;
    this.slUpload = slUpload;
  }

  /**
   * Implemented by the subclass, which also reaches it from setVariable with id 28.
   */
  public abstract void setShowLoading(@Nullable Boolean showLoading);

  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityScreenshotAnalysisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenshotAnalysisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenshotAnalysisResultBinding>inflateInternal(inflater, R.layout.activity_screenshot_analysis_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ActivityScreenshotAnalysisResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenshotAnalysisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenshotAnalysisResultBinding>inflateInternal(inflater, R.layout.activity_screenshot_analysis_result, null, false, component);
  }

  /**
   * Casts the library bind result to this type, so the view should hold this layout's hierarchy.
   */
  public static ActivityScreenshotAnalysisResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenshotAnalysisResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityScreenshotAnalysisResultBinding)bind(component, view, R.layout.activity_screenshot_analysis_result);
  }
}
