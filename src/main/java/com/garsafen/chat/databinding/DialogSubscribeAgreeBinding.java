/*
 * Holds the close image and the agree and OK TextViews of dialog_subscribe_agree, and creates
 * bindings for that layout. A binding comes either from inflating the layout or from binding an
 * already inflated root. Each overload lacking a component passes DataBindingUtil's default
 * component to its deprecated twin. That twin calls the base class with the dialog_subscribe_agree
 * resource id.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Data binding for dialog_subscribe_agree: the subscription agreement text with its links, the
 * close button and the agree button. No variables.
 */
public abstract class DialogSubscribeAgreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvOk;

  /**
   * The three views must be passed in field order: ivClose, tvAgree, tvOk, matching slots 1 to 3
   * of the concrete binding.
   */
  public DialogSubscribeAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvAgree, TextView tvOk) {
    // The base class receives the root and field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAgree = tvAgree;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogSubscribeAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscribeAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout joins root or is returned alone with root's
    // layout parameters.
    return ViewDataBinding.<DialogSubscribeAgreeBinding>inflateInternal(inflater, R.layout.dialog_subscribe_agree, root,
        attachToRoot, component);
  }

  @NonNull
  public static DialogSubscribeAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscribeAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller gets an unattached root and must place it in a dialog or
    // container.
    return ViewDataBinding.<DialogSubscribeAgreeBinding>inflateInternal(inflater, R.layout.dialog_subscribe_agree, null,
        false, component);
  }

  public static DialogSubscribeAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscribeAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from dialog_subscribe_agree, because the
    // lookup uses that layout id.
    return (DialogSubscribeAgreeBinding)bind(component, view, R.layout.dialog_subscribe_agree);
  }
}
