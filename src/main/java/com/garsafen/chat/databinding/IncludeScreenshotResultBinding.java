/*
 * Wraps the include_screenshot_result layout. inflate loads it, and bind looks up the content
 * list, the unlock shadow and the unlock panel under the root, then builds the holder with the
 * root serving as both rootView and clResult. Lookups run in a fixed order and stop at the first
 * missing view, whose resource name goes into the thrown NullPointerException.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;
import com.garsafen.chat.view.TextDisplayAnimatorLinearLayout;

/**
 * View binding for include_screenshot_result: clResult is its root, llContent lists the replies
 * and llUnlockShadow with rlUnlock covers a locked result.
 */
public final class IncludeScreenshotResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final TextDisplayAnimatorLinearLayout llContent;

  @NonNull
  public final LinearLayout llUnlockShadow;

  @NonNull
  public final RelativeLayout rlUnlock;

  public IncludeScreenshotResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResult, @NonNull TextDisplayAnimatorLinearLayout llContent,
      @NonNull LinearLayout llUnlockShadow, @NonNull RelativeLayout rlUnlock) {
    this.rootView = rootView;
    this.clResult = clResult;
    this.llContent = llContent;
    this.llUnlockShadow = llUnlockShadow;
    this.rlUnlock = rlUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScreenshotResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScreenshotResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_screenshot_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScreenshotResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a break leaves the block it still names the
      // view that failed. For example, if ll_content is found but ll_unlock_shadow is not, the
      // message names ll_unlock_shadow and rl_unlock is never searched.
      id = R.id.ll_content;
      TextDisplayAnimatorLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_unlock_shadow;
      LinearLayout llUnlockShadow = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockShadow == null) {
        break missingId;
      }

      id = R.id.rl_unlock;
      RelativeLayout rlUnlock = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlock == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout once per field. Any other root type fails with
      // ClassCastException.
      return new IncludeScreenshotResultBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, llContent, llUnlockShadow, rlUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
