/*
 * Wraps the inflated activity_keyboard_setting layout. It exposes no views and no variables, so it
 * is used only through the static inflate and bind methods. These resolve to
 * R.layout.activity_keyboard_setting and return the concrete subclass. Overloads without a
 * component pass DataBindingUtil's default component, and the others take a component explicitly.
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

/**
 * Data binding for activity_keyboard_setting. No screen of the app names it, so it holds no views
 * and no variables.
 */
public abstract class ActivityKeyboardSettingBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts observed fields, and the subclass passes zero.
   */
  public ActivityKeyboardSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root may be null. With attachToRoot false it only supplies layout params, and the caller adds
   * the view itself.
   */
  @NonNull
  public static ActivityKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKeyboardSettingBinding>inflateInternal(inflater, R.layout.activity_keyboard_setting, root,
        attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent.
   */
  @NonNull
  public static ActivityKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKeyboardSettingBinding>inflateInternal(inflater, R.layout.activity_keyboard_setting, null,
        false, component);
  }

  /**
   * For a view tree that is already inflated from this layout; the tree is then reached through
   * getRoot().
   */
  public static ActivityKeyboardSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeyboardSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKeyboardSettingBinding)bind(component, view, R.layout.activity_keyboard_setting);
  }
}
