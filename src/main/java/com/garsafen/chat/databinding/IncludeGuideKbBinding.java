/*
 * Wraps one inflated include_guide_kb layout: a ConstraintLayout root and twenty-four child views
 * found by id, among them the clKbContainer container, the rvReply list and the tvContent text
 * view. inflate creates the view tree and hands its root to bind, and bind can also be called on a
 * root obtained elsewhere. bind looks up the children one after another in a fixed order and stops
 * at the first absent one, reporting its id by name in a NullPointerException. An instance is
 * built only when every lookup has succeeded, so none of the fields is null.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedFrameLayout;
import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.ixrivio.base.view.rounded.RoundedView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.CourseFlickerTextView;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public final class IncludeGuideKbBinding implements ViewBinding {
  /**
   * The layout's own top-level view; it is not looked up by id, and getRoot hands it out.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id among the root's children, so it is a different ConstraintLayout object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clKbContainer;

  @NonNull
  public final FrameLayout flKbIntimacy;

  @NonNull
  public final AppCompatImageView ivAdd;

  /**
   * Typed as RoundedFrameLayout despite its prefix, so ImageView methods are not available on it.
   */
  @NonNull
  public final RoundedFrameLayout ivDelete;

  @NonNull
  public final AppCompatImageView ivSmileFace;

  @NonNull
  public final AppCompatImageView ivSound;

  @NonNull
  public final RoundedImageView ivSwitchSetting;

  @NonNull
  public final AppCompatImageView ivTabSelectedLabel;

  @NonNull
  public final RoundedLinearLayout llHelpReply;

  /**
   * In this layout the view under pag_kb_heart is an AppCompatImageView, a different type from the
   * field of the same name in IncludeCandidatesViewBinding.
   */
  @NonNull
  public final AppCompatImageView pagKbHeart;

  @NonNull
  public final RelativeLayout rlKb;

  /**
   * Typed as LinearLayout, not RelativeLayout, so layout parameters set on its children must be
   * LinearLayout ones.
   */
  @NonNull
  public final LinearLayout rlKbTab;

  @NonNull
  public final RelativeLayout rlReplay;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final RoundedTextView tvClear;

  @NonNull
  public final CourseFlickerTextView tvContent;

  @NonNull
  public final RoundedTextView tvParseContent;

  @NonNull
  public final RoundedTextView tvPaste;

  @NonNull
  public final RoundedTextView tvPrologue;

  @NonNull
  public final RoundedTextView tvReply;

  @NonNull
  public final RoundedTextView tvSend;

  @NonNull
  public final RoundedTextView tvTabScreenShot;

  @NonNull
  public final TextView tvToIntimacy;

  @NonNull
  public final RoundedView vwEdit;

  /**
   * Only assigns the references; callers normally reach it through bind, which has already
   * confirmed every view exists.
   */
  public IncludeGuideKbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKbContainer, @NonNull FrameLayout flKbIntimacy,
      @NonNull AppCompatImageView ivAdd, @NonNull RoundedFrameLayout ivDelete,
      @NonNull AppCompatImageView ivSmileFace, @NonNull AppCompatImageView ivSound,
      @NonNull RoundedImageView ivSwitchSetting, @NonNull AppCompatImageView ivTabSelectedLabel,
      @NonNull RoundedLinearLayout llHelpReply, @NonNull AppCompatImageView pagKbHeart,
      @NonNull RelativeLayout rlKb, @NonNull LinearLayout rlKbTab, @NonNull RelativeLayout rlReplay,
      @NonNull RecyclerView rvReply, @NonNull RoundedTextView tvClear,
      @NonNull CourseFlickerTextView tvContent, @NonNull RoundedTextView tvParseContent,
      @NonNull RoundedTextView tvPaste, @NonNull RoundedTextView tvPrologue,
      @NonNull RoundedTextView tvReply, @NonNull RoundedTextView tvSend,
      @NonNull RoundedTextView tvTabScreenShot, @NonNull TextView tvToIntimacy,
      @NonNull RoundedView vwEdit) {
    this.rootView = rootView;
    this.clKbContainer = clKbContainer;
    this.flKbIntimacy = flKbIntimacy;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivSmileFace = ivSmileFace;
    this.ivSound = ivSound;
    this.ivSwitchSetting = ivSwitchSetting;
    this.ivTabSelectedLabel = ivTabSelectedLabel;
    this.llHelpReply = llHelpReply;
    this.pagKbHeart = pagKbHeart;
    this.rlKb = rlKb;
    this.rlKbTab = rlKbTab;
    this.rlReplay = rlReplay;
    this.rvReply = rvReply;
    this.tvClear = tvClear;
    this.tvContent = tvContent;
    this.tvParseContent = tvParseContent;
    this.tvPaste = tvPaste;
    this.tvPrologue = tvPrologue;
    this.tvReply = tvReply;
    this.tvSend = tvSend;
    this.tvTabScreenShot = tvTabScreenShot;
    this.tvToIntimacy = tvToIntimacy;
    this.vwEdit = vwEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is attached nowhere and its layout_ attributes get no
   * container to apply to; the caller must place getRoot() itself.
   */
  @NonNull
  public static IncludeGuideKbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuideKbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams; attaching is
    // done separately below because inflate with true would return the parent rather than the
    // inflated root that bind needs.
    View root = inflater.inflate(R.layout.include_guide_kb, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuideKbBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break it identifies the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block and lands on the throw below; only a run in
    // which all twenty-four lookups succeed reaches the return. For example, if rv_reply is
    // missing, the first thirteen lookups succeed, id becomes R.id.rv_reply, the null check
    // breaks, and the message names rv_reply.
    missingId: {
      id = R.id.cl_kb_container;
      // The lookup result is cast to the declared type on assignment, so a view of the wrong class
      // under this id throws ClassCastException here rather than the missing-view error.
      ConstraintLayout clKbContainer = ViewBindings.findChildViewById(rootView, id);
      if (clKbContainer == null) {
        break missingId;
      }

      id = R.id.fl_kb_intimacy;
      FrameLayout flKbIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (flKbIntimacy == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      RoundedFrameLayout ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_smile_face;
      AppCompatImageView ivSmileFace = ViewBindings.findChildViewById(rootView, id);
      if (ivSmileFace == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      AppCompatImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_switch_setting;
      RoundedImageView ivSwitchSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchSetting == null) {
        break missingId;
      }

      id = R.id.iv_tab_selected_label;
      AppCompatImageView ivTabSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelectedLabel == null) {
        break missingId;
      }

      id = R.id.ll_help_reply;
      RoundedLinearLayout llHelpReply = ViewBindings.findChildViewById(rootView, id);
      if (llHelpReply == null) {
        break missingId;
      }

      id = R.id.pag_kb_heart;
      AppCompatImageView pagKbHeart = ViewBindings.findChildViewById(rootView, id);
      if (pagKbHeart == null) {
        break missingId;
      }

      id = R.id.rl_kb;
      RelativeLayout rlKb = ViewBindings.findChildViewById(rootView, id);
      if (rlKb == null) {
        break missingId;
      }

      id = R.id.rl_kb_tab;
      LinearLayout rlKbTab = ViewBindings.findChildViewById(rootView, id);
      if (rlKbTab == null) {
        break missingId;
      }

      id = R.id.rl_replay;
      RelativeLayout rlReplay = ViewBindings.findChildViewById(rootView, id);
      if (rlReplay == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      // bind only locates the RecyclerView; it sets no adapter on it.
      RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      RoundedTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Typed as the app's own CourseFlickerTextView; a plain TextView under tv_content would fail
      // the cast on this line.
      CourseFlickerTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_parse_content;
      RoundedTextView tvParseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParseContent == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      RoundedTextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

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

      id = R.id.tv_send;
      RoundedTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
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

      id = R.id.vw_edit;
      RoundedView vwEdit = ViewBindings.findChildViewById(rootView, id);
      if (vwEdit == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a root of the wrong type throws
      // ClassCastException here even though every lookup passed.
      return new IncludeGuideKbBinding((ConstraintLayout) rootView, clKbContainer, flKbIntimacy,
          ivAdd, ivDelete, ivSmileFace, ivSound, ivSwitchSetting, ivTabSelectedLabel, llHelpReply,
          pagKbHeart, rlKb, rlKbTab, rlReplay, rvReply, tvClear, tvContent, tvParseContent, tvPaste,
          tvPrologue, tvReply, tvSend, tvTabScreenShot, tvToIntimacy, vwEdit);
    }
    // Converts the failing integer id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not declare it; it propagates out of inflate as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
