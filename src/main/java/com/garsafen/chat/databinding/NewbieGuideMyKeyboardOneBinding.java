/*
 * Holds typed references to the views of layout newbie_guide_my_keyboard_one, so callers reach
 * them as fields instead of looking each id up. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds each required child by id in a fixed order, wraps the included tip
 * view in its own binding, and hands everything to the constructor. Every field is final and set
 * once in the constructor, and getRoot returns the same FrameLayout that was bound. If a required
 * view is absent, bind throws instead of returning a binding with a null field.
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

public final class NewbieGuideMyKeyboardOneBinding implements ViewBinding {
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
   * Stores the binding built from the view found under R.id.layout_newbie_tip, not that view
   * itself.
   */
  @NonNull
  public final IncludeLayoutNewbieTipBinding layoutNewbieTip;

  @NonNull
  public final RelativeLayout rlGuideContainer;

  @NonNull
  public final RoundedLinearLayout rllItemContainer;

  @NonNull
  public final TextView tvName;

  public NewbieGuideMyKeyboardOneBinding(@NonNull FrameLayout rootView,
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
  public static NewbieGuideMyKeyboardOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideMyKeyboardOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is still passed so the inflater can create layout
    // parameters that suit it, and attaching is done separately below. Passing attachToParent as
    // true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.newbie_guide_my_keyboard_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static NewbieGuideMyKeyboardOneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the exception names
      // the first absent one in this sequence.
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
      // Only the binding built from the included view is kept; the raw view is not stored in any
      // field.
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

      // The cast assumes the layout's root is a FrameLayout. Any other root type fails here with
      // ClassCastException, after all the children have been found.
      return new NewbieGuideMyKeyboardOneBinding((FrameLayout) rootView, flItemContainer, ivCut,
          ivEmoji, ivHand, binding_layoutNewbieTip, rlGuideContainer, rllItemContainer, tvName);
    }
    // Reached only through a break, with id still holding the missing view's id. getResourceName
    // turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
