/*
 * Gives typed access to the four text views of the version-update dialog layout and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Each inflate or
 * bind overload without a component argument forwards DataBindingUtil's default component to the
 * deprecated overload. That overload asks ViewDataBinding to inflate or bind
 * R.layout.dialog_version_update and casts the result to this type. The four fields are final, set
 * once by the constructor and never reassigned.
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
 * Data binding for dialog_version_update: the version, its notes and the two buttons that
 * VerUpdateDialog fills; no variables.
 */
public abstract class DialogVersionUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvOkBtn;

  @NonNull
  public final TextView tvUpdateContent;

  /**
   * DialogVersionUpdateBindingImpl calls this with views it has already found by id and a local
   * field count of 0, because the layout observes no fields.
   */
  public DialogVersionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancelBtn, TextView tvNewVersion, TextView tvOkBtn, TextView tvUpdateContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelBtn = tvCancelBtn;
    this.tvNewVersion = tvNewVersion;
    this.tvOkBtn = tvOkBtn;
    this.tvUpdateContent = tvUpdateContent;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root lends its layout params to the inflated view, and with attachToRoot true the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet every overload without a component ends up here through the one
    // above.
    return ViewDataBinding.<DialogVersionUpdateBinding>inflateInternal(inflater, R.layout.dialog_version_update, root,
        attachToRoot, component);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned detached and without parent layout params, so the caller
    // has to place it.
    return ViewDataBinding.<DialogVersionUpdateBinding>inflateInternal(inflater, R.layout.dialog_version_update, null,
        false, component);
  }

  public static DialogVersionUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVersionUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_version_update layout, and the cast relies on the binding found
    // for that layout id being this type.
    return (DialogVersionUpdateBinding)bind(component, view, R.layout.dialog_version_update);
  }
}
