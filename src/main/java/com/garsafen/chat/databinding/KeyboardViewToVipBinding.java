/*
 * Declares typed fields for ten views of the keyboard_view_to_vip layout and a bindable Boolean,
 * mShowCountdown. Static inflate and bind overloads resolve the layout through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout id. They use
 * DataBindingUtil.getDefaultComponent when no component is passed. The value is written through
 * the abstract setShowCountdown, whose subclass decides how it reaches the views, and read back
 * through getShowCountdown.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;
import com.garsafen.chat.view.CustomCountdownTimeView;
import com.garsafen.chat.view.EmptyView;

public abstract class KeyboardViewToVipBinding extends ViewDataBinding {
  @NonNull
  public final CustomCountdownTimeView ctTime;

  @NonNull
  public final EmptyView emptyViewKbVip;

  @NonNull
  public final FrameLayout flImmUnlock;

  @NonNull
  public final FrameLayout hsvBuy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerViewBuyOption;

  @NonNull
  public final TextView tvCountdownFont;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockNow;

  @NonNull
  public final TextView tvVipAgreementHint;

  /**
   * This is a boxed Boolean, so it is null until assigned and getShowCountdown can return null;
   * callers must not unbox it blindly.
   */
  @Bindable
  protected Boolean mShowCountdown;

  public KeyboardViewToVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCountdownTimeView ctTime, EmptyView emptyViewKbVip, FrameLayout flImmUnlock,
      FrameLayout hsvBuy, ImageView ivClose, RecyclerView recyclerViewBuyOption,
      TextView tvCountdownFont, TextView tvTitle, TextView tvUnlockNow,
      TextView tvVipAgreementHint) {
    // The component, root and local field count go to ViewDataBinding first; the views are stored
    // afterward and never reassigned, since the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctTime = ctTime;
    this.emptyViewKbVip = emptyViewKbVip;
    this.flImmUnlock = flImmUnlock;
    this.hsvBuy = hsvBuy;
    this.ivClose = ivClose;
    this.recyclerViewBuyOption = recyclerViewBuyOption;
    this.tvCountdownFont = tvCountdownFont;
    this.tvTitle = tvTitle;
    this.tvUnlockNow = tvUnlockNow;
    this.tvVipAgreementHint = tvVipAgreementHint;
  }

  public abstract void setShowCountdown(@Nullable Boolean showCountdown);

  @Nullable
  public Boolean getShowCountdown() {
    return mShowCountdown;
  }

  @NonNull
  public static KeyboardViewToVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewToVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<KeyboardViewToVipBinding>inflateInternal(inflater, R.layout.keyboard_view_to_vip, null, false, component);
  }

  @NonNull
  public static KeyboardViewToVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewToVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyboardViewToVipBinding>inflateInternal(inflater, R.layout.keyboard_view_to_vip, root, attachToRoot, component);
  }

  public static KeyboardViewToVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardViewToVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for the view; the cast narrows it
    // to this type.
    return (KeyboardViewToVipBinding)bind(component, view, R.layout.keyboard_view_to_vip);
  }
}
