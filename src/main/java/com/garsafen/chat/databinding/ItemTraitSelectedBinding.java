/*
 * Inflates or attaches the item_trait_selected layout and returns a binding typed to this class,
 * which holds no view references. Overloads without a component fetch the default one from
 * DataBindingUtil and delegate to the deprecated overload that takes it, which passes the layout
 * id to ViewDataBinding. The two bind methods wrap an existing view the same way, through the
 * library bind and a cast.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Data binding for item_trait_selected. Its adapter finds fl_container and tv_name by id, so the
 * binding holds no views.
 */
public abstract class ItemTraitSelectedBinding extends ViewDataBinding {
  /**
   * Forwards the component, root and observed-field count unchanged; the subclass shown passes
   * zero fields.
   */
  public ItemTraitSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTraitSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so the binding always matches item_trait_selected; the parent is used
   * for attachment only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemTraitSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTraitSelectedBinding>inflateInternal(inflater, R.layout.item_trait_selected, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemTraitSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, leaving the caller to add the view.
   */
  @NonNull
  @Deprecated
  public static ItemTraitSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTraitSelectedBinding>inflateInternal(inflater, R.layout.item_trait_selected, null,
        false, component);
  }

  /**
   * Uses the default component for a view that was already inflated.
   */
  public static ItemTraitSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Cast of the library result; a view from a different layout makes the cast fail.
   */
  @Deprecated
  public static ItemTraitSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTraitSelectedBinding)bind(component, view, R.layout.item_trait_selected);
  }
}
