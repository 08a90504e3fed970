/*
 * Exposes the views of the dialog_login layout, which are two FrameLayout containers, a close
 * ImageView, four TextViews and a plain View, plus three Boolean properties that the concrete
 * binding applies to the views. The setters are abstract, and the getters return the stored
 * objects, which remain null until a setter runs. The eight views arrive positionally in the
 * constructor; several share a type, so the argument order must match the field order. The
 * factories default the binding component and pass R.layout.dialog_login to ViewDataBinding.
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

import com.garsafen.chat.R;

/**
 * Data binding for dialog_login. checked ticks the agreement box, showWXLogin and showPhoneLogin
 * show the two login buttons.
 */
public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPhoneLogin;

  @NonNull
  public final FrameLayout flWxLogin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final View vwDeal;

  /**
   * Null until setChecked runs; DialogLoginBindingImpl unboxes null as false, leaving the box
   * unchecked.
   */
  @Bindable
  protected Boolean mChecked;

  /**
   * A null value here hides flPhoneLogin once the concrete binding runs a pass.
   */
  @Bindable
  protected Boolean mShowPhoneLogin;

  /**
   * Likewise, a null value hides flWxLogin on the next pass.
   */
  @Bindable
  protected Boolean mShowWXLogin;

  public DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPhoneLogin, FrameLayout flWxLogin, ImageView ivClose, TextView tvDeal,
      TextView tvPhoneLogin, TextView tvTitle, TextView tvWx, View vwDeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPhoneLogin = flPhoneLogin;
    this.flWxLogin = flWxLogin;
    this.ivClose = ivClose;
    this.tvDeal = tvDeal;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
    this.vwDeal = vwDeal;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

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
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root, while the binding wraps the layout's own
    // root.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root,
        attachToRoot, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes are dropped until the view is attached.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null,
        false, component);
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_login.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
