/*
 * Abstract data-binding base for the settings layout. It holds typed references to the layout's
 * views and two nullable Boolean bindable values, showPhoneLogin and showWXLogin, whose setters a
 * concrete subclass supplies. The static inflate and bind methods route through ViewDataBinding
 * with a binding component, defaulting to DataBindingUtil's default one. The library then returns
 * the concrete class registered for R.layout.activity_settings. The getters read the fields
 * directly, so they return whatever the subclass setter last stored, or null before any set.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.view.PressedAlphaTextView;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final RoundedLinearLayout llAppInfo;

  @NonNull
  public final RoundedLinearLayout llSettings;

  @NonNull
  public final RelativeLayout rlAboutKeyboard;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPrivacyAgreement;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final RelativeLayout rlVersionUpdate;

  @NonNull
  public final RelativeLayout rlVipId;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvCloseAccount;

  @NonNull
  public final TextView tvCopyVipId;

  @NonNull
  public final PressedAlphaTextView tvLogout;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTip;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final View vwBackDoor;

  @Bindable
  protected Boolean mShowPhoneLogin;

  /**
   * Like mShowPhoneLogin but for the WX row. A null value is read as false when bound.
   */
  @Bindable
  protected Boolean mShowWXLogin;

  /**
   * The view arguments are stored as given, so the subclass must pass them in exactly this
   * parameter order. _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, ImageView ivGo, RoundedLinearLayout llAppInfo,
      RoundedLinearLayout llSettings, RelativeLayout rlAboutKeyboard, RelativeLayout rlNickName,
      RelativeLayout rlPhone, RelativeLayout rlPrivacyAgreement, RelativeLayout rlTitle,
      RelativeLayout rlUserAgreement, RelativeLayout rlVersionUpdate, RelativeLayout rlVipId,
      RelativeLayout rlWechat, TextView tvAboutTitle, TextView tvCloseAccount, TextView tvCopyVipId,
      PressedAlphaTextView tvLogout, TextView tvNickName, TextView tvPhone, TextView tvTitle,
      TextView tvUpdateTip, TextView tvWechat, View vwBackDoor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGo = ivGo;
    this.llAppInfo = llAppInfo;
    this.llSettings = llSettings;
    this.rlAboutKeyboard = rlAboutKeyboard;
    this.rlNickName = rlNickName;
    this.rlPhone = rlPhone;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.rlTitle = rlTitle;
    this.rlUserAgreement = rlUserAgreement;
    this.rlVersionUpdate = rlVersionUpdate;
    this.rlVipId = rlVipId;
    this.rlWechat = rlWechat;
    this.tvAboutTitle = tvAboutTitle;
    this.tvCloseAccount = tvCloseAccount;
    this.tvCopyVipId = tvCopyVipId;
    this.tvLogout = tvLogout;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvUpdateTip = tvUpdateTip;
    this.tvWechat = tvWechat;
    this.vwBackDoor = vwBackDoor;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind, so the views
   * change on the next executeBindings rather than at once.
   */
  public abstract void setShowPhoneLogin(@Nullable Boolean showPhoneLogin);

  @Nullable
  public Boolean getShowPhoneLogin() {
    return mShowPhoneLogin;
  }

  public abstract void setShowWXLogin(@Nullable Boolean showWXLogin);

  @Nullable
  public Boolean getShowWXLogin() {
    return mShowWXLogin;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding with the given component, and the
    // result is cast to this type.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from activity_settings, using the default component.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.activity_settings, since the library
    // picks the binding class by that layout id.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
