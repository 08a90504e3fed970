/*
 * Gives typed access to the video player and its rounded container in the third guide layout.
 * Static factories inflate fragment_guide_three or bind to a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call into ViewDataBinding and cast the result. Both fields are final
 * and set in the constructor.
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
 * Data binding for fragment_guide_three: the video player in its rounded container. No variables.
 */
public abstract class FragmentGuideThreeBinding extends ViewDataBinding {
  @NonNull
  public final FKerVideoView playerView;

  @NonNull
  public final RoundedFrameLayout rflContainer;

  /**
   * Receives views the concrete binding has already located; FragmentGuideThreeBindingImpl passes
   * 0 local fields.
   */
  public FragmentGuideThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FKerVideoView playerView, RoundedFrameLayout rflContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.rflContainer = rflContainer;
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, but every component-less overload reaches it with the default component.
    return ViewDataBinding.<FragmentGuideThreeBinding>inflateInternal(inflater, R.layout.fragment_guide_three, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached and without parent layout params; the caller must place it.
    return ViewDataBinding.<FragmentGuideThreeBinding>inflateInternal(inflater, R.layout.fragment_guide_three, null,
        false, component);
  }

  public static FragmentGuideThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_guide_three; the cast assumes the binding found for it
    // is this type.
    return (FragmentGuideThreeBinding)bind(component, view, R.layout.fragment_guide_three);
  }
}
