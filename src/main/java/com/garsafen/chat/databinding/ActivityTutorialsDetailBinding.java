/*
 * Exposes six views of activity_tutorials_detail as final fields: the title and description texts,
 * the back button, a rounded frame container, the video player view and a RecyclerView. Static
 * factories either inflate R.layout.activity_tutorials_detail through
 * ViewDataBinding.inflateInternal or look up a binding for a view of that layout. They use
 * DataBindingUtil's default component when none is given. The constructor only stores the views a
 * subclass found, so each field is set once.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;
import com.ixrivio.base.view.rounded.RoundedFrameLayout;
import com.velvinor.kpler.FKerVideoView;

/**
 * Data binding for activity_tutorials_detail: title and text, then either the video player in its
 * container or the image grid. No variables.
 */
public abstract class ActivityTutorialsDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundedFrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FKerVideoView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the view ids, and a subclass must pass the views
   * in exactly this order; tvDesc and tvTitle are both TextView, so swapping them would still
   * compile.
   */
  public ActivityTutorialsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedFrameLayout flVideoContainer, ImageView ivBack, FKerVideoView playerView,
      RecyclerView recyclerView, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoContainer = flVideoContainer;
    this.ivBack = ivBack;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTutorialsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated view is added to root, and the binding
    // of the inflated layout is still what comes back, not the parent.
    return ViewDataBinding.<ActivityTutorialsDetailBinding>inflateInternal(inflater, R.layout.activity_tutorials_detail, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and no attach.
    return ViewDataBinding.<ActivityTutorialsDetailBinding>inflateInternal(inflater, R.layout.activity_tutorials_detail, null,
        false, component);
  }

  public static ActivityTutorialsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_tutorials_detail; the cast assumes
    // that layout.
    return (ActivityTutorialsDetailBinding)bind(component, view, R.layout.activity_tutorials_detail);
  }
}
