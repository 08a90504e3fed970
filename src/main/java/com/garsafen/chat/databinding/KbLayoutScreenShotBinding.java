/*
 * Binds the screenshot panel to typed final fields: the ConstraintLayout root and sixteen child
 * views. The children include a category title bar, a content container, a loading frame with a
 * PAG animation view, a refresh area, a reply RecyclerView, and image and text controls. The
 * inflate overloads inflate kb_layout_screen_shot and pass the root to bind, and bind can also
 * wrap an existing view. bind resolves the sixteen IDs in a fixed order. It builds the binding
 * only if all are found and otherwise throws, naming the first missing ID.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedConstraintLayout;
import com.ixrivio.base.view.rounded.RoundedFrameLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

import org.libpag.PAGView;

public final class KbLayoutScreenShotBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, returned unchanged by getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clCategoryTitle;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final RoundedFrameLayout flLoading;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llRightBtn;

  @NonNull
  public final PAGView pagLoading;

  @NonNull
  public final RelativeLayout rlRefresh;

  @NonNull
  public final RecyclerView rvScreenShotReplay;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundedTextView tvScreenShot;

  @NonNull
  public final TextView tvScreenShotHint;

  @NonNull
  public final RoundedTextView tvSend;

  /**
   * The constructor only assigns fields. The presence checks live in bind, so a binding built here
   * holds whatever views the caller passes.
   */
  public KbLayoutScreenShotBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clCategoryTitle,
      @NonNull ConstraintLayout clContentContainer, @NonNull RoundedFrameLayout flLoading,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEmoji, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout llRightBtn, @NonNull PAGView pagLoading,
      @NonNull RelativeLayout rlRefresh, @NonNull RecyclerView rvScreenShotReplay,
      @NonNull TextView tvChange, @NonNull TextView tvClear, @NonNull TextView tvName,
      @NonNull RoundedTextView tvScreenShot, @NonNull TextView tvScreenShotHint,
      @NonNull RoundedTextView tvSend) {
    this.rootView = rootView;
    this.clCategoryTitle = clCategoryTitle;
    this.clContentContainer = clContentContainer;
    this.flLoading = flLoading;
    this.ivDelete = ivDelete;
    this.ivEmoji = ivEmoji;
    this.ivRefresh = ivRefresh;
    this.llRightBtn = llRightBtn;
    this.pagLoading = pagLoading;
    this.rlRefresh = rlRefresh;
    this.rvScreenShotReplay = rvScreenShotReplay;
    this.tvChange = tvChange;
    this.tvClear = tvClear;
    this.tvName = tvName;
    this.tvScreenShot = tvScreenShot;
    this.tvScreenShotHint = tvScreenShotHint;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KbLayoutScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is not attached,
    // so the caller adds getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KbLayoutScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than the parent, which is
    // the view bind must receive. Attaching follows separately and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.kb_layout_screen_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KbLayoutScreenShotBinding bind(@NonNull View rootView) {
    int id;
    // The checks stop at the first failure. If both cl_category_title and tv_send are missing, the
    // first lookup breaks out and only cl_category_title is reported; tv_send is never checked.
    missingId: {
      id = R.id.cl_category_title;
      // The assignment type fixes the expected class. A view with this ID of another class throws
      // ClassCastException instead of reaching the missing-ID path.
      RoundedConstraintLayout clCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (clCategoryTitle == null) {
        break missingId;
      }

      id = R.id.cl_content_container;
      ConstraintLayout clContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContentContainer == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      RoundedFrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_right_btn;
      LinearLayout llRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (llRightBtn == null) {
        break missingId;
      }

      id = R.id.pag_loading;
      PAGView pagLoading = ViewBindings.findChildViewById(rootView, id);
      if (pagLoading == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      RelativeLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_screen_shot_replay;
      RecyclerView rvScreenShotReplay = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenShotReplay == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_screen_shot;
      RoundedTextView tvScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenShot == null) {
        break missingId;
      }

      id = R.id.tv_screen_shot_hint;
      TextView tvScreenShotHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenShotHint == null) {
        break missingId;
      }

      id = R.id.tv_send;
      RoundedTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all sixteen lookups pass, so a root of
      // another type throws ClassCastException at this point.
      return new KbLayoutScreenShotBinding((ConstraintLayout) rootView, clCategoryTitle,
          clContentContainer, flLoading, ivDelete, ivEmoji, ivRefresh, llRightBtn, pagLoading,
          rlRefresh, rvScreenShotReplay, tvChange, tvClear, tvName, tvScreenShot, tvScreenShotHint,
          tvSend);
    }
    // This is only reached through a break, so id holds the failing ID. getResourceName turns it
    // into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
