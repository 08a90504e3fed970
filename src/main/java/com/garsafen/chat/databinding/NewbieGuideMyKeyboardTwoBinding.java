/*
 * Gives typed field access to the views of layout newbie_guide_my_keyboard_two, which has the same
 * set of ids and view types as the keyboard-one guide. The inflate overloads inflate that layout
 * and delegate to bind. bind resolves eight required children in order, including a nested binding
 * for the tip layout, and passes them to the constructor. The constructor stores each reference in
 * a final field, and getRoot returns the root FrameLayout unchanged. A binding is returned only
 * when every required view was found; otherwise bind throws naming the missing id.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;

public final class NewbieGuideMyKeyboardTwoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItemContainer;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivHand;

  /**
   * Holds the nested binding made from the view with id R.id.layout_newbie_tip, so that view is
   * reached through this binding's own fields.
   */
  @NonNull
  public final IncludeLayoutNewbieTipBinding layoutNewbieTip;

  @NonNull
  public final RelativeLayout rlGuideContainer;

  @NonNull
  public final RoundedLinearLayout rllItemContainer;

  @NonNull
  public final TextView tvName;

  public NewbieGuideMyKeyboardTwoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItemContainer, @NonNull ImageView ivCut, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivHand, @NonNull IncludeLayoutNewbieTipBinding layoutNewbieTip,
      @NonNull RelativeLayout rlGuideContainer, @NonNull RoundedLinearLayout rllItemContainer,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flItemContainer = flItemContainer;
    this.ivCut = ivCut;
    this.ivEmoji = ivEmoji;
    this.ivHand = ivHand;
    this.layoutNewbieTip = layoutNewbieTip;
    this.rlGuideContainer = rlGuideContainer;
    this.rllItemContainer = rllItemContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuideMyKeyboardTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideMyKeyboardTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Handing it parent lets it derive layout parameters,
    // while the attachToParent flag controls the explicit addView below. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.newbie_guide_my_keyboard_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a failed lookup leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static NewbieGuideMyKeyboardTwoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception reports when more than one view
      // is missing: the earliest one in the sequence.
      id = R.id.fl_item_container;
      FrameLayout flItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flItemContainer == null) {
        break missingId;
      }

      id = R.id.iv_cut;
      ImageView ivCut = ViewBindings.findChildViewById(rootView, id);
      if (ivCut == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.layout_newbie_tip;
      View layoutNewbieTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewbieTip == null) {
        break missingId;
      }
      // The raw included view is dropped after this call; only the binding built from it reaches
      // the constructor.
      IncludeLayoutNewbieTipBinding binding_layoutNewbieTip = IncludeLayoutNewbieTipBinding.bind(layoutNewbieTip);

      id = R.id.rl_guide_container;
      RelativeLayout rlGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlGuideContainer == null) {
        break missingId;
      }

      id = R.id.rll_item_container;
      RoundedLinearLayout rllItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (rllItemContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is of
      // another type, even though every child lookup succeeded.
      return new NewbieGuideMyKeyboardTwoBinding((FrameLayout) rootView, flItemContainer, ivCut,
          ivEmoji, ivHand, binding_layoutNewbieTip, rlGuideContainer, rllItemContainer, tvName);
    }
    // id still holds the value from the lookup that failed, and getResourceName expands it into a
    // readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
