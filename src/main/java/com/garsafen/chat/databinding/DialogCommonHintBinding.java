/*
 * Exposes the views of the dialog_common_hint layout: a rounded content container, a title, a
 * description and two buttons. It also declares five string properties: the sure and cancel button
 * texts, title, description and hint. Each setter is abstract, so the concrete binding decides how
 * a stored value reaches the views, while the getters read the protected fields directly. The
 * static factories default the binding component and pass R.layout.dialog_common_hint to
 * ViewDataBinding.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.ixrivio.base.view.rounded.RoundedLinearLayout;

/**
 * The constructor is protected, so outside the package only subclasses can call it; other callers
 * get instances through inflate or bind.
 */
public abstract class DialogCommonHintBinding extends ViewDataBinding {
  @NonNull
  public final RoundedLinearLayout contentLayout;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOkBtn;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mSureBtnText;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mCancelBtnText;

  @Bindable
  protected String mHint;

  /**
   * The views arrive positionally in field order, and four of them are TextViews, so a swapped
   * argument would compile and assign the wrong view to a field.
   */
  protected DialogCommonHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedLinearLayout contentLayout, TextView tvCancelBtn, TextView tvDescription,
      TextView tvOkBtn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tvCancelBtn = tvCancelBtn;
    this.tvDescription = tvDescription;
    this.tvOkBtn = tvOkBtn;
    this.tvTitle = tvTitle;
  }

  public abstract void setSureBtnText(@Nullable String sureBtnText);

  @Nullable
  public String getSureBtnText() {
    return mSureBtnText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  // No getter: CommonHintDialog reads its own description inside the binding's apply block, and
  // the dialog writes the text to tvDescription itself.
  public abstract void setDescription(@Nullable String description);

  public abstract void setCancelBtnText(@Nullable String cancelBtnText);

  @Nullable
  public String getCancelBtnText() {
    return mCancelBtnText;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root, while the returned binding still wraps
    // the layout's own root.
    return ViewDataBinding.<DialogCommonHintBinding>inflateInternal(inflater, R.layout.dialog_common_hint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout_ attributes are not applied until the caller attaches the
    // view.
    return ViewDataBinding.<DialogCommonHintBinding>inflateInternal(inflater, R.layout.dialog_common_hint, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from dialog_common_hint, because the layout id
    // selects the binding class.
    return (DialogCommonHintBinding)bind(component, view, R.layout.dialog_common_hint);
  }
}
