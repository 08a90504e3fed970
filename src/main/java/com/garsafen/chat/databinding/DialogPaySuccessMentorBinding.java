/*
 * Keeps references to the two ImageViews of dialog_pay_success_mentor and provides factories that
 * inflate that layout or bind an existing root. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), and the rest call ViewDataBinding with
 * R.layout.dialog_pay_success_mentor. There are no variables, so callers drive both views through
 * the fields.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Data binding for dialog_pay_success_mentor: the close button over the mentor picture, which is
 * sized to the loaded bitmap inside a LinearLayout. No variables.
 */
public abstract class DialogPaySuccessMentorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  /**
   * Stores the two views located by the subclass; _localFieldCount is 0 from the subclass.
   */
  public DialogPaySuccessMentorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImg = ivImg;
  }

  /**
   * root may be null; attachToRoot follows LayoutInflater and applies only when a root is given.
   */
  @NonNull
  public static DialogPaySuccessMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal inflates the layout and returns its binding.
   */
  @NonNull
  @Deprecated
  public static DialogPaySuccessMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaySuccessMentorBinding>inflateInternal(inflater, R.layout.dialog_pay_success_mentor, root,
        attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached.
   */
  @NonNull
  public static DialogPaySuccessMentorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaySuccessMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPaySuccessMentorBinding>inflateInternal(inflater, R.layout.dialog_pay_success_mentor, null,
        false, component);
  }

  /**
   * Binds a root view already inflated from dialog_pay_success_mentor, using the default
   * component.
   */
  public static DialogPaySuccessMentorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Cast from the ViewDataBinding that the base bind returns for this layout id.
   */
  @Deprecated
  public static DialogPaySuccessMentorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPaySuccessMentorBinding)bind(component, view, R.layout.dialog_pay_success_mentor);
  }
}
