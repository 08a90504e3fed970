/*
 * Wraps the root FrameLayout of include_loading_progress in a view-binding object, either
 * inflating the layout first or binding an existing tree. Both inflate overloads end in bind,
 * which checks for null, casts the root and stores it in both fields.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsafen.chat.R;

/**
 * View binding for include_loading_progress, a full-size overlay with a spinner; frameLoading is
 * its root.
 */
public final class IncludeLoadingProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout frameLoading;

  public IncludeLoadingProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLoading) {
    this.rootView = rootView;
    this.frameLoading = frameLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so parent, if given, only supplies layout params;
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.include_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadingProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeLoadingProgressBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
