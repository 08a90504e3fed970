/*
 * Holds typed references to the five child views of the kb_no_free_times_dialog layout plus its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id and only then calls the constructor, which just stores the
 * references. Because bind fails on the first absent child, an instance exists only for a tree
 * that contains all five ids.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

public final class KbNoFreeTimesDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoFreeClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llNoFreeTimesContent;

  @NonNull
  public final TextView tvImmOpen;

  @NonNull
  public final TextView tvNoFreeTitle;

  public KbNoFreeTimesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoFreeClose, @NonNull ImageView ivTop,
      @NonNull LinearLayout llNoFreeTimesContent, @NonNull TextView tvImmOpen,
      @NonNull TextView tvNoFreeTitle) {
    this.rootView = rootView;
    this.ivNoFreeClose = ivNoFreeClose;
    this.ivTop = ivTop;
    this.llNoFreeTimesContent = llNoFreeTimesContent;
    this.tvImmOpen = tvImmOpen;
    this.tvNoFreeTitle = tvNoFreeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KbNoFreeTimesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KbNoFreeTimesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; attaching is done separately
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.kb_no_free_times_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KbNoFreeTimesDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared error path with id still holding the id just
    // tried, so the message names the first missing view. For example, if iv_top is absent, the
    // error names iv_top and the later three ids are never searched.
    missingId: {
      id = R.id.iv_no_free_close;
      ImageView ivNoFreeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNoFreeClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_no_free_times_content;
      LinearLayout llNoFreeTimesContent = ViewBindings.findChildViewById(rootView, id);
      if (llNoFreeTimesContent == null) {
        break missingId;
      }

      id = R.id.tv_imm_open;
      TextView tvImmOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvImmOpen == null) {
        break missingId;
      }

      id = R.id.tv_no_free_title;
      TextView tvNoFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFreeTitle == null) {
        break missingId;
      }

      // Because of this cast, a root that is not a ConstraintLayout throws ClassCastException
      // rather than the missing-view error.
      return new KbNoFreeTimesDialogBinding((ConstraintLayout) rootView, ivNoFreeClose, ivTop,
          llNoFreeTimesContent, tvImmOpen, tvNoFreeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
