/*
 * Binds the activity_tyro_tutorials layout without exposing any child view, so a caller gets only
 * getRoot and the binding lifecycle of ViewDataBinding. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal for R.layout.activity_tyro_tutorials, and the bind overloads
 * resolve to the base lookup for that id. Each overload without a component fills in
 * DataBindingUtil's default one.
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
 * Data binding for activity_tyro_tutorials. No screen of the app names it, so it holds no views
 * and no variables.
 */
public abstract class ActivityTyroTutorialsBinding extends ViewDataBinding {
  /**
   * There is nothing beyond the root to store, so this only forwards to the base class.
   */
  public ActivityTyroTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTyroTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTyroTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityTyroTutorialsBinding>inflateInternal(inflater, R.layout.activity_tyro_tutorials, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActivityTyroTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTyroTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach.
    return ViewDataBinding.<ActivityTyroTutorialsBinding>inflateInternal(inflater, R.layout.activity_tyro_tutorials, null,
        false, component);
  }

  public static ActivityTyroTutorialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTyroTutorialsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_tyro_tutorials.
    return (ActivityTyroTutorialsBinding)bind(component, view, R.layout.activity_tyro_tutorials);
  }
}
