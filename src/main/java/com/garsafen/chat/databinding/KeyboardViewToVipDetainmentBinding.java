/*
 * Declares the typed view fields and the factory methods for the keyboard VIP detainment layout,
 * and holds the showCountdown value that subclasses store. The inflate overloads funnel into
 * inflateInternal with the layout resource and a binding component, defaulting to
 * DataBindingUtil's default component. bind attaches to an already inflated view instead. The
 * concrete subclass fills every field through this constructor and decides what setShowCountdown
 * does.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.AppCompatTypefaceTextView;
import com.garsafen.chat.view.CustomCountdownTimeView;

public abstract class KeyboardViewToVipDetainmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomCountdownTimeView ctTime;

  @NonNull
  public final TextView flImmUnlock;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final AppCompatTypefaceTextView tvCoupon;

  @NonNull
  public final AppCompatTypefaceTextView tvCouponUnit;

  @NonNull
  public final TextView tvDiscountDesc;

  @NonNull
  public final TextView tvImmResidue;

  @NonNull
  public final AppCompatTypefaceTextView tvPrice;

  @NonNull
  public final View vwCard;

  @Bindable
  protected Boolean mShowCountdown;

  /**
   * Each field is final and set once here; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public KeyboardViewToVipDetainmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomCountdownTimeView ctTime, TextView flImmUnlock, ImageView ivClose,
      ImageView ivGift, ImageView ivTitle, AppCompatTypefaceTextView tvCoupon,
      AppCompatTypefaceTextView tvCouponUnit, TextView tvDiscountDesc, TextView tvImmResidue,
      AppCompatTypefaceTextView tvPrice, View vwCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctTime = ctTime;
    this.flImmUnlock = flImmUnlock;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivTitle = ivTitle;
    this.tvCoupon = tvCoupon;
    this.tvCouponUnit = tvCouponUnit;
    this.tvDiscountDesc = tvDiscountDesc;
    this.tvImmResidue = tvImmResidue;
    this.tvPrice = tvPrice;
    this.vwCard = vwCard;
  }

  @Nullable
  public Boolean getShowCountdown() {
    // Returns whatever setShowCountdown last stored, or null before any call.
    return mShowCountdown;
  }

  public abstract void setShowCountdown(@Nullable Boolean showCountdown);

  @NonNull
  public static KeyboardViewToVipDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeyboardViewToVipDetainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeyboardViewToVipDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic return of inflateInternal supplies the cast to this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.keyboard_view_to_vip_detainment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KeyboardViewToVipDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root gets no parent-derived layout params.
    return ViewDataBinding.<KeyboardViewToVipDetainmentBinding>inflateInternal(inflater, R.layout.keyboard_view_to_vip_detainment, null, false, component);
  }

  public static KeyboardViewToVipDetainmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardViewToVipDetainmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for the given view as this layout, using the supplied component.
    return (KeyboardViewToVipDetainmentBinding)bind(component, view, R.layout.keyboard_view_to_vip_detainment);
  }
}
