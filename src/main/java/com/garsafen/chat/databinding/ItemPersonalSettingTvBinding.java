/*
 * Offers typed factories that bind the item_personal_setting_tv layout, inflating it or attaching
 * to a view already inflated from it. Overloads lacking a component pass DataBindingUtil's default
 * component to their deprecated counterparts. Those give the layout id to ViewDataBinding to
 * create the concrete binding, which exposes only the root.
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
 * Data binding for item_personal_setting_tv. Its adapters find rl_container, iv_emoji and
 * tv_personal_setting by id, so the binding holds no views.
 */
public abstract class ItemPersonalSettingTvBinding extends ViewDataBinding {
  /**
   * Takes the root and field count from the concrete binding, which passes 0.
   */
  public ItemPersonalSettingTvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPersonalSettingTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalSettingTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<ItemPersonalSettingTvBinding>inflateInternal(inflater, R.layout.item_personal_setting_tv, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalSettingTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalSettingTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalSettingTvBinding>inflateInternal(inflater, R.layout.item_personal_setting_tv, null,
        false, component);
  }

  public static ItemPersonalSettingTvBinding bind(@NonNull View view) {
    // Binds to an already inflated view; it must come from item_personal_setting_tv, because the
    // layout id picks the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalSettingTvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersonalSettingTvBinding)bind(component, view, R.layout.item_personal_setting_tv);
  }
}
