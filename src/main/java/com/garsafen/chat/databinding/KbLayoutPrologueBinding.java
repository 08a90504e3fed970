/*
 * Binds the prologue panel to typed final fields. The panel has a RelativeLayout root with an
 * EmptyView, a tab frame, a ViewPager, a right-hand LinearLayout and delete, clear and send
 * controls. Both inflate overloads end in bind. bind looks up the seven child IDs below the given
 * root in a fixed order, then either builds the binding or throws on the first ID it cannot find.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.EmptyView;

public final class KbLayoutPrologueBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyViewPrologue;

  @NonNull
  public final FrameLayout flPrologueTab;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final RoundedTextView tvSend;

  @NonNull
  public final ViewPager vpPrologue;

  public KbLayoutPrologueBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyViewPrologue, @NonNull FrameLayout flPrologueTab,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llRight, @NonNull TextView tvClear,
      @NonNull RoundedTextView tvSend, @NonNull ViewPager vpPrologue) {
    this.rootView = rootView;
    this.emptyViewPrologue = emptyViewPrologue;
    this.flPrologueTab = flPrologueTab;
    this.ivDelete = ivDelete;
    this.llRight = llRight;
    this.tvClear = tvClear;
    this.tvSend = tvSend;
    this.vpPrologue = vpPrologue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KbLayoutPrologueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root. Its layout
    // attributes in the XML take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KbLayoutPrologueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root instead of the parent, which
    // is what bind needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.kb_layout_prologue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KbLayoutPrologueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view_prologue;
      EmptyView emptyViewPrologue = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPrologue == null) {
        break missingId;
      }

      id = R.id.fl_prologue_tab;
      FrameLayout flPrologueTab = ViewBindings.findChildViewById(rootView, id);
      if (flPrologueTab == null) {
        break missingId;
      }

      // IDs such as iv_delete, tv_clear and tv_send also appear in other panels. The search covers
      // only this root's descendants, so each binding finds its own copy.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_send;
      RoundedTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.vp_prologue;
      ViewPager vpPrologue = ViewBindings.findChildViewById(rootView, id);
      if (vpPrologue == null) {
        break missingId;
      }

      return new KbLayoutPrologueBinding((RelativeLayout) rootView, emptyViewPrologue,
          flPrologueTab, ivDelete, llRight, tvClear, tvSend, vpPrologue);
    }
    // If, for instance, vp_prologue is the only absent view, the six earlier lookups succeed and
    // id is R.id.vp_prologue here. Its resource name then becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
