/*
 * Wraps the root of layout newbie_guide_personal_setting_one in a binding that exposes only that
 * root. inflate inflates the layout and hands the root to bind, which checks it for null and casts
 * it to LinearLayout before constructing the binding.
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

public final class NewbieGuidePersonalSettingOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NewbieGuidePersonalSettingOneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuidePersonalSettingOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuidePersonalSettingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout parameters, and addView
    // below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.newbie_guide_personal_setting_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuidePersonalSettingOneBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
    return new NewbieGuidePersonalSettingOneBinding((LinearLayout) rootView);
  }
}
