/*
 * Wraps the include_screenshot_loading layout: inflate loads it, and bind finds the PAGView child
 * with id pag_loading and pairs it with the root, which is also exposed as rlLoading. A missing
 * child stops bind with an exception instead of returning a holder with a null field.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;
import org.libpag.PAGView;

/**
 * View binding for include_screenshot_loading, the loading panel of the screenshot result screen;
 * rlLoading is its root and pagLoading plays the animation.
 */
public final class IncludeScreenshotLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PAGView pagLoading;

  @NonNull
  public final RelativeLayout rlLoading;

  public IncludeScreenshotLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull PAGView pagLoading, @NonNull RelativeLayout rlLoading) {
    this.rootView = rootView;
    this.pagLoading = pagLoading;
    this.rlLoading = rlLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScreenshotLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScreenshotLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.include_screenshot_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScreenshotLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.pag_loading;
      PAGView pagLoading = ViewBindings.findChildViewById(rootView, id);
      if (pagLoading == null) {
        break missingId;
      }

      return new IncludeScreenshotLoadingBinding((RelativeLayout) rootView, pagLoading, (RelativeLayout) rootView);
    }
    // getResourceName turns the numeric id into its full package:id/pag_loading form for the
    // message. A root that is not a RelativeLayout fails the cast on the success path instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
