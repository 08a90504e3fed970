/*
 * Base binding for fragment_guide_set_birthday, holding three non-null views: a DatePickerView and
 * two TextViews. The static inflate and bind factories all end in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_guide_set_birthday. The overloads without a component add
 * DataBindingUtil.getDefaultComponent(). The constructor stores the view references that the
 * implementing subclass supplies.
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

import top.leefeng.datepicker.DatePickerView;

public abstract class FragmentGuideSetBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final DatePickerView datePickerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZodiac;

  public FragmentGuideSetBirthdayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DatePickerView datePickerView, TextView tvTitle, TextView tvZodiac) {
    // The subclass passes 0 as the local field count, since the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerView = datePickerView;
    this.tvTitle = tvTitle;
    this.tvZodiac = tvZodiac;
  }

  @NonNull
  public static FragmentGuideSetBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideSetBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned view is not attached to any parent, so the caller adds it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGuideSetBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideSetBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses this layout id to build the matching generated binding.
    return ViewDataBinding.<FragmentGuideSetBirthdayBinding>inflateInternal(inflater, R.layout.fragment_guide_set_birthday, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuideSetBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view gets no parent layout params.
    return ViewDataBinding.<FragmentGuideSetBirthdayBinding>inflateInternal(inflater, R.layout.fragment_guide_set_birthday, null, false, component);
  }

  @Deprecated
  public static FragmentGuideSetBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_guide_set_birthday.
    return (FragmentGuideSetBirthdayBinding)bind(component, view, R.layout.fragment_guide_set_birthday);
  }
}
