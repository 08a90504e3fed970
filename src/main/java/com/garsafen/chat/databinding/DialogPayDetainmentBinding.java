/*
 * Keeps typed references to the seven views of dialog_pay_detainment, plus static factories that
 * inflate the layout or bind an existing root. Each factory without a component forwards
 * DataBindingUtil.getDefaultComponent() to an overload that calls ViewDataBinding with
 * R.layout.dialog_pay_detainment. Because there are no variables, nothing here changes the views;
 * callers set text and listeners on the fields directly.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Data binding for dialog_pay_detainment: the discount offer with its countdown, prices and pay
 * button. No variables.
 */
public abstract class DialogPayDetainmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cusCountdown;

  /**
   * Typed as a FrameLayout, so the subclass casts slot 2 to that class.
   */
  @NonNull
  public final FrameLayout ivBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDiscountAfterPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views the subclass located. The subclass passes 0 for _localFieldCount because
   * nothing is observed.
   */
  public DialogPayDetainmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cusCountdown, FrameLayout ivBtn, ImageView ivClose, TextView tvCoupon,
      TextView tvDiscountAfterPrice, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cusCountdown = cusCountdown;
    this.ivBtn = ivBtn;
    this.ivClose = ivClose;
    this.tvCoupon = tvCoupon;
    this.tvDiscountAfterPrice = tvDiscountAfterPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null; as in LayoutInflater, attachToRoot only has an effect when a root is given.
   */
  @NonNull
  public static DialogPayDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. inflateInternal inflates the layout and returns the binding for
   * its root.
   */
  @NonNull
  @Deprecated
  public static DialogPayDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayDetainmentBinding>inflateInternal(inflater, R.layout.dialog_pay_detainment, root,
        attachToRoot, component);
  }

  /**
   * With no parent, the returned root is unattached and has no container layout params.
   */
  @NonNull
  public static DialogPayDetainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPayDetainmentBinding>inflateInternal(inflater, R.layout.dialog_pay_detainment, null,
        false, component);
  }

  /**
   * Wraps a view already inflated from dialog_pay_detainment, using the default component.
   */
  public static DialogPayDetainmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind returns a ViewDataBinding chosen by layout id.
   */
  @Deprecated
  public static DialogPayDetainmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayDetainmentBinding)bind(component, view, R.layout.dialog_pay_detainment);
  }
}
