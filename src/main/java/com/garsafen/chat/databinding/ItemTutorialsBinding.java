/*
 * Inflates or attaches the item_tutorials layout and exposes five of its views as typed fields:
 * two AutoLinearLayout strips, a number view, a hint and a title. All inflate and bind overloads
 * reach ViewDataBinding with R.layout.item_tutorials. Those without a component supply
 * DataBindingUtil's default one.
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
import com.garsafen.chat.view.AppCompatTypefaceTextView;
import com.garsafen.chat.view.AutoLinearLayout;

/**
 * Data binding for item_tutorials, one numbered tutorial with its hint and the strips of images
 * and videos. No variables.
 */
public abstract class ItemTutorialsBinding extends ViewDataBinding {
  /**
   * Final and non-null. The binding never writes to it, so whoever fills a row adds or changes its
   * children.
   */
  @NonNull
  public final AutoLinearLayout llImages;

  @NonNull
  public final AutoLinearLayout llVideos;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AppCompatTypefaceTextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the same order as the fields, sorted by id name. tvHint and tvTitle share the
   * TextView type, so swapping them in a subclass would still compile and show text in the wrong
   * place.
   */
  public ItemTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout llImages, AutoLinearLayout llVideos, TextView tvHint,
      AppCompatTypefaceTextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llImages = llImages;
    this.llVideos = llVideos;
    this.tvHint = tvHint;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialsBinding>inflateInternal(inflater, R.layout.item_tutorials, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes until it is
   * added to a container.
   */
  @NonNull
  @Deprecated
  public static ItemTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialsBinding>inflateInternal(inflater, R.layout.item_tutorials, null,
        false, component);
  }

  public static ItemTutorialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from item_tutorials; a view from another binding layout gives
    // a binding of another type, and the cast throws.
    return (ItemTutorialsBinding)bind(component, view, R.layout.item_tutorials);
  }
}
