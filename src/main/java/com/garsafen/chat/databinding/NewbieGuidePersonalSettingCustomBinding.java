/*
 * Wraps the root of layout newbie_guide_personal_setting_custom in a binding whose only field is
 * that root, since no child views are exposed. The inflate overloads inflate the layout and call
 * bind, which rejects null and casts the root to LinearLayout.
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

public final class NewbieGuidePersonalSettingCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NewbieGuidePersonalSettingCustomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuidePersonalSettingCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuidePersonalSettingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens through addView only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.newbie_guide_personal_setting_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuidePersonalSettingCustomBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly here because there are no child lookups that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new NewbieGuidePersonalSettingCustomBinding((LinearLayout) rootView);
  }
}
