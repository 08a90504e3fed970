/*
 * Declares the typed view fields of the dialog_add_to_keyboard data-binding layout and the static
 * entry points that create it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads end in ViewDataBinding.bind. The overloads without a
 * component argument supply DataBindingUtil's default component. The class is abstract, so the
 * instance returned is a concrete subclass whose constructor supplies the views.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public abstract class DialogAddToKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout flAnswer;

  @NonNull
  public final LinearLayout flQuestion;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivInterrupt;

  @NonNull
  public final LinearLayout llAddToKeyboard;

  @NonNull
  public final TextView tvAddToKeyboard;

  @NonNull
  public final RoundedTextView tvAnswer;

  @NonNull
  public final RoundedTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUseCount;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the remaining
   * arguments are stored as-is in the final fields.
   */
  public DialogAddToKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, LinearLayout flAnswer, LinearLayout flQuestion,
      AppCompatImageView ivAvatar, AppCompatImageView ivInterrupt, LinearLayout llAddToKeyboard,
      TextView tvAddToKeyboard, RoundedTextView tvAnswer, RoundedTextView tvQuestion,
      AppCompatTextView tvTitle, AppCompatTextView tvUseCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.flAnswer = flAnswer;
    this.flQuestion = flQuestion;
    this.ivAvatar = ivAvatar;
    this.ivInterrupt = ivInterrupt;
    this.llAddToKeyboard = llAddToKeyboard;
    this.tvAddToKeyboard = tvAddToKeyboard;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
    this.tvUseCount = tvUseCount;
  }

  /**
   * Inflates against root, attaching only if attachToRoot is true, and uses the default binding
   * component.
   */
  @NonNull
  public static DialogAddToKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddToKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are deprecated in favour of those using the default; a
    // passed component becomes the source of binding adapters instead.
    return ViewDataBinding.<DialogAddToKeyboardBinding>inflateInternal(inflater, R.layout.dialog_add_to_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddToKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddToKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation with no parent and no attachment, so the root comes back detached.
    return ViewDataBinding.<DialogAddToKeyboardBinding>inflateInternal(inflater, R.layout.dialog_add_to_keyboard, null, false, component);
  }

  public static DialogAddToKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddToKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for this layout id for an
    // already-inflated view, and the result is cast here to this type.
    return (DialogAddToKeyboardBinding)bind(component, view, R.layout.dialog_add_to_keyboard);
  }
}
