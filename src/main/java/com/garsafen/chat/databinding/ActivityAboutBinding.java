/*
 * Wraps the inflated activity_about layout and exposes its four views as final fields, so a screen
 * reaches them without looking them up by id. The static inflate and bind methods are the only
 * ways in. Each overload without a component passes the default component from DataBindingUtil.
 * All of them end in the library's inflateInternal or bind, keyed to R.layout.activity_about,
 * which returns the concrete subclass that fills these fields.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.ixrivio.base.view.BaseTitleBar;

/**
 * Data binding for activity_about: the title bar and the app name and version inside a container
 * that counts taps. No variables.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; the subclass passes in the view it mapped
   * from the layout.
   */
  @NonNull
  public final TextView appVersionView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvAppName;

  /**
   * Reached only through a subclass constructor. _localFieldCount is the number of observed
   * fields, and the subclass passes zero.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersionView, ConstraintLayout clContainer, BaseTitleBar titleBar,
      TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionView = appVersionView;
    this.clContainer = clContainer;
    this.titleBar = titleBar;
    this.tvAppName = tvAppName;
  }

  /**
   * When attachToRoot is true the inflated view is added to root. When root is null nothing is
   * attached and no parent supplies layout params.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root,
        attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * view tree itself.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null,
        false, component);
  }

  /**
   * For a view that already holds the activity_about hierarchy, such as one set up by
   * setContentView with that layout.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id chooses which binding class the library builds.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
