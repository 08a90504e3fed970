/*
 * Gives typed access to the five views of the activity_intimacy layout: a ball view, an empty
 * view, a title image, a title bar and a save text. Callers get an instance through the static
 * inflate or bind methods. The forms without a component look up DataBindingUtil's default
 * component and forward to the forms that take one, which pass the layout id to ViewDataBinding.
 * The concrete subclass supplies the views through the constructor, which assigns each final field
 * once.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.BaseTitleBar;
import com.garsafen.chat.R;
import com.garsafen.chat.view.EmptyView;
import com.garsafen.chat.view.IntimacyBallView;
import com.garsafen.chat.view.PressedAlphaTextView;

public abstract class ActivityIntimacyBinding extends ViewDataBinding {
  @NonNull
  public final IntimacyBallView ballContainer;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final PressedAlphaTextView tvSave;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  public ActivityIntimacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IntimacyBallView ballContainer, EmptyView emptyView, AppCompatImageView ivTitle,
      BaseTitleBar titleBar, PressedAlphaTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ballContainer = ballContainer;
    this.emptyView = emptyView;
    this.ivTitle = ivTitle;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root takes no layout params from a
    // container.
    return ViewDataBinding.<ActivityIntimacyBinding>inflateInternal(inflater, R.layout.activity_intimacy, null, false, component);
  }

  @NonNull
  public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the overloads above, so every path yields a binding for the same
    // view tree.
    return ViewDataBinding.<ActivityIntimacyBinding>inflateInternal(inflater, R.layout.activity_intimacy, root, attachToRoot, component);
  }

  public static ActivityIntimacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntimacyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind reuses a view tree that is already inflated; the cast fails if the view came from a
    // different layout.
    return (ActivityIntimacyBinding)bind(component, view, R.layout.activity_intimacy);
  }
}
