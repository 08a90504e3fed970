/*
 * Base binding for fragment_guide_set_gender, exposing five non-null views and one bindable
 * Boolean variable, isMale. The subclass implements the abstract setIsMale, while getIsMale reads
 * the protected mIsMale field it shares with that subclass. The static inflate and bind factories
 * all end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_guide_set_gender, and
 * overloads without a component add the default one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public abstract class FragmentGuideSetGenderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGenderTitleLabel2;

  @NonNull
  public final TextView tvChoiceGenderHint;

  @NonNull
  public final AppCompatTextView tvGenderFemale;

  @NonNull
  public final AppCompatTextView tvGenderMale;

  @NonNull
  public final RoundedTextView tvTitle;

  @Bindable
  protected Boolean mIsMale;

  public FragmentGuideSetGenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivGenderTitleLabel2, TextView tvChoiceGenderHint,
      AppCompatTextView tvGenderFemale, AppCompatTextView tvGenderMale, RoundedTextView tvTitle) {
    // The constructor only stores the view references. Variable state lives in mIsMale, not here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGenderTitleLabel2 = ivGenderTitleLabel2;
    this.tvChoiceGenderHint = tvChoiceGenderHint;
    this.tvGenderFemale = tvGenderFemale;
    this.tvGenderMale = tvGenderMale;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the generated subclass decides how a new value is stored and which rebind it
   * triggers.
   */
  public abstract void setIsMale(@Nullable Boolean isMale);

  @Nullable
  public Boolean getIsMale() {
    // Returns whatever was last stored, or null if setIsMale was never called or was called with
    // null.
    return mIsMale;
  }

  @NonNull
  public static FragmentGuideSetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the caller does not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideSetGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGuideSetGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideSetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which generated binding inflateInternal returns for this class.
    return ViewDataBinding.<FragmentGuideSetGenderBinding>inflateInternal(inflater, R.layout.fragment_guide_set_gender, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuideSetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean that no parent layout params apply.
    return ViewDataBinding.<FragmentGuideSetGenderBinding>inflateInternal(inflater, R.layout.fragment_guide_set_gender, null, false, component);
  }

  @Deprecated
  public static FragmentGuideSetGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_guide_set_gender.
    return (FragmentGuideSetGenderBinding)bind(component, view, R.layout.fragment_guide_set_gender);
  }
}
