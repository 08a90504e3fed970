/*
 * Inflates or attaches the item_search_hot_list layout and returns a binding typed to this class,
 * which carries no view fields of its own. Each overload that takes no component looks up the
 * default binding component from DataBindingUtil and forwards to the matching deprecated overload.
 * That overload passes the fixed layout id on to ViewDataBinding, so every path ends in the same
 * library call.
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
 * Data binding for item_search_hot_list. No screen of the app names it, so it holds no views and
 * no variables.
 */
public abstract class ItemSearchHotListBinding extends ViewDataBinding {
  /**
   * Hands the component, root view and count of observed fields straight to ViewDataBinding; the
   * one subclass shown passes a count of zero.
   */
  public ItemSearchHotListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSearchHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so whatever root is given, the returned binding always describes
   * item_search_hot_list; root is used as parent only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemSearchHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHotListBinding>inflateInternal(inflater, R.layout.item_search_hot_list, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller must add the root
   * view somewhere itself.
   */
  @NonNull
  @Deprecated
  public static ItemSearchHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHotListBinding>inflateInternal(inflater, R.layout.item_search_hot_list, null,
        false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static ItemSearchHotListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the library bind is cast, so the view must come from item_search_hot_list for
   * the cast to hold.
   */
  @Deprecated
  public static ItemSearchHotListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHotListBinding)bind(component, view, R.layout.item_search_hot_list);
  }
}
