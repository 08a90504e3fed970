/*
 * Declares the public views and factory methods for the item_subscribe_permission layout, which
 * shows a logo and a title for a SubscribePermissionBean. A subclass implements setBean, and
 * getBean returns the stored mBean. Each inflate overload without a component forwards
 * DataBindingUtil's default component to inflateInternal with R.layout.item_subscribe_permission.
 * bind wraps a view that is already inflated.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.bean.SubscribePermissionBean;

public abstract class ItemSubscribePermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until a subclass's setBean stores a bean; getBean reads it directly.
   */
  @Bindable
  protected SubscribePermissionBean mBean;

  /**
   * ivLogo and tvTitle arrive already located; _localFieldCount is the number of observable fields
   * the subclass registers.
   */
  public ItemSubscribePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLogo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations keep the bean in mBean and refresh the logo and title; null is allowed.
   */
  public abstract void setBean(@Nullable SubscribePermissionBean bean);

  @Nullable
  public SubscribePermissionBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSubscribePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscribePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only measured against
    // it.
    return ViewDataBinding.<ItemSubscribePermissionBinding>inflateInternal(inflater, R.layout.item_subscribe_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubscribePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscribePermissionBinding>inflateInternal(inflater, R.layout.item_subscribe_permission, null, false, component);
  }

  public static ItemSubscribePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribePermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_subscribe_permission.
    return (ItemSubscribePermissionBinding)bind(component, view, R.layout.item_subscribe_permission);
  }
}
