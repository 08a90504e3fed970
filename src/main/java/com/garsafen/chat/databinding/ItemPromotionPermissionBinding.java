/*
 * Exposes the ivIcon and tvName views of the item_promotion_permission layout as final fields and
 * supplies static factories that inflate the layout or attach to a view inflated from it.
 * Overloads without a component pass DataBindingUtil's default component. The deprecated ones hand
 * the layout id to ViewDataBinding, which builds the concrete binding whose constructor fills both
 * fields.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Data binding for item_promotion_permission: one permission icon with its name. No variables.
 */
public abstract class ItemPromotionPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The concrete binding passes slot 1 as ivIcon and slot 2 as tvName; the parameter order must
   * stay in step with that.
   */
  public ItemPromotionPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPromotionPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionPermissionBinding>inflateInternal(inflater, R.layout.item_promotion_permission, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemPromotionPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root receives no container layout params and remains detached.
    return ViewDataBinding.<ItemPromotionPermissionBinding>inflateInternal(inflater, R.layout.item_promotion_permission, null,
        false, component);
  }

  public static ItemPromotionPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_promotion_permission, since the layout id decides
    // which binding is built.
    return (ItemPromotionPermissionBinding)bind(component, view, R.layout.item_promotion_permission);
  }
}
