/*
 * Typed holder for the item_tutorials_main_item layout, exposing its title text and the linear
 * container that holds the questions. The inflate and bind overloads with no component substitute
 * DataBindingUtil's default component. They delegate to the overloads that take a component, which
 * pass the layout id to ViewDataBinding's helpers. A subclass builds the instance from the views
 * it has located.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ItemTutorialsMainItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llQuestions;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order does not follow the subclass's mapping array: llQuestions comes from slot
   * 2 and tvTitle from slot 1.
   */
  public ItemTutorialsMainItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llQuestions, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llQuestions = llQuestions;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTutorialsMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTutorialsMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be the ViewGroup the item's root is added to.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTutorialsMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialsMainItemBinding>inflateInternal(inflater, R.layout.item_tutorials_main_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTutorialsMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the root must be added to a parent by the caller.
    return ViewDataBinding.<ItemTutorialsMainItemBinding>inflateInternal(inflater, R.layout.item_tutorials_main_item, null, false, component);
  }

  public static ItemTutorialsMainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialsMainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_tutorials_main_item.
    return (ItemTutorialsMainItemBinding)bind(component, view, R.layout.item_tutorials_main_item);
  }
}
