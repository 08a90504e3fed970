/*
 * Wraps the inflated include_screenshot_error layout in a typed holder whose root is also exposed
 * as rlError. inflate loads the layout and passes it to bind, which does the wrapping. No child
 * views are looked up, so bind succeeds for any RelativeLayout root.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsafen.chat.R;

/**
 * View binding for include_screenshot_error, the retry panel of the screenshot result screen;
 * rlError is its root.
 */
public final class IncludeScreenshotErrorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlError;

  public IncludeScreenshotErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlError) {
    this.rootView = rootView;
    this.rlError = rlError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScreenshotErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScreenshotErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so parent only lends its layout params.
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.include_screenshot_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScreenshotErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both fields get the same view. A root that is not a RelativeLayout fails the cast with
    // ClassCastException.
    return new IncludeScreenshotErrorBinding((RelativeLayout) rootView, (RelativeLayout) rootView);
  }
}
