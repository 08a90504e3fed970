/*
 * Typed holder for the item_tutorials_main_item_child layout, exposing the expand icon, a typeface
 * number label, and the title, description and look-full texts. Inflation and binding go through
 * ViewDataBinding with DataBindingUtil's default component unless one is passed. The subclass
 * finds the five views by id and hands them to the constructor in the order its parameters list
 * them.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.AppCompatTypefaceTextView;

public abstract class ItemTutorialsMainItemChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvLookFull;

  @NonNull
  public final AppCompatTypefaceTextView tvNum;

  /**
   * Each view is kept in a final field, so a binding is tied to one inflated item for its whole
   * life.
   */
  public ItemTutorialsMainItemChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivExpand, TextView tvDescription,
      TextView tvItemTitle, TextView tvLookFull, AppCompatTypefaceTextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.tvDescription = tvDescription;
    this.tvItemTitle = tvItemTitle;
    this.tvLookFull = tvLookFull;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemTutorialsMainItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTutorialsMainItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root has already been added to parent by the time the
    // binding is returned.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTutorialsMainItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths end here or in the overload below, each using the
    // item_tutorials_main_item_child layout id.
    return ViewDataBinding.<ItemTutorialsMainItemChildBinding>inflateInternal(inflater, R.layout.item_tutorials_main_item_child, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTutorialsMainItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so layout params from a parent are not applied at inflation.
    return ViewDataBinding.<ItemTutorialsMainItemChildBinding>inflateInternal(inflater, R.layout.item_tutorials_main_item_child, null, false, component);
  }

  public static ItemTutorialsMainItemChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialsMainItemChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_tutorials_main_item_child.
    return (ItemTutorialsMainItemChildBinding)bind(component, view, R.layout.item_tutorials_main_item_child);
  }
}
