/*
 * Declares typed fields for the keyboard_view_setting_im_choice layout: two ImageViews, the
 * ConstraintLayout container and a RecyclerView. Static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id. bind overloads end in ViewDataBinding.bind
 * with the same id, and the result is cast to this type. Overloads lacking a component argument
 * fill it with DataBindingUtil.getDefaultComponent, while the deprecated ones take the caller's
 * own. The constructor hands the component, root and local field count to the base class before
 * storing the views.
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

public abstract class KeyboardViewSettingImChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImChoiceBack;

  @NonNull
  public final ImageView ivSwitchInputMethod;

  @NonNull
  public final ConstraintLayout rlSettingContainer;

  @NonNull
  public final RecyclerView rvImMode;

  public KeyboardViewSettingImChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImChoiceBack, ImageView ivSwitchInputMethod,
      ConstraintLayout rlSettingContainer, RecyclerView rvImMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImChoiceBack = ivImChoiceBack;
    this.ivSwitchInputMethod = ivSwitchInputMethod;
    this.rlSettingContainer = rlSettingContainer;
    this.rvImMode = rvImMode;
  }

  @NonNull
  public static KeyboardViewSettingImChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewSettingImChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<KeyboardViewSettingImChoiceBinding>inflateInternal(inflater, R.layout.keyboard_view_setting_im_choice, null, false, component);
  }

  @NonNull
  public static KeyboardViewSettingImChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewSettingImChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the one-argument form, this passes the caller's root and attach flag through, so the
    // inflater can attach the tree immediately.
    return ViewDataBinding.<KeyboardViewSettingImChoiceBinding>inflateInternal(inflater, R.layout.keyboard_view_setting_im_choice, root, attachToRoot, component);
  }

  public static KeyboardViewSettingImChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardViewSettingImChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KeyboardViewSettingImChoiceBinding)bind(component, view, R.layout.keyboard_view_setting_im_choice);
  }
}
