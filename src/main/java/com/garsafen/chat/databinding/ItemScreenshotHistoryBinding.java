/*
 * Declares the data-binding holder for the item_screenshot_history layout, with two image views
 * and the rounded container. Each static factory calls ViewDataBinding's bind or inflateInternal
 * with R.layout.item_screenshot_history. It passes the given component or DataBindingUtil's
 * default, then casts the returned binding to this type. The concrete views reach the fields
 * through the constructor.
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

import com.ixrivio.base.view.rounded.RoundedRelativeLayout;
import com.garsafen.chat.R;

public abstract class ItemScreenshotHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final RoundedRelativeLayout rlContainer;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. The three views are stored as
   * given.
   */
  public ItemScreenshotHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImg, AppCompatImageView ivPreview,
      RoundedRelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivPreview = ivPreview;
    this.rlContainer = rlContainer;
  }

  public static ItemScreenshotHistoryBinding bind(@NonNull View view) {
    // Fills in the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScreenshotHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_screenshot_history.
    return (ItemScreenshotHistoryBinding)bind(component, view, R.layout.item_screenshot_history);
  }

  @NonNull
  public static ItemScreenshotHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScreenshotHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, and attaching is left to inflateInternal via attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScreenshotHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemScreenshotHistoryBinding)inflateInternal(inflater, R.layout.item_screenshot_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemScreenshotHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a root and without attaching, so the view gets no parent layout params.
    return (ItemScreenshotHistoryBinding)inflateInternal(inflater, R.layout.item_screenshot_history, null, false, component);
  }
}
