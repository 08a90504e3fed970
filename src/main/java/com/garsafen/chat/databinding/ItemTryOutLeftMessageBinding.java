/*
 * Base binding for item_try_out_left_message that exposes four views: an image view, a
 * LinearLayout, a TextView and a plain View. The static methods inflate or attach the layout,
 * filling in the default DataBindingUtil component when none is passed, and delegate to
 * ViewDataBinding with the fixed layout id. A subclass finds the four views and passes them to the
 * constructor, which stores them in final fields.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Data binding for item_try_out_left_message: the assistant avatar beside a card holding the
 * prompt and the tip rows. No variables.
 */
public abstract class ItemTryOutLeftMessageBinding extends ViewDataBinding {
  /**
   * Public final fields let adapters reach the views directly, without extra lookups by id.
   */
  @NonNull
  public final ImageView ivAiAvatar;

  /**
   * The LinearLayout callers can add rows into.
   */
  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvMessagePrompt;

  /**
   * Typed only as View, so callers can use nothing more specific than View methods on it.
   */
  @NonNull
  public final View vwShape;

  /**
   * The views must be passed in this order: image, LinearLayout, prompt TextView, then the plain
   * View; the subclass shown casts each slot to the matching type.
   */
  public ItemTryOutLeftMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAiAvatar, LinearLayout llTips, TextView tvMessagePrompt, View vwShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAiAvatar = ivAiAvatar;
    this.llTips = llTips;
    this.tvMessagePrompt = tvMessagePrompt;
    this.vwShape = vwShape;
  }

  @NonNull
  public static ItemTryOutLeftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed; the parent serves as the attach target only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemTryOutLeftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTryOutLeftMessageBinding>inflateInternal(inflater, R.layout.item_try_out_left_message, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemTryOutLeftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout params from a parent are not applied and the caller must
   * attach the view.
   */
  @NonNull
  @Deprecated
  public static ItemTryOutLeftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTryOutLeftMessageBinding>inflateInternal(inflater, R.layout.item_try_out_left_message, null,
        false, component);
  }

  /**
   * Wraps an existing view with the default component.
   */
  public static ItemTryOutLeftMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library result is cast to this type, so the view must come from this layout.
   */
  @Deprecated
  public static ItemTryOutLeftMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTryOutLeftMessageBinding)bind(component, view, R.layout.item_try_out_left_message);
  }
}
