/*
 * Wraps the inflated activity_login layout, with sixteen views as final fields and two bindable
 * Booleans, agreeCheck and isOneClickLogin. The getters read the stored fields directly. The
 * setters are left to the concrete subclass, which stores each value and schedules the view update
 * for the next binding pass. On that pass the agreement box follows agreeCheck, and
 * isOneClickLogin shows one of two rows and hides the other. Every static inflate and bind method
 * resolves to R.layout.activity_login, and those without a component pass DataBindingUtil's
 * default component.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Data binding for activity_login. agreeCheck ticks the agreement box; isOneClickLogin switches
 * between the one-click number row and the code login inputs.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Its checked state is set from agreeCheck on each pass where the agreeCheck bit or the
   * full-refresh bit is set.
   */
  @NonNull
  public final CheckBox cbAgree;

  /**
   * No binding writes to the text of these inputs, so the screen reads what the user typed from
   * the views itself.
   */
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvChangeMobile;

  @NonNull
  public final TextView tvGetVerify;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewAgree;

  /**
   * Null until it is set. It is read through safeUnbox, so null counts as false and the box starts
   * unticked.
   */
  @Bindable
  protected Boolean mAgreeCheck;

  /**
   * Null also counts as false, so at first the row shown for false is visible and the other row is
   * hidden.
   */
  @Bindable
  protected Boolean mIsOneClickLogin;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes zero.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, EditText etMobile, EditText etVerifyCode, FrameLayout frameLoading,
      ImageView ivBack, ImageView ivLoginWechat, LinearLayout llBottom, TextView tvAgree,
      TextView tvChangeMobile, TextView tvGetVerify, TextView tvHint, TextView tvLogin,
      TextView tvMobile, TextView tvMobileService, TextView tvTitle, View viewAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etMobile = etMobile;
    this.etVerifyCode = etVerifyCode;
    this.frameLoading = frameLoading;
    this.ivBack = ivBack;
    this.ivLoginWechat = ivLoginWechat;
    this.llBottom = llBottom;
    this.tvAgree = tvAgree;
    this.tvChangeMobile = tvChangeMobile;
    this.tvGetVerify = tvGetVerify;
    this.tvHint = tvHint;
    this.tvLogin = tvLogin;
    this.tvMobile = tvMobile;
    this.tvMobileService = tvMobileService;
    this.tvTitle = tvTitle;
    this.viewAgree = viewAgree;
  }

  /**
   * Implemented by the subclass. The box changes on the next pass, not within this call.
   */
  public abstract void setAgreeCheck(@Nullable Boolean agreeCheck);

  @Nullable
  public Boolean getAgreeCheck() {
    // Returns the last value given to setAgreeCheck. This class writes no tap on the box back into
    // this field.
    return mAgreeCheck;
  }

  /**
   * Implemented by the subclass. The two rows swap visibility on the next pass.
   */
  public abstract void setIsOneClickLogin(@Nullable Boolean isOneClickLogin);

  @Nullable
  public Boolean getIsOneClickLogin() {
    // Returns the last value set, which may run ahead of the rows until the pass runs.
    return mIsOneClickLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null,
        false, component);
  }

  /**
   * For a tree that is already inflated from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
