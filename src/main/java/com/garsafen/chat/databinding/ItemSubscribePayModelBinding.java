/*
 * Declares the public views and factory methods for the item_subscribe_pay_model layout: an icon,
 * a label and a RoundedRelativeLayout container. The layout has no bean variable, so there is no
 * setter or getter. inflate overloads without a component pass DataBindingUtil's default component
 * on to inflateInternal with R.layout.item_subscribe_pay_model, and bind wraps an existing view.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedRelativeLayout;
import com.garsafen.chat.R;

public abstract class ItemSubscribePayModelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RoundedRelativeLayout rrlContainer;

  @NonNull
  public final TextView tvPayMode;

  /**
   * The views arrive already located by the subclass; callers set the icon and label themselves.
   */
  public ItemSubscribePayModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, RoundedRelativeLayout rrlContainer, TextView tvPayMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rrlContainer = rrlContainer;
    this.tvPayMode = tvPayMode;
  }

  @NonNull
  public static ItemSubscribePayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscribePayModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribePayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ItemSubscribePayModelBinding>inflateInternal(inflater, R.layout.item_subscribe_pay_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubscribePayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemSubscribePayModelBinding>inflateInternal(inflater, R.layout.item_subscribe_pay_model, null, false, component);
  }

  public static ItemSubscribePayModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribePayModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_subscribe_pay_model.
    return (ItemSubscribePayModelBinding)bind(component, view, R.layout.item_subscribe_pay_model);
  }
}
