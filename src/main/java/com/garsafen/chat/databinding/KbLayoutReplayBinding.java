/*
 * Binds the reply panel to typed final fields. The panel has a RelativeLayout root holding a reply
 * RecyclerView, paste, send and parse-content buttons, and delete and clear controls. Callers
 * reach bind either directly with an existing view or through the inflate overloads, which first
 * inflate kb_layout_replay. bind checks the six child IDs in order and throws on the first that is
 * absent, so a binding it returns has every child set.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public final class KbLayoutReplayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final RoundedTextView tvPaste;

  @NonNull
  public final RoundedTextView tvReplayParseContent;

  @NonNull
  public final RoundedTextView tvSend;

  public KbLayoutReplayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rvReply, @NonNull TextView tvClear, @NonNull RoundedTextView tvPaste,
      @NonNull RoundedTextView tvReplayParseContent, @NonNull RoundedTextView tvSend) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rvReply = rvReply;
    this.tvClear = tvClear;
    this.tvPaste = tvPaste;
    this.tvReplayParseContent = tvReplayParseContent;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KbLayoutReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does no attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KbLayoutReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kb_layout_replay, parent, false);
    // Attaching is a separate step after inflation so that the returned view is the inflated root,
    // not the parent. This step requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KbLayoutReplayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block. id keeps the value from that lookup,
    // and the code after the block uses it to name the missing view.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      RoundedTextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_replay_parse_content;
      RoundedTextView tvReplayParseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayParseContent == null) {
        break missingId;
      }

      id = R.id.tv_send;
      RoundedTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast assumes the root of kb_layout_replay is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new KbLayoutReplayBinding((RelativeLayout) rootView, ivDelete, rvReply, tvClear,
          tvPaste, tvReplayParseContent, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
