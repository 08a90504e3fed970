/*
 * Gives typed entry points to the include_permission_explain layout: the inflate overloads hand
 * the layout id to ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated ones, so every path ends in one of two library calls.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Data binding for include_permission_explain. The permission overlay is inflated without it and
 * finds tv_title and tv_description by id, so the binding holds no views.
 */
public abstract class IncludePermissionExplainBinding extends ViewDataBinding {
  /**
   * The implementation in this package passes 0 for _localFieldCount, because the layout has no
   * observed fields.
   */
  public IncludePermissionExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludePermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePermissionExplainBinding>inflateInternal(inflater, R.layout.include_permission_explain, root,
        attachToRoot, component);
  }

  @NonNull
  public static IncludePermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left unattached and its XML root layout params are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludePermissionExplainBinding>inflateInternal(inflater, R.layout.include_permission_explain, null,
        false, component);
  }

  public static IncludePermissionExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePermissionExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns what the library builds for this layout id from the given view. The cast relies on
    // that id mapping to this class.
    return (IncludePermissionExplainBinding)bind(component, view, R.layout.include_permission_explain);
  }
}
