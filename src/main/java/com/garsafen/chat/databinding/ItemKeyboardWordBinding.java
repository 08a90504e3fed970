/*
 * Gives typed entry points that turn the item_keyboard_word layout into a binding object, either
 * by inflating the layout or by attaching to a view already inflated from it. Each factory without
 * a component argument passes DataBindingUtil's default component to its deprecated twin. That
 * twin hands the layout id to ViewDataBinding to build the concrete binding.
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
 * Data binding for item_keyboard_word. No screen of the app names it, so it holds no views and no
 * variables.
 */
public abstract class ItemKeyboardWordBinding extends ViewDataBinding {
  /**
   * The concrete binding passes 0 as the field count, since it watches no observable fields.
   */
  public ItemKeyboardWordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemKeyboardWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyboardWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; with true, the inflated view is also
    // added to it.
    return ViewDataBinding.<ItemKeyboardWordBinding>inflateInternal(inflater, R.layout.item_keyboard_word, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemKeyboardWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyboardWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKeyboardWordBinding>inflateInternal(inflater, R.layout.item_keyboard_word, null,
        false, component);
  }

  public static ItemKeyboardWordBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from item_keyboard_word, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeyboardWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKeyboardWordBinding)bind(component, view, R.layout.item_keyboard_word);
  }
}
