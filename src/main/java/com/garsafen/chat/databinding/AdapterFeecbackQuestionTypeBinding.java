/*
 * Gives typed access to the single TextView of the adapter_feecback_question_type layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each inflate and bind overload without a component fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload calls into ViewDataBinding
 * with the layout id, and the library picks the concrete binding class from that id.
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
 * Data binding for adapter_feecback_question_type: one question type chip. No variables.
 */
public abstract class AdapterFeecbackQuestionTypeBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the view the library mapped for
   * tv_question_type.
   */
  @NonNull
  public final TextView tvQuestionType;

  public AdapterFeecbackQuestionTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvQuestionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestionType = tvQuestionType;
  }

  @NonNull
  public static AdapterFeecbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeecbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root, yet the returned binding still
    // wraps the layout's own root view, not root.
    return ViewDataBinding.<AdapterFeecbackQuestionTypeBinding>inflateInternal(inflater, R.layout.adapter_feecback_question_type, root,
        attachToRoot, component);
  }

  @NonNull
  public static AdapterFeecbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeecbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped until the caller adds the view to a parent.
    return ViewDataBinding.<AdapterFeecbackQuestionTypeBinding>inflateInternal(inflater, R.layout.adapter_feecback_question_type, null,
        false, component);
  }

  public static AdapterFeecbackQuestionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeecbackQuestionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view inflated from this layout id.
    return (AdapterFeecbackQuestionTypeBinding)bind(component, view, R.layout.adapter_feecback_question_type);
  }
}
