/*
 * Holds typed references to the views of the newbie_guide_experience layout so callers need no
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind checks
 * each required child in a fixed order, wraps the layout_message subtree in an
 * ItemTryOutMessageCopyBinding and then builds the instance. Every field is final and set once in
 * the constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public final class NewbieGuideExperienceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout flGuideContainer;

  @NonNull
  public final FrameLayout flItemContainer;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ItemTryOutMessageCopyBinding layoutMessage;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RoundedTextView tvNext;

  public NewbieGuideExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flGuideContainer, @NonNull FrameLayout flItemContainer,
      @NonNull ImageView ivImg, @NonNull ItemTryOutMessageCopyBinding layoutMessage,
      @NonNull RelativeLayout rlContainer, @NonNull RoundedTextView tvNext) {
    this.rootView = rootView;
    this.flGuideContainer = flGuideContainer;
    this.flItemContainer = flItemContainer;
    this.ivImg = ivImg;
    this.layoutMessage = layoutMessage;
    this.rlContainer = rlContainer;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuideExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards lets a non-null parent shape the layout params
    // while attaching only when asked; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.newbie_guide_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideExperienceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends up in the error below.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id holding the view that was not
    // found; reaching the return means all five children were found.
    missingId: {
      LinearLayout flGuideContainer = (LinearLayout) rootView;

      id = R.id.fl_item_container;
      FrameLayout flItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flItemContainer == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_message;
      View layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }
      ItemTryOutMessageCopyBinding binding_layoutMessage = ItemTryOutMessageCopyBinding.bind(layoutMessage);

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RoundedTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new NewbieGuideExperienceBinding((LinearLayout) rootView, flGuideContainer,
          flItemContainer, ivImg, binding_layoutMessage, rlContainer, tvNext);
    }
    // getResourceName turns the numeric ID into a full name; if iv_img is absent, the message ends
    // with a name of the form package:id/iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
