/*
 * Static factories that inflate or attach the keyboard_view_setting layout as a binding. The plain
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated ones,
 * which hand the layout id to ViewDataBinding.inflateInternal or bind; the library then builds the
 * binding class it maps to that layout.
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
 * Data binding for keyboard_view_setting. KbSettingView inflates it itself and finds iv_back and
 * rv_kb_setting by id, so the binding holds no views.
 */
public abstract class KeyboardViewSettingBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observables the subclass watches; the shown subclass passes
   * 0.
   */
  public KeyboardViewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KeyboardViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyboardViewSettingBinding>inflateInternal(inflater, R.layout.keyboard_view_setting, root,
        attachToRoot, component);
  }

  @NonNull
  public static KeyboardViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a container until it is added to
    // one.
    return ViewDataBinding.<KeyboardViewSettingBinding>inflateInternal(inflater, R.layout.keyboard_view_setting, null,
        false, component);
  }

  public static KeyboardViewSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardViewSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated keyboard_view_setting layout; the library looks up
    // the binding by that layout id.
    return (KeyboardViewSettingBinding)bind(component, view, R.layout.keyboard_view_setting);
  }
}
