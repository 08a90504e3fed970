/*
 * Declares typed fields for the keyboard_view_screen_shot_tab layout's ImageView, ConstraintLayout
 * container and RecyclerView, and offers static factories for it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload casts what
 * ViewDataBinding.bind returns. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent. The constructor forwards the component, root and local
 * field count to ViewDataBinding and stores the three views.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;

public abstract class KeyboardViewScreenShotTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout rlSettingContainer;

  @NonNull
  public final RecyclerView rvTab;

  public KeyboardViewScreenShotTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ConstraintLayout rlSettingContainer,
      RecyclerView rvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlSettingContainer = rlSettingContainer;
    this.rvTab = rvTab;
  }

  @NonNull
  public static KeyboardViewScreenShotTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewScreenShotTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root has no parent to build layout params
    // from and must be added to a container by the caller.
    return ViewDataBinding.<KeyboardViewScreenShotTabBinding>inflateInternal(inflater, R.layout.keyboard_view_screen_shot_tab, null, false, component);
  }

  @NonNull
  public static KeyboardViewScreenShotTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewScreenShotTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyboardViewScreenShotTabBinding>inflateInternal(inflater, R.layout.keyboard_view_screen_shot_tab, root, attachToRoot, component);
  }

  public static KeyboardViewScreenShotTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardViewScreenShotTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view; the cast
    // narrows the result to this type.
    return (KeyboardViewScreenShotTabBinding)bind(component, view, R.layout.keyboard_view_screen_shot_tab);
  }
}
