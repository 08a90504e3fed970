/*
 * Gives typed handles to four views of the activity_screenshot_analysis_history layout, holds one
 * bindable Boolean showLoading, and offers static inflate and bind entry points. The views are set
 * once in the constructor. showLoading is written only through the abstract setShowLoading, which
 * ActivityScreenshotAnalysisHistoryBindingImpl implements, and read back with getShowLoading. The
 * overloads without a component pass the library default component to the deprecated overloads,
 * which hand this layout's id to ViewDataBinding.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;
import com.garsafen.chat.view.EmptyView;

public abstract class ActivityScreenshotAnalysisHistoryBinding extends ViewDataBinding {
  /**
   * App view filled from slot 4 of the mapped views.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDel;

  /**
   * Filled from slot 3 of the mapped views.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @Bindable
  protected Boolean mShowLoading;

  /**
   * Parameter order emptyView, ivBack, ivDel, rvHistory is met by the subclass passing slots 4, 1,
   * 2, 3.
   */
  public ActivityScreenshotAnalysisHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, AppCompatImageView ivBack,
      AppCompatImageView ivDel, RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.rvHistory = rvHistory;
  }

  /**
   * Implemented in the subclass, which also reaches it from setVariable with id 28.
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
  public static ActivityScreenshotAnalysisHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenshotAnalysisHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenshotAnalysisHistoryBinding>inflateInternal(inflater, R.layout.activity_screenshot_analysis_history, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ActivityScreenshotAnalysisHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenshotAnalysisHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenshotAnalysisHistoryBinding>inflateInternal(inflater, R.layout.activity_screenshot_analysis_history, null, false, component);
  }

  /**
   * Casts the library bind result to this type, so the view should hold this layout's hierarchy.
   */
  public static ActivityScreenshotAnalysisHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenshotAnalysisHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityScreenshotAnalysisHistoryBinding)bind(component, view, R.layout.activity_screenshot_analysis_history);
  }
}
