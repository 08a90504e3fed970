/*
 * Exposes the cancel and confirm TextViews of dialog_screenshot_history_del and offers the usual
 * ways to get a binding: inflate a fresh copy of the layout, optionally into a parent, or bind a
 * root view that is already inflated. Overloads with no component argument pass DataBindingUtil's
 * default component on. The deprecated component-taking overloads do the inflating or binding
 * through the base class.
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

/**
 * Data binding for dialog_screenshot_history_del: the delete question with its cancel and confirm
 * buttons. No variables.
 */
public abstract class DialogScreenshotHistoryDelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * The views arrive in the order the concrete binding maps them: tvCancel from slot 1, then
   * tvSure from slot 2.
   */
  public DialogScreenshotHistoryDelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvSure) {
    // Called first, as Java requires, so the base class is set up before either view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogScreenshotHistoryDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScreenshotHistoryDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; when false, root only lends layout
    // parameters.
    return ViewDataBinding.<DialogScreenshotHistoryDelBinding>inflateInternal(inflater, R.layout.dialog_screenshot_history_del, root,
        attachToRoot, component);
  }

  @NonNull
  public static DialogScreenshotHistoryDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScreenshotHistoryDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container or dialog itself.
    return ViewDataBinding.<DialogScreenshotHistoryDelBinding>inflateInternal(inflater, R.layout.dialog_screenshot_history_del, null,
        false, component);
  }

  public static DialogScreenshotHistoryDelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScreenshotHistoryDelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this delete dialog's layout, since the lookup
    // is keyed by that layout id.
    return (DialogScreenshotHistoryDelBinding)bind(component, view, R.layout.dialog_screenshot_history_del);
  }
}
