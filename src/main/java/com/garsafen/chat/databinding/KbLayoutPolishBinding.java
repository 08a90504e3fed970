/*
 * Binds the polish panel to one final field for each of its nine child views plus the
 * RelativeLayout root. The children include a guide container, a loading frame with a PAG
 * animation view, a RecyclerView, a LinearLayout and several text views. The inflate overloads
 * build the view from kb_layout_polish and pass it to bind, and bind can also wrap an existing
 * view. bind resolves the nine IDs in a fixed order and returns an instance only when all are
 * found, so every child field of a binding it returns is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedFrameLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

import org.libpag.PAGView;

public final class KbLayoutPolishBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flGuideContainer;

  @NonNull
  public final RoundedFrameLayout flLoading;

  @NonNull
  public final LinearLayout llPolish2;

  @NonNull
  public final PAGView pagLoading;

  @NonNull
  public final RecyclerView rvPolish;

  @NonNull
  public final RoundedTextView tvPolishGenerate;

  @NonNull
  public final TextView tvPolishHint;

  @NonNull
  public final RoundedTextView tvPolishParse;

  @NonNull
  public final RoundedTextView tvPolishParseContent;

  public KbLayoutPolishBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flGuideContainer, @NonNull RoundedFrameLayout flLoading,
      @NonNull LinearLayout llPolish2, @NonNull PAGView pagLoading,
      @NonNull RecyclerView rvPolish, @NonNull RoundedTextView tvPolishGenerate,
      @NonNull TextView tvPolishHint, @NonNull RoundedTextView tvPolishParse,
      @NonNull RoundedTextView tvPolishParseContent) {
    this.rootView = rootView;
    this.flGuideContainer = flGuideContainer;
    this.flLoading = flLoading;
    this.llPolish2 = llPolish2;
    this.pagLoading = pagLoading;
    this.rvPolish = rvPolish;
    this.tvPolishGenerate = tvPolishGenerate;
    this.tvPolishHint = tvPolishHint;
    this.tvPolishParse = tvPolishParse;
    this.tvPolishParseContent = tvPolishParseContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KbLayoutPolishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KbLayoutPolishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters here. Attaching happens in the next
    // step so that LayoutInflater returns the inflated root, not the parent, and bind receives the
    // right view.
    View root = inflater.inflate(R.layout.kb_layout_polish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KbLayoutPolishBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. The first missing view breaks out with id set to its ID,
    // so if several are missing, only the earliest is reported; for example, fl_guide_container is
    // reported ahead of rv_polish.
    missingId: {
      id = R.id.fl_guide_container;
      FrameLayout flGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGuideContainer == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      // The result is typed by the assignment target. A view with this ID that is not a
      // RoundedFrameLayout therefore fails with ClassCastException, not with the missing-ID error.
      RoundedFrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.ll_polish2;
      LinearLayout llPolish2 = ViewBindings.findChildViewById(rootView, id);
      if (llPolish2 == null) {
        break missingId;
      }

      id = R.id.pag_loading;
      PAGView pagLoading = ViewBindings.findChildViewById(rootView, id);
      if (pagLoading == null) {
        break missingId;
      }

      id = R.id.rv_polish;
      RecyclerView rvPolish = ViewBindings.findChildViewById(rootView, id);
      if (rvPolish == null) {
        break missingId;
      }

      id = R.id.tv_polish_generate;
      RoundedTextView tvPolishGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvPolishGenerate == null) {
        break missingId;
      }

      id = R.id.tv_polish_hint;
      TextView tvPolishHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPolishHint == null) {
        break missingId;
      }

      id = R.id.tv_polish_parse;
      RoundedTextView tvPolishParse = ViewBindings.findChildViewById(rootView, id);
      if (tvPolishParse == null) {
        break missingId;
      }

      id = R.id.tv_polish_parse_content;
      RoundedTextView tvPolishParseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPolishParseContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException,
      // even after every child was found.
      return new KbLayoutPolishBinding((RelativeLayout) rootView, flGuideContainer, flLoading,
          llPolish2, pagLoading, rvPolish, tvPolishGenerate, tvPolishHint, tvPolishParse,
          tvPolishParseContent);
    }
    // This is only reached through a break, so id is the failing ID, and its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
