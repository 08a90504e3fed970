/*
 * Declares the data-binding holder for the item_my_keyboard layout, with four view fields filled
 * in through the constructor. Every static factory passes the layout id to the ViewDataBinding
 * helpers bind or inflateInternal. Each one passes either the supplied component or
 * DataBindingUtil's default component, then casts the result back to this type.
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

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;

public abstract class ItemMyKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final RoundedLinearLayout rlContainer;

  @NonNull
  public final TextView tvPersonalSetting;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass ItemMyKeyboardBindingImpl
   * passes 0, since it observes no fields.
   */
  public ItemMyKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCut, ImageView ivEmoji, RoundedLinearLayout rlContainer,
      TextView tvPersonalSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCut = ivCut;
    this.ivEmoji = ivEmoji;
    this.rlContainer = rlContainer;
    this.tvPersonalSetting = tvPersonalSetting;
  }

  public static ItemMyKeyboardBinding bind(@NonNull View view) {
    // Delegates with the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding belongs to the view. The cast assumes the view
    // was inflated from item_my_keyboard.
    return (ItemMyKeyboardBinding)bind(component, view, R.layout.item_my_keyboard);
  }

  @NonNull
  public static ItemMyKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Unlike the ViewBinding classes, attaching is left to
    // inflateInternal through attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyKeyboardBinding)inflateInternal(inflater, R.layout.item_my_keyboard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attach, so the root gets no parent layout params.
    return (ItemMyKeyboardBinding)inflateInternal(inflater, R.layout.item_my_keyboard, null, false, component);
  }
}
