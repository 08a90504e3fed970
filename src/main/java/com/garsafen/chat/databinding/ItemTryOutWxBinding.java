/*
 * Inflates or attaches the item_try_out_wx layout and exposes its one TextView as a typed field.
 * Every inflate and bind overload ends in a ViewDataBinding helper with R.layout.item_try_out_wx.
 * The overloads without a component argument fill in DataBindingUtil's default component first.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Data binding for item_try_out_wx, the closing row of the try-out list, bound through the mapper
 * when its holder is made; tv_go_wx is a child click of the adapter. No variables.
 */
public abstract class ItemTryOutWxBinding extends ViewDataBinding {
  /**
   * Filled once by the subclass constructor from the mapped view array, and final, so it points at
   * the same view for the binding's whole life.
   */
  @NonNull
  public final TextView tvGoWx;

  /**
   * Takes tvGoWx already cast by the caller; _localFieldCount is the number of observable fields
   * the base class tracks for this binding.
   */
  public ItemTryOutWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGoWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoWx = tvGoWx;
  }

  @NonNull
  public static ItemTryOutWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTryOutWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTryOutWxBinding>inflateInternal(inflater, R.layout.item_try_out_wx, root,
        attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the row root gets no layout params until a
   * container adds it.
   */
  @NonNull
  public static ItemTryOutWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTryOutWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTryOutWxBinding>inflateInternal(inflater, R.layout.item_try_out_wx, null,
        false, component);
  }

  public static ItemTryOutWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTryOutWxBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another binding layout yields a binding of another type, and this cast then
    // throws ClassCastException.
    return (ItemTryOutWxBinding)bind(component, view, R.layout.item_try_out_wx);
  }
}
