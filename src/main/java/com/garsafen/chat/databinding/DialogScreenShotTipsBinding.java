/*
 * Gives typed access to the single confirm TextView of the dialog_screen_shot_tips layout and
 * builds a binding in one of two ways: inflate the layout fresh, or attach to a root view that is
 * already inflated. Each overload without a component argument forwards DataBindingUtil's default
 * component to the matching overload that takes one. Only those component-taking overloads name
 * the layout resource and call into ViewDataBinding.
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
 * Data binding for dialog_screen_shot_tips: the tip and its confirm button. No variables.
 */
public abstract class DialogScreenShotTipsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the concrete binding supplies the view it maps from id
   * tv_sure.
   */
  @NonNull
  public final TextView tvSure;

  public DialogScreenShotTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSure) {
    // The parent stores the component and root and sizes its observer table from _localFieldCount
    // before the view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogScreenShotTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScreenShotTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<DialogScreenShotTipsBinding>inflateInternal(inflater, R.layout.dialog_screen_shot_tips, root,
        attachToRoot, component);
  }

  @NonNull
  public static DialogScreenShotTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScreenShotTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned without parent layout parameters.
    return ViewDataBinding.<DialogScreenShotTipsBinding>inflateInternal(inflater, R.layout.dialog_screen_shot_tips, null,
        false, component);
  }

  public static DialogScreenShotTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScreenShotTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_screen_shot_tips, since the base class looks up
    // the binding for that layout id.
    return (DialogScreenShotTipsBinding)bind(component, view, R.layout.dialog_screen_shot_tips);
  }
}
