/*
 * Base binding for item_try_out_right_message that exposes an image view and a TextView. The
 * static methods inflate or attach the layout, add the default DataBindingUtil component when none
 * is passed, and pass the fixed layout id to ViewDataBinding. A subclass maps the two views and
 * hands them to the constructor, which keeps them in final fields.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Data binding for item_try_out_right_message: the user message beside the user avatar. No
 * variables.
 */
public abstract class ItemTryOutRightMessageBinding extends ViewDataBinding {
  /**
   * Final, set once from the mapped layout and reachable directly by adapters.
   */
  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * The TextView that shows the message; it is filled from outside, since no variable feeds it.
   */
  @NonNull
  public final TextView tvUserMessage;

  /**
   * Parameters come in a fixed order: the image view first, then the TextView; the subclass shown
   * casts slots 1 and 2 to these types.
   */
  public ItemTryOutRightMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserAvatar, TextView tvUserMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAvatar = ivUserAvatar;
    this.tvUserMessage = tvUserMessage;
  }

  /**
   * Keeps the caller's parent and attach flag and adds only the default component.
   */
  @NonNull
  public static ItemTryOutRightMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params and, when attachToRoot is true, also becomes the view's
   * container.
   */
  @NonNull
  @Deprecated
  public static ItemTryOutRightMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTryOutRightMessageBinding>inflateInternal(inflater, R.layout.item_try_out_right_message, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemTryOutRightMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view.
   */
  @NonNull
  @Deprecated
  public static ItemTryOutRightMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTryOutRightMessageBinding>inflateInternal(inflater, R.layout.item_try_out_right_message, null,
        false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static ItemTryOutRightMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_try_out_right_message.
   */
  @Deprecated
  public static ItemTryOutRightMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTryOutRightMessageBinding)bind(component, view, R.layout.item_try_out_right_message);
  }
}
