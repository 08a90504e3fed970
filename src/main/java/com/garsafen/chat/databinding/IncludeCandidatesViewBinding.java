/*
 * Wraps one inflated include_candidates_view layout and keeps direct references to its views: the
 * RelativeLayout root plus fifteen more fields, one of which, rlContainer, is the root again.
 * Callers get an instance either from inflate, which inflates the layout and passes the root to
 * bind, or by calling bind on a root they already hold. bind finds each child by resource id in a
 * fixed order. It builds the object only once every lookup succeeds, and otherwise throws naming
 * the first id it could not find.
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
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

import org.libpag.PAGView;

public final class IncludeCandidatesViewBinding implements ViewBinding {
  /**
   * The layout's top-level view; getRoot returns it, and rlContainer refers to this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flKbIntimacy;

  @NonNull
  public final ImageView ivChangeIm;

  @NonNull
  public final ImageView ivShowInputMethodView;

  @NonNull
  public final ImageView ivSwitchInputMethod;

  @NonNull
  public final RoundedImageView ivSwitchSetting;

  @NonNull
  public final ImageView ivTabSelectedLabel;

  @NonNull
  public final RoundedLinearLayout llHelpReply;

  @NonNull
  public final PAGView pagKbHeart;

  /**
   * Not found by id: bind fills it with the root view itself, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RoundedTextView tvPrologue;

  @NonNull
  public final RoundedTextView tvReply;

  @NonNull
  public final RoundedTextView tvTabScreenShot;

  @NonNull
  public final TextView tvToIntimacy;

  @NonNull
  public final View vwLine1;

  @NonNull
  public final View vwLine2;

  /**
   * Only stores the references; bind checks that each one is present before calling this.
   */
  public IncludeCandidatesViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flKbIntimacy, @NonNull ImageView ivChangeIm,
      @NonNull ImageView ivShowInputMethodView, @NonNull ImageView ivSwitchInputMethod,
      @NonNull RoundedImageView ivSwitchSetting, @NonNull ImageView ivTabSelectedLabel,
      @NonNull RoundedLinearLayout llHelpReply, @NonNull PAGView pagKbHeart,
      @NonNull RelativeLayout rlContainer, @NonNull RoundedTextView tvPrologue,
      @NonNull RoundedTextView tvReply, @NonNull RoundedTextView tvTabScreenShot,
      @NonNull TextView tvToIntimacy, @NonNull View vwLine1, @NonNull View vwLine2) {
    this.rootView = rootView;
    this.flKbIntimacy = flKbIntimacy;
    this.ivChangeIm = ivChangeIm;
    this.ivShowInputMethodView = ivShowInputMethodView;
    this.ivSwitchInputMethod = ivSwitchInputMethod;
    this.ivSwitchSetting = ivSwitchSetting;
    this.ivTabSelectedLabel = ivTabSelectedLabel;
    this.llHelpReply = llHelpReply;
    this.pagKbHeart = pagKbHeart;
    this.rlContainer = rlContainer;
    this.tvPrologue = tvPrologue;
    this.tvReply = tvReply;
    this.tvTabScreenShot = tvTabScreenShot;
    this.tvToIntimacy = tvToIntimacy;
    this.vwLine1 = vwLine1;
    this.vwLine2 = vwLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and is not attached anywhere,
   * so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static IncludeCandidatesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCandidatesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build LayoutParams for that parent while
    // still returning the inflated root; with true it would return the parent, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.include_candidates_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCandidatesViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this block, skips the constructor and falls through to the
    // throw below. Checks run in field order, so if both iv_change_im and tv_reply were absent,
    // the message would name iv_change_im.
    missingId: {
      id = R.id.fl_kb_intimacy;
      // findChildViewById is generic, so a view that exists under this id but is not a FrameLayout
      // fails here with ClassCastException instead of the missing-view error.
      FrameLayout flKbIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (flKbIntimacy == null) {
        break missingId;
      }

      id = R.id.iv_change_im;
      ImageView ivChangeIm = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeIm == null) {
        break missingId;
      }

      id = R.id.iv_show_input_method_view;
      ImageView ivShowInputMethodView = ViewBindings.findChildViewById(rootView, id);
      if (ivShowInputMethodView == null) {
        break missingId;
      }

      id = R.id.iv_switch_input_method;
      ImageView ivSwitchInputMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchInputMethod == null) {
        break missingId;
      }

      id = R.id.iv_switch_setting;
      RoundedImageView ivSwitchSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchSetting == null) {
        break missingId;
      }

      id = R.id.iv_tab_selected_label;
      ImageView ivTabSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelectedLabel == null) {
        break missingId;
      }

      id = R.id.ll_help_reply;
      RoundedLinearLayout llHelpReply = ViewBindings.findChildViewById(rootView, id);
      if (llHelpReply == null) {
        break missingId;
      }

      id = R.id.pag_kb_heart;
      PAGView pagKbHeart = ViewBindings.findChildViewById(rootView, id);
      if (pagKbHeart == null) {
        break missingId;
      }

      // The root is used directly rather than searched for; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_prologue;
      RoundedTextView tvPrologue = ViewBindings.findChildViewById(rootView, id);
      if (tvPrologue == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      RoundedTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_tab_screen_shot;
      RoundedTextView tvTabScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (tvTabScreenShot == null) {
        break missingId;
      }

      id = R.id.tv_to_intimacy;
      TextView tvToIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvToIntimacy == null) {
        break missingId;
      }

      id = R.id.vw_line1;
      View vwLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine1 == null) {
        break missingId;
      }

      id = R.id.vw_line2;
      View vwLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine2 == null) {
        break missingId;
      }

      return new IncludeCandidatesViewBinding((RelativeLayout) rootView, flKbIntimacy, ivChangeIm,
          ivShowInputMethodView, ivSwitchInputMethod, ivSwitchSetting, ivTabSelectedLabel,
          llHelpReply, pagKbHeart, rlContainer, tvPrologue, tvReply, tvTabScreenShot, tvToIntimacy,
          vwLine1, vwLine2);
    }
    // Turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
