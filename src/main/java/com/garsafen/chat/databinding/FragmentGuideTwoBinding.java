/*
 * Gives typed access to the video player and its rounded video container in the second guide
 * layout. Static factories inflate fragment_guide_two or bind a view already inflated from it.
 * Overloads with no component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding and cast the result.
 * playerView and rflVideoContainer are final and set once by the constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.ixrivio.base.view.rounded.RoundedFrameLayout;
import com.velvinor.kpler.FKerVideoView;

/**
 * Data binding for fragment_guide_two: the video player in its rounded container. No variables.
 */
public abstract class FragmentGuideTwoBinding extends ViewDataBinding {
  @NonNull
  public final FKerVideoView playerView;

  @NonNull
  public final RoundedFrameLayout rflVideoContainer;

  /**
   * The concrete binding supplies both views after mapping, together with a local field count of
   * 0.
   */
  public FragmentGuideTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FKerVideoView playerView, RoundedFrameLayout rflVideoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.rflVideoContainer = rflVideoContainer;
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params; with attachToRoot true the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that the non-deprecated ones reach; component may be null.
    return ViewDataBinding.<FragmentGuideTwoBinding>inflateInternal(inflater, R.layout.fragment_guide_two, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<FragmentGuideTwoBinding>inflateInternal(inflater, R.layout.fragment_guide_two, null,
        false, component);
  }

  public static FragmentGuideTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for the root view of fragment_guide_two; the cast assumes the binding found is this
    // type.
    return (FragmentGuideTwoBinding)bind(component, view, R.layout.fragment_guide_two);
  }
}
