/*
 * Gives typed, non-null handles to seven views of the activity_screenshot_analysis layout and
 * offers static entry points that either inflate that layout or attach to a view that already
 * holds it. Each handle is set once in the constructor and is final, so callers read views through
 * these fields instead of looking them up by id. The overloads without a component argument pass
 * the library's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. ActivityScreenshotAnalysisBindingImpl is the subclass that fills these fields
 * from mapped view slots.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garsafen.chat.R;

import org.libpag.PAGView;

public abstract class ActivityScreenshotAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivSwipe;

  /**
   * The only handle typed to the PAG library view; the subclass fills it from slot 2.
   */
  @NonNull
  public final PAGView pagLoading;

  @NonNull
  public final ShadowLayout slImg;

  @NonNull
  public final TextView tvLoadingDescription;

  /**
   * Parameters follow field order, not slot order; the subclass passes slots 1, 3, 6, 7, 2, 5, 4
   * so each view lands in the field of the same name, and passes 0 as the local field count.
   */
  public ActivityScreenshotAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivError, AppCompatImageView ivImg,
      AppCompatImageView ivSwipe, PAGView pagLoading, ShadowLayout slImg,
      TextView tvLoadingDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivError = ivError;
    this.ivImg = ivImg;
    this.ivSwipe = ivSwipe;
    this.pagLoading = pagLoading;
    this.slImg = slImg;
    this.tvLoadingDescription = tvLoadingDescription;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityScreenshotAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenshotAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenshotAnalysisBinding>inflateInternal(inflater, R.layout.activity_screenshot_analysis, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied until the view is added
   * somewhere.
   */
  @NonNull
  public static ActivityScreenshotAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenshotAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenshotAnalysisBinding>inflateInternal(inflater, R.layout.activity_screenshot_analysis, null, false, component);
  }

  /**
   * The library bind result is cast to this type, so the view should hold this layout's hierarchy.
   */
  public static ActivityScreenshotAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenshotAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityScreenshotAnalysisBinding)bind(component, view, R.layout.activity_screenshot_analysis);
  }
}
