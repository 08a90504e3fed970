/*
 * Holds typed, non-null references to the views of the activity_keyboard_setting_new layout, and
 * offers static factories that inflate or bind that layout. Overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads give the fixed layout id to the ViewDataBinding base and cast its result back to this
 * type. The constructor only stores the views it is handed, so the subclass decides which view
 * goes in which field. No variables are declared, so a binding only gives access to views.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

import top.leefeng.datepicker.DatePickerView;

public abstract class ActivityKeyboardSettingNewBinding extends ViewDataBinding {
  @NonNull
  public final DatePickerView datePickerView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGenderFemale;

  @NonNull
  public final AppCompatImageView ivGenderMale;

  @NonNull
  public final TextView tvChoiceGenderHint;

  @NonNull
  public final AppCompatTextView tvGenderFemale;

  @NonNull
  public final AppCompatTextView tvGenderMale;

  @NonNull
  public final RoundedTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument is stored unchanged in its final field, while _localFieldCount goes
   * straight to the base class, which uses it to size its tracking of observable fields.
   */
  public ActivityKeyboardSettingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePickerView datePickerView, AppCompatImageView ivBack, AppCompatImageView ivGenderFemale,
      AppCompatImageView ivGenderMale, TextView tvChoiceGenderHint, AppCompatTextView tvGenderFemale,
      AppCompatTextView tvGenderMale, RoundedTextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerView = datePickerView;
    this.ivBack = ivBack;
    this.ivGenderFemale = ivGenderFemale;
    this.ivGenderMale = ivGenderMale;
    this.tvChoiceGenderHint = tvChoiceGenderHint;
    this.tvGenderFemale = tvGenderFemale;
    this.tvGenderMale = tvGenderMale;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds an already inflated view tree with the default component; the layout id passed on is
   * fixed, so the view should be the root of activity_keyboard_setting_new.
   */
  public static ActivityKeyboardSettingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot is passed through unchanged; with a null root, LayoutInflater does not apply
   * parent layout params to the inflated root.
   */
  @NonNull
  public static ActivityKeyboardSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeyboardSettingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the fixed layout id, and its result is cast to this type; component
    // may be null.
    return (ActivityKeyboardSettingNewBinding)bind(component, view, R.layout.activity_keyboard_setting_new);
  }

  @Deprecated
  @NonNull
  public static ActivityKeyboardSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityKeyboardSettingNewBinding)inflateInternal(inflater, R.layout.activity_keyboard_setting_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the overload below, which passes a null root and attachToRoot
   * false so the view comes back detached.
   */
  @NonNull
  public static ActivityKeyboardSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKeyboardSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityKeyboardSettingNewBinding)inflateInternal(inflater, R.layout.activity_keyboard_setting_new, null, false, component);
  }
}
