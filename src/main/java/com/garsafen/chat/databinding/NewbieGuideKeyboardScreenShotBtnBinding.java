/*
 * Wraps the newbie_guide_keyboard_screen_shot_btn layout: a RelativeLayout root with one required
 * AppCompatImageView, iv_guide_font_hint. inflate builds the tree and bind resolves that child,
 * then builds the binding or throws a NullPointerException naming the ID it could not find.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

public final class NewbieGuideKeyboardScreenShotBtnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuideFontHint;

  public NewbieGuideKeyboardScreenShotBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivGuideFontHint) {
    this.rootView = rootView;
    this.ivGuideFontHint = ivGuideFontHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuideKeyboardScreenShotBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideKeyboardScreenShotBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately attaches the root only on request;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.newbie_guide_keyboard_screen_shot_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideKeyboardScreenShotBtnBinding bind(@NonNull View rootView) {
    // A missing required child ends up in the error below.
    int id;
    // id is assigned before the lookup, so after a break it still holds iv_guide_font_hint for the
    // error text.
    missingId: {
      id = R.id.iv_guide_font_hint;
      AppCompatImageView ivGuideFontHint = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideFontHint == null) {
        break missingId;
      }

      // The root cast is deferred until the child is found, so a wrong root type surfaces as
      // ClassCastException only here.
      return new NewbieGuideKeyboardScreenShotBtnBinding((RelativeLayout) rootView, ivGuideFontHint);
    }
    // getResourceName gives a full name of the form package:id/iv_guide_font_hint, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
