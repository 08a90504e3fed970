/*
 * Exposes the four id-bearing views of activity_input_method_choice, plus a nullable Boolean
 * binding variable named nineSelected. The static inflate and bind methods fall back to
 * DataBindingUtil's default component when none is given. They hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass supplies setNineSelected and
 * the constructor wiring; this class stores the fields and reads the variable back.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;

public abstract class ActivityInputMethodChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvImMode;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Boolean mNineSelected;

  public ActivityInputMethodChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rvImMode, TextView tvStart,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvImMode = rvImMode;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which callers can also reach through setVariable with the
   * variable's numeric id.
   */
  public abstract void setNineSelected(@Nullable Boolean nineSelected);

  @Nullable
  public Boolean getNineSelected() {
    // Returns whatever was last stored, or null if nothing has been set.
    return mNineSelected;
  }

  @NonNull
  public static ActivityInputMethodChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputMethodChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return ViewDataBinding.<ActivityInputMethodChoiceBinding>inflateInternal(inflater, R.layout.activity_input_method_choice, null, false, component);
  }

  @NonNull
  public static ActivityInputMethodChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputMethodChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through to LayoutInflater's handling.
    return ViewDataBinding.<ActivityInputMethodChoiceBinding>inflateInternal(inflater, R.layout.activity_input_method_choice, root, attachToRoot, component);
  }

  public static ActivityInputMethodChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputMethodChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so a view from a different layout fails here or in
    // the cast.
    return (ActivityInputMethodChoiceBinding)bind(component, view, R.layout.activity_input_method_choice);
  }
}
