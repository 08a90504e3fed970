/*
 * Holds typed references to the seven id'd views of the activity_open_keyboard layout and exposes
 * static inflate and bind factories. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated ones. Those give the fixed layout id to the
 * ViewDataBinding base and cast the result to this type. No variables are declared, so a binding
 * only gives access to the views.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public abstract class ActivityOpenKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBottom;

  @NonNull
  public final RoundedLinearLayout flBottom;

  @NonNull
  public final FrameLayout flVirtualKbContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedTextView tvLookTutorials;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views unchanged in their final fields; _localFieldCount is only passed on to
   * the base class.
   */
  public ActivityOpenKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBottom, RoundedLinearLayout flBottom, FrameLayout flVirtualKbContainer,
      ImageView ivBack, RecyclerView recyclerView, RoundedTextView tvLookTutorials,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBottom = etBottom;
    this.flBottom = flBottom;
    this.flVirtualKbContainer = flVirtualKbContainer;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvLookTutorials = tvLookTutorials;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds an existing activity_open_keyboard view tree using the default component.
   */
  public static ActivityOpenKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root, LayoutInflater does not apply parent layout params to the inflated root.
   */
  @NonNull
  public static ActivityOpenKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view passed in should be the root of activity_open_keyboard.
    return (ActivityOpenKeyboardBinding)bind(component, view, R.layout.activity_open_keyboard);
  }

  @Deprecated
  @NonNull
  public static ActivityOpenKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOpenKeyboardBinding)inflateInternal(inflater, R.layout.activity_open_keyboard, root, attachToRoot, component);
  }

  /**
   * Inflates detached, because the overload below uses a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityOpenKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOpenKeyboardBinding)inflateInternal(inflater, R.layout.activity_open_keyboard, null, false, component);
  }
}
