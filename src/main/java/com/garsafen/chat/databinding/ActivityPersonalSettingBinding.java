/*
 * Abstract binding for activity_personal_setting that exposes the back ImageView as a final field
 * alongside static factories. Inflating goes through ViewDataBinding.inflateInternal with this
 * layout id. Binding an existing view goes through the static bind. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). ActivityPersonalSettingBindingImpl supplies ivBack
 * from slot 1 of the array it maps from the tree.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Data binding for activity_personal_setting: the back button above fl_container, which the
 * activity fills with the personal setting fragment. No variables.
 */
public abstract class ActivityPersonalSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Takes the back button already found in the view tree. The field is final, so the view cannot
   * be swapped after construction.
   */
  public ActivityPersonalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated root is added to that parent. With
    // attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityPersonalSettingBinding>inflateInternal(inflater, R.layout.activity_personal_setting, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalSettingBinding>inflateInternal(inflater, R.layout.activity_personal_setting, null,
        false, component);
  }

  public static ActivityPersonalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalSettingBinding)bind(component, view, R.layout.activity_personal_setting);
  }
}
