/*
 * Exposes fourteen views of dialog_subscribe_detainment, including its content container, two
 * close views, a background image, price, coupon and countdown texts, and a title. These are
 * created either by inflating that layout or by binding an existing root. The short overloads
 * supply DataBindingUtil's default component. The deprecated component-taking overloads, placed
 * after them, are the ones that inflate or bind through the base class with this layout's resource
 * id.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.AppCompatTypefaceTextView;
import com.ixrivio.base.view.rounded.RoundedTextView;

/**
 * Abstract: callers get instances from inflate or bind, not by construction.
 */
public abstract class DialogSubscribeDetainmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A separate field from ivClose below; each holds its own view.
   */
  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * Typed FrameLayout despite its prefix, so only FrameLayout methods are available on it without
   * a cast.
   */
  @NonNull
  public final FrameLayout ivBtn;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RoundedTextView tvCountdown;

  @NonNull
  public final RoundedTextView tvCoupon;

  @NonNull
  public final RoundedTextView tvCouponPrefix;

  @NonNull
  public final RoundedTextView tvCouponSuffix;

  @NonNull
  public final RoundedTextView tvDesc;

  @NonNull
  public final TextView tvDiscountAfterPrice;

  @NonNull
  public final TextView tvOriginPrice;

  /**
   * Uses the app's own AppCompatTypefaceTextView type rather than a plain TextView.
   */
  @NonNull
  public final AppCompatTypefaceTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Protected, unlike the other bindings in this package, so only subclasses and this package can
   * call it. All fourteen views must be passed in the order of the fields above.
   */
  protected DialogSubscribeDetainmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, FrameLayout flClose, AppCompatImageView ivBg, FrameLayout ivBtn,
      AppCompatImageView ivClose, RoundedTextView tvCountdown, RoundedTextView tvCoupon,
      RoundedTextView tvCouponPrefix, RoundedTextView tvCouponSuffix, RoundedTextView tvDesc,
      TextView tvDiscountAfterPrice, TextView tvOriginPrice, AppCompatTypefaceTextView tvPrice,
      AppCompatTextView tvTitle) {
    // Base class setup comes first; the fourteen assignments then run in field order.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.flClose = flClose;
    this.ivBg = ivBg;
    this.ivBtn = ivBtn;
    this.ivClose = ivClose;
    this.tvCountdown = tvCountdown;
    this.tvCoupon = tvCoupon;
    this.tvCouponPrefix = tvCouponPrefix;
    this.tvCouponSuffix = tvCouponSuffix;
    this.tvDesc = tvDesc;
    this.tvDiscountAfterPrice = tvDiscountAfterPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSubscribeDetainmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload below, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSubscribeDetainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSubscribeDetainmentBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind at the end of the class with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubscribeDetainmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout joins root when attachToRoot is true; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<DialogSubscribeDetainmentBinding>inflateInternal(inflater, R.layout.dialog_subscribe_detainment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSubscribeDetainmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root has no layout parameters from a container.
    return ViewDataBinding.<DialogSubscribeDetainmentBinding>inflateInternal(inflater, R.layout.dialog_subscribe_detainment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSubscribeDetainmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of dialog_subscribe_detainment.
    return (DialogSubscribeDetainmentBinding)bind(component, view, R.layout.dialog_subscribe_detainment);
  }
}
