/*
 * Keeps typed references to the four text views of dialog_pay_success and provides the inflate and
 * bind factories for that layout. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to one that takes a component, and those call
 * ViewDataBinding with R.layout.dialog_pay_success. With no variables, every view change is made
 * by callers through the fields.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Data binding for dialog_pay_success: the membership title and expiry, the confirm button and the
 * service link. No variables.
 */
public abstract class DialogPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConnectService;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views the subclass located, in the order the subclass passes them; _localFieldCount
   * is 0 from the subclass.
   */
  public DialogPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConnectService, TextView tvExpire, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConnectService = tvConnectService;
    this.tvExpire = tvExpire;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null; attachToRoot follows LayoutInflater and has an effect only with a root.
   */
  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal inflates dialog_pay_success and returns its
   * binding.
   */
  @NonNull
  @Deprecated
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaySuccessBinding>inflateInternal(inflater, R.layout.dialog_pay_success, root,
        attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached.
   */
  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPaySuccessBinding>inflateInternal(inflater, R.layout.dialog_pay_success, null,
        false, component);
  }

  /**
   * Binds a root view already inflated from dialog_pay_success with the default component.
   */
  public static DialogPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Cast from the ViewDataBinding that the base bind picks by layout id.
   */
  @Deprecated
  public static DialogPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPaySuccessBinding)bind(component, view, R.layout.dialog_pay_success);
  }
}
