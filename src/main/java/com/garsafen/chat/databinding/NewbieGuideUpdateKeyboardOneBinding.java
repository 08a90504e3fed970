/*
 * Wraps the root of layout newbie_guide_update_keyboard_one, exposing no child views, in a binding
 * whose single field is that root. The inflate overloads inflate the layout and call bind, which
 * rejects null and casts the root to LinearLayout.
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

public final class NewbieGuideUpdateKeyboardOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NewbieGuideUpdateKeyboardOneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuideUpdateKeyboardOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideUpdateKeyboardOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent supplies layout parameters, and addView
    // attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.newbie_guide_update_keyboard_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideUpdateKeyboardOneBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is a LinearLayout.
    return new NewbieGuideUpdateKeyboardOneBinding((LinearLayout) rootView);
  }
}
