/*
 * Wraps the root of layout newbie_guide_update_keyboard_two, which exposes no child views, in a
 * binding that holds only that root. inflate inflates the layout and passes the root to bind,
 * which checks it for null and casts it to LinearLayout.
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

public final class NewbieGuideUpdateKeyboardTwoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NewbieGuideUpdateKeyboardTwoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuideUpdateKeyboardTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideUpdateKeyboardTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only shapes its layout parameters, and
    // attaching happens through addView on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.newbie_guide_update_keyboard_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideUpdateKeyboardTwoBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new NewbieGuideUpdateKeyboardTwoBinding((LinearLayout) rootView);
  }
}
