/*
 * Binds the activity_subscribe_cold_boot layout: it holds a final typed reference for each view
 * with an id, including a video player view and a libpag animation view, plus two bindable Boolean
 * inputs and no bean. The static inflate and bind factories pass this layout id to ViewDataBinding
 * and return the resulting binding cast to this type. The setters are abstract, leaving storage
 * and any view updates to a subclass, and the getters return the stored fields.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvinor.kpler.FKerVideoView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.CustomCountdownTimeView;
import com.garsafen.chat.view.EmptyView;
import com.garsafen.chat.view.ExpandTextView;
import com.garsafen.chat.view.floatview.FloatingViewMagnet;

import org.libpag.PAGView;

/**
 * All view fields are public and final and are set once in the constructor from the views the
 * framework located.
 */
public abstract class ActivitySubscribeColdBootBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clCountdownTimer;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout flUnlockBtn;

  @NonNull
  public final FloatingViewMagnet floatingMx;

  @NonNull
  public final FKerVideoView fvPlayer;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final AppCompatImageView ivSoundSwitch;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llPayModeContainer;

  @NonNull
  public final LinearLayout llPermission;

  /**
   * PAGView is the animation view from the libpag library.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final RecyclerView recyclerViewBuyOption;

  @NonNull
  public final RelativeLayout rlAgree;

  /**
   * Despite the tv prefix, this field is typed as CustomCountdownTimeView, not TextView.
   */
  @NonNull
  public final CustomCountdownTimeView tvCountdown;

  @NonNull
  public final TextView tvCountdownFont;

  @NonNull
  public final TextView tvPriceOptionTip;

  @NonNull
  public final ExpandTextView tvRenewExplain;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final View viewAgree;

  /**
   * A boxed Boolean that may be null; it is changed only through the subclass's setShowPayLoading.
   */
  @Bindable
  protected Boolean mShowPayLoading;

  /**
   * Read back by getWxSelected; stored by the subclass's setter.
   */
  @Bindable
  protected Boolean mWxSelected;

  /**
   * _localFieldCount sizes the listener slots for observable inputs. The views arrive already
   * cast, in the order of this parameter list.
   */
  public ActivitySubscribeColdBootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgree, ConstraintLayout clCountdownTimer,
      EmptyView emptyView, FrameLayout flUnlockBtn, FloatingViewMagnet floatingMx,
      FKerVideoView fvPlayer, AppCompatImageView ivBanner, AppCompatImageView ivBg,
      AppCompatImageView ivClose, AppCompatImageView ivService, AppCompatImageView ivSoundSwitch,
      LinearLayout llBottomContainer, LinearLayout llPayModeContainer, LinearLayout llPermission,
      PAGView pagView, RecyclerView recyclerViewBuyOption, RelativeLayout rlAgree,
      CustomCountdownTimeView tvCountdown, TextView tvCountdownFont, TextView tvPriceOptionTip,
      ExpandTextView tvRenewExplain, TextView tvSubscribe, TextView tvVipAgreement, View viewAgree) {
    // The base constructor must run before the fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.clCountdownTimer = clCountdownTimer;
    this.emptyView = emptyView;
    this.flUnlockBtn = flUnlockBtn;
    this.floatingMx = floatingMx;
    this.fvPlayer = fvPlayer;
    this.ivBanner = ivBanner;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivService = ivService;
    this.ivSoundSwitch = ivSoundSwitch;
    this.llBottomContainer = llBottomContainer;
    this.llPayModeContainer = llPayModeContainer;
    this.llPermission = llPermission;
    this.pagView = pagView;
    this.recyclerViewBuyOption = recyclerViewBuyOption;
    this.rlAgree = rlAgree;
    this.tvCountdown = tvCountdown;
    this.tvCountdownFont = tvCountdownFont;
    this.tvPriceOptionTip = tvPriceOptionTip;
    this.tvRenewExplain = tvRenewExplain;
    this.tvSubscribe = tvSubscribe;
    this.tvVipAgreement = tvVipAgreement;
    this.viewAgree = viewAgree;
  }

  /**
   * Abstract so a subclass decides whether a new value marks views stale and schedules a rebind.
   */
  public abstract void setShowPayLoading(@Nullable Boolean showPayLoading);

  public abstract void setWxSelected(@Nullable Boolean wxSelected);

  /**
   * Returns the last stored value without consulting any view.
   */
  @Nullable
  public Boolean getShowPayLoading() {
    return mShowPayLoading;
  }

  @Nullable
  public Boolean getWxSelected() {
    return mWxSelected;
  }

  /**
   * Inflates with no parent and the default component, through the two-argument overload.
   */
  @NonNull
  public static ActivitySubscribeColdBootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static ActivitySubscribeColdBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component; the overloads above use
   * DataBindingUtil.getDefaultComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySubscribeColdBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscribeColdBootBinding>inflateInternal(inflater, R.layout.activity_subscribe_cold_boot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeColdBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivitySubscribeColdBootBinding>inflateInternal(inflater, R.layout.activity_subscribe_cold_boot, null, false, component);
  }

  /**
   * Binds an existing view tree, which must have been inflated from activity_subscribe_cold_boot.
   */
  public static ActivitySubscribeColdBootBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscribeColdBootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the framework maps this layout id to a binding of this type.
    return (ActivitySubscribeColdBootBinding)bind(component, view, R.layout.activity_subscribe_cold_boot);
  }
}
