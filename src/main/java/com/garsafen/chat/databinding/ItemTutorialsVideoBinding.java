/*
 * Inflates or attaches item_tutorials_video and returns a binding holding only its root view. Each
 * overload reaches a ViewDataBinding helper with R.layout.item_tutorials_video. Those without a
 * component argument pass DataBindingUtil's default component.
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
 * Data binding for item_tutorials_video. TutorialsAdapter inflates it itself and finds
 * iv_thumbnail by id, so the binding holds no views.
 */
public abstract class ItemTutorialsVideoBinding extends ViewDataBinding {
  /**
   * Has no view parameters, so children of this layout are reached only through getRoot and
   * findViewById.
   */
  public ItemTutorialsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ItemTutorialsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialsVideoBinding>inflateInternal(inflater, R.layout.item_tutorials_video, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemTutorialsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialsVideoBinding>inflateInternal(inflater, R.layout.item_tutorials_video, null,
        false, component);
  }

  /**
   * Expects the root of an inflated item_tutorials_video; the view's layout tag tells the binder
   * which layout it came from.
   */
  public static ItemTutorialsVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialsVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTutorialsVideoBinding)bind(component, view, R.layout.item_tutorials_video);
  }
}
