/*
 * Wraps the newbie guide course layout, whose root LinearLayout is its only bound view, so binding
 * needs no child lookups.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsafen.chat.R;

public final class NewbieGuideCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NewbieGuideCourseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuideCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches to parent only when asked.
    View root = inflater.inflate(R.layout.newbie_guide_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideCourseBinding bind(@NonNull View rootView) {
    // With no child to look up, this null check is the only validation before the cast, which
    // requires a LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewbieGuideCourseBinding((LinearLayout) rootView);
  }
}
