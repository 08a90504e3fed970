/*
 * Exposes four views of the item_new_special_offer_permission layout as final fields that the
 * concrete binding's constructor fills once. Static factories inflate that layout or attach to a
 * view already inflated from it. The overloads without a component forward DataBindingUtil's
 * default component. The deprecated ones pass the layout id to ViewDataBinding, which builds the
 * concrete binding.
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
 * Data binding for item_new_special_offer_permission: one permission row with its icon and the
 * ticks for free and VIP users. No variables.
 */
public abstract class ItemNewSpecialOfferPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFreeUser;

  @NonNull
  public final ImageView ivPerIcon;

  @NonNull
  public final ImageView ivVipUser;

  @NonNull
  public final TextView tvPerTitle;

  /**
   * Views arrive in the order ivFreeUser, ivPerIcon, ivVipUser, tvPerTitle, which the concrete
   * binding takes from slots 1 to 4; swapping arguments here would put views in the wrong fields.
   */
  public ItemNewSpecialOfferPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFreeUser, ImageView ivPerIcon, ImageView ivVipUser,
      TextView tvPerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFreeUser = ivFreeUser;
    this.ivPerIcon = ivPerIcon;
    this.ivVipUser = ivVipUser;
    this.tvPerTitle = tvPerTitle;
  }

  @NonNull
  public static ItemNewSpecialOfferPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewSpecialOfferPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewSpecialOfferPermissionBinding>inflateInternal(inflater, R.layout.item_new_special_offer_permission, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemNewSpecialOfferPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewSpecialOfferPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until added.
    return ViewDataBinding.<ItemNewSpecialOfferPermissionBinding>inflateInternal(inflater, R.layout.item_new_special_offer_permission, null,
        false, component);
  }

  public static ItemNewSpecialOfferPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewSpecialOfferPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by layout id returning this layout's concrete binding.
    return (ItemNewSpecialOfferPermissionBinding)bind(component, view, R.layout.item_new_special_offer_permission);
  }
}
