/*
 * Wraps the newbie_guide_keyboard_screen_shot_tab layout: a FrameLayout root with one required
 * AppCompatImageView, iv_guide. inflate builds the tree, and bind looks up that child before
 * constructing the binding, throwing a NullPointerException with the ID's name when it cannot be
 * found.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

public final class NewbieGuideKeyboardScreenShotTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuide;

  public NewbieGuideKeyboardScreenShotTabBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivGuide) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuideKeyboardScreenShotTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideKeyboardScreenShotTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately attaches only on request; attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.newbie_guide_keyboard_screen_shot_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideKeyboardScreenShotTabBinding bind(@NonNull View rootView) {
    // A missing required child ends up in the error below.
    int id;
    // id is stored before the lookup, so a break leaves it holding iv_guide for the name lookup
    // after the block.
    missingId: {
      id = R.id.iv_guide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a wrong root type throws
      // ClassCastException here.
      return new NewbieGuideKeyboardScreenShotTabBinding((FrameLayout) rootView, ivGuide);
    }
    // getResourceName gives a full name of the form package:id/iv_guide, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
