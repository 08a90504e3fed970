/*
 * Wraps the root LinearLayout of include_layout_newbie_tip in a view-binding object, either
 * inflating the layout first or binding an existing tree. Both inflate overloads end in bind,
 * which checks for null and casts the view.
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

/**
 * View binding for include_layout_newbie_tip, the tip bubble of the keyboard guides; nothing in it
 * is looked up.
 */
public final class IncludeLayoutNewbieTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public IncludeLayoutNewbieTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutNewbieTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutNewbieTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so parent still supplies layout
    // params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_layout_newbie_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutNewbieTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new IncludeLayoutNewbieTipBinding((LinearLayout) rootView);
  }
}
