/*
 * Holds the back image and the skin RecyclerView of the activity_keyboard_preview layout.
 * Instances come from the static inflate and bind methods. The forms without a component fetch
 * DataBindingUtil's default component and forward to the deprecated forms, which pass the layout
 * id to ViewDataBinding so that it builds the concrete subclass. The fields are final and set
 * once, through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;

public abstract class ActivityKeyboardPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvKeyboardSkin;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes no fields.
   */
  public ActivityKeyboardPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, RecyclerView rvKeyboardSkin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvKeyboardSkin = rvKeyboardSkin;
  }

  @NonNull
  public static ActivityKeyboardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKeyboardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return ViewDataBinding.<ActivityKeyboardPreviewBinding>inflateInternal(inflater, R.layout.activity_keyboard_preview, null, false, component);
  }

  @NonNull
  public static ActivityKeyboardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKeyboardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to LayoutInflater's normal handling.
    return ViewDataBinding.<ActivityKeyboardPreviewBinding>inflateInternal(inflater, R.layout.activity_keyboard_preview, root, attachToRoot, component);
  }

  public static ActivityKeyboardPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeyboardPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so a view from another layout fails here or in the
    // cast.
    return (ActivityKeyboardPreviewBinding)bind(component, view, R.layout.activity_keyboard_preview);
  }
}
