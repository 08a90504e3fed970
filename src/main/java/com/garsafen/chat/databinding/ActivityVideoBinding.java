/*
 * Exposes six views of activity_video as final fields: an empty view, a RecyclerView, the back
 * button, and a gesture guide made of a FrameLayout and two ImageViews. Static factories create a
 * binding either by inflating R.layout.activity_video via ViewDataBinding.inflateInternal or by
 * looking one up for a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass passes the views it found to the constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;
import com.garsafen.chat.view.EmptyView;

/**
 * Data binding for activity_video: the paging video list, the back button, the empty view and the
 * swipe gesture guide. No variables.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout flGuideGesture;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuideBg;

  @NonNull
  public final ImageView ivGuideGesture;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Three parameters are ImageView, so the compiler cannot catch a mix-up between ivBack,
   * ivGuideBg and ivGuideGesture; the order follows the alphabetical order of the ids and must
   * match the subclass call.
   */
  public ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, FrameLayout flGuideGesture, ImageView ivBack, ImageView ivGuideBg,
      ImageView ivGuideGesture, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.flGuideGesture = flGuideGesture;
    this.ivBack = ivBack;
    this.ivGuideBg = ivGuideBg;
    this.ivGuideGesture = ivGuideGesture;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root; either way the binding of the
    // inflated layout is returned.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with no parent to take layout parameters from.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null,
        false, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view came from activity_video.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
