/*
 * Keeps typed references to the nine views of dialog_promotion and provides factories that inflate
 * the layout or bind an existing root. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), and the others call ViewDataBinding with
 * R.layout.dialog_promotion. With no variables, callers set the countdown, prices, images and
 * listeners directly on the fields.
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
import com.garsafen.chat.view.AutoLinearLayout;

/**
 * Data binding for dialog_promotion: background picture, title, prices, the permission row, the
 * countdown and the pay button. No variables.
 */
public abstract class DialogPromotionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cusCountdown;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCommit;

  /**
   * Typed as the app's AutoLinearLayout, so the subclass casts slot 5 to that class; any other
   * view class there fails the cast when binding.
   */
  @NonNull
  public final AutoLinearLayout llPermission;

  @NonNull
  public final TextView tvCountdownFont;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views the subclass located; _localFieldCount is 0 from the subclass because nothing
   * is observed.
   */
  public DialogPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cusCountdown, ImageView ivBg, ImageView ivClose, ImageView ivCommit,
      AutoLinearLayout llPermission, TextView tvCountdownFont, TextView tvDiscount, TextView tvPrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cusCountdown = cusCountdown;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivCommit = ivCommit;
    this.llPermission = llPermission;
    this.tvCountdownFont = tvCountdownFont;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null; as in LayoutInflater, attachToRoot only matters when a root is given.
   */
  @NonNull
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal inflates dialog_promotion and returns its
   * binding.
   */
  @NonNull
  @Deprecated
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPromotionBinding>inflateInternal(inflater, R.layout.dialog_promotion, root,
        attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and gets no container layout
   * params.
   */
  @NonNull
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPromotionBinding>inflateInternal(inflater, R.layout.dialog_promotion, null,
        false, component);
  }

  /**
   * Binds a root view already inflated from dialog_promotion with the default component.
   */
  public static DialogPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Cast from the ViewDataBinding that the base bind chooses by layout id.
   */
  @Deprecated
  public static DialogPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPromotionBinding)bind(component, view, R.layout.dialog_promotion);
  }
}
