/*
 * Gives typed access to five views of dialog_tutorials_channel: the app's AutoLinearLayout for
 * recommended channels, a LinearLayout group, a close image, a RecyclerView and a save TextView. A
 * binding is obtained by inflating the layout, into a parent or alone, or by binding an existing
 * root. Overloads without a component hand DataBindingUtil's default component to deprecated
 * overloads. Those deprecated overloads reach the base class with this layout's id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoLinearLayout;

/**
 * Data binding for dialog_tutorials_channel: the selected channel grid with save and close, and
 * the group of recommended channels below it. No variables.
 */
public abstract class DialogTutorialsChannelBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout allRecommendChannel;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters follow the field order, which also matches slots 1 to 5 in the concrete binding.
   */
  public DialogTutorialsChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout allRecommendChannel, LinearLayout group, ImageView ivClose,
      RecyclerView recyclerView, TextView tvSave) {
    // Runs before the five assignments, as Java requires of a superclass constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.allRecommendChannel = allRecommendChannel;
    this.group = group;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogTutorialsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTutorialsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the layout to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<DialogTutorialsChannelBinding>inflateInternal(inflater, R.layout.dialog_tutorials_channel, root,
        attachToRoot, component);
  }

  @NonNull
  public static DialogTutorialsChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTutorialsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is unattached, so the caller decides where the root view goes.
    return ViewDataBinding.<DialogTutorialsChannelBinding>inflateInternal(inflater, R.layout.dialog_tutorials_channel, null,
        false, component);
  }

  public static DialogTutorialsChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTutorialsChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of dialog_tutorials_channel, or the cast of the binding found for that
    // layout id fails.
    return (DialogTutorialsChannelBinding)bind(component, view, R.layout.dialog_tutorials_channel);
  }
}
