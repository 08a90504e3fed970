/*
 * Provides the static entry points that inflate or bind the include_item_cold_boot_pay_model
 * layout and return its generated binding, which carries only what ViewDataBinding itself offers,
 * such as getRoot(). Each inflate overload passes the layout id to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to ViewDataBinding.bind. The
 * overloads without a component argument call the others with
 * DataBindingUtil.getDefaultComponent().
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
 * Data binding for include_item_cold_boot_pay_model. No screen of the app names it, so it holds no
 * views and no variables.
 */
public abstract class IncludeItemColdBootPayModelBinding extends ViewDataBinding {
  /**
   * The generated subclass calls this with 0 for _localFieldCount.
   */
  public IncludeItemColdBootPayModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeItemColdBootPayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is given, the tree is added to root; otherwise root, if
    // present, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemColdBootPayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemColdBootPayModelBinding>inflateInternal(inflater, R.layout.include_item_cold_boot_pay_model, root,
        attachToRoot, component);
  }

  @NonNull
  public static IncludeItemColdBootPayModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemColdBootPayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeItemColdBootPayModelBinding>inflateInternal(inflater, R.layout.include_item_cold_boot_pay_model, null,
        false, component);
  }

  public static IncludeItemColdBootPayModelBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated; the view must be this layout's root for the library
    // to produce this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemColdBootPayModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeItemColdBootPayModelBinding)bind(component, view, R.layout.include_item_cold_boot_pay_model);
  }
}
