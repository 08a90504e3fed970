/*
 * Base binding for item_try_out_top_message that exposes a LinearLayout, two TextViews and a plain
 * View. The static methods inflate or attach the layout, add the default DataBindingUtil component
 * when none is given, and pass the fixed layout id to ViewDataBinding. A subclass maps the four
 * views and passes them to the constructor, which stores them in final fields.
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

/**
 * Data binding for item_try_out_top_message: a card holding the title, the prompt and the tip
 * rows. No variables.
 */
public abstract class ItemTryOutTopMessageBinding extends ViewDataBinding {
  /**
   * The LinearLayout callers can fill with rows.
   */
  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvMessagePrompt;

  @NonNull
  public final TextView tvMessageTitle;

  /**
   * Typed only as View, so nothing more specific is assumed about it.
   */
  @NonNull
  public final View vwShape;

  /**
   * Parameter order is the LinearLayout, the prompt TextView, the title TextView and then the
   * plain View; the two TextViews share a type, so swapping them compiles but binds the wrong
   * view.
   */
  public ItemTryOutTopMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTips, TextView tvMessagePrompt, TextView tvMessageTitle, View vwShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTips = llTips;
    this.tvMessagePrompt = tvMessagePrompt;
    this.tvMessageTitle = tvMessageTitle;
    this.vwShape = vwShape;
  }

  @NonNull
  public static ItemTryOutTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed; the parent is used as the attach target only when attachToRoot is
   * true.
   */
  @NonNull
  @Deprecated
  public static ItemTryOutTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTryOutTopMessageBinding>inflateInternal(inflater, R.layout.item_try_out_top_message, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemTryOutTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the caller must attach the view.
   */
  @NonNull
  @Deprecated
  public static ItemTryOutTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTryOutTopMessageBinding>inflateInternal(inflater, R.layout.item_try_out_top_message, null,
        false, component);
  }

  /**
   * Wraps an already-inflated view using the default component.
   */
  public static ItemTryOutTopMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library result is cast, so the view must come from item_try_out_top_message.
   */
  @Deprecated
  public static ItemTryOutTopMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTryOutTopMessageBinding)bind(component, view, R.layout.item_try_out_top_message);
  }
}
