/*
 * Declares the typed holder for the include_subscribe_pay_model layout: two payment rows, each a
 * RoundedLinearLayout with its icon, plus the bindable wxSelected flag. Subclasses supply
 * setWxSelected, and getWxSelected only reads mWxSelected back. The non-deprecated inflate and
 * bind overloads fill in DataBindingUtil's default component and forward to the deprecated ones,
 * which call the library with the layout id.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.ixrivio.base.view.rounded.RoundedLinearLayout;

public abstract class IncludeSubscribePayModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final AppCompatImageView ivWxPay;

  @NonNull
  public final RoundedLinearLayout rlAlipayPay;

  @NonNull
  public final RoundedLinearLayout rlWxPay;

  /**
   * Boxed, so it stays null until a value is set, and getWxSelected returns null in that case.
   */
  @Bindable
  protected Boolean mWxSelected;

  /**
   * The view arguments are stored exactly as given; none is checked for null here.
   */
  protected IncludeSubscribePayModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlipay, AppCompatImageView ivWxPay, RoundedLinearLayout rlAlipayPay,
      RoundedLinearLayout rlWxPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipay = ivAlipay;
    this.ivWxPay = ivWxPay;
    this.rlAlipayPay = rlAlipayPay;
    this.rlWxPay = rlWxPay;
  }

  public abstract void setWxSelected(@Nullable Boolean wxSelected);

  @Nullable
  public Boolean getWxSelected() {
    return mWxSelected;
  }

  @NonNull
  public static IncludeSubscribePayModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeSubscribePayModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeSubscribePayModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSubscribePayModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for it. With
    // attachToRoot true the view is added to root; with false, root only lends layout params.
    return ViewDataBinding.<IncludeSubscribePayModelBinding>inflateInternal(inflater, R.layout.include_subscribe_pay_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeSubscribePayModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeSubscribePayModelBinding>inflateInternal(inflater, R.layout.include_subscribe_pay_model, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IncludeSubscribePayModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast relies on the layout id mapping to
    // this class.
    return (IncludeSubscribePayModelBinding)bind(component, view, R.layout.include_subscribe_pay_model);
  }
}
