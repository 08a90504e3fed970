/*
 * Declares the dialog_loading binding: one description TextView and two Boolean properties whose
 * stored values drive the layout. The setters are abstract; DialogLoadingBindingImpl implements
 * them by storing the value, marking it dirty and scheduling a rebind. The getters return the
 * stored objects, which stay null until first set. Because the properties are Boolean objects,
 * null is allowed, and the concrete binding treats null as false.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Data binding for dialog_loading. showBgColor dims the box behind the spinner and showDescription
 * shows the text under it; the dialog sets the text itself.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  /**
   * Null until setShowBgColor runs, since the constructor never assigns it.
   */
  @Bindable
  protected Boolean mShowBgColor;

  @Bindable
  protected Boolean mShowDescription;

  /**
   * tvDescription is the only view exposed; the container whose background is dimmed is reached
   * only by the concrete binding.
   */
  public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
  }

  public abstract void setShowBgColor(@Nullable Boolean showBgColor);

  @Nullable
  public Boolean getShowBgColor() {
    return mShowBgColor;
  }

  public abstract void setShowDescription(@Nullable Boolean showDescription);

  @Nullable
  public Boolean getShowDescription() {
    return mShowDescription;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views join root, but the binding wraps the layout's own root.
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root,
        attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes are dropped until the view is attached.
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null,
        false, component);
  }

  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_loading.
    return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
  }
}
