/*
 * Gives typed access to the keyboard_screen_shot_bubble layout: a RelativeLayout root, a
 * FrameLayout, a TextView and a TriangleView. The inflate overloads create the tree and delegate
 * to bind, which resolves the three children by id in order before constructing the holder. The
 * first absent id aborts with a NullPointerException naming it.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;
import com.garsafen.chat.view.TriangleView;

public final class KeyboardScreenShotBubbleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBubbleContent;

  @NonNull
  public final TextView tvBubbleContent;

  @NonNull
  public final TriangleView vwTriangle;

  public KeyboardScreenShotBubbleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBubbleContent, @NonNull TextView tvBubbleContent,
      @NonNull TriangleView vwTriangle) {
    this.rootView = rootView;
    this.flBubbleContent = flBubbleContent;
    this.tvBubbleContent = tvBubbleContent;
    this.vwTriangle = vwTriangle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardScreenShotBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardScreenShotBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.keyboard_screen_shot_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardScreenShotBubbleBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block, leaving id set to that view's id. If
    // tv_bubble_content is missing, for instance, vw_triangle is never searched and the message
    // names tv_bubble_content.
    missingId: {
      id = R.id.fl_bubble_content;
      FrameLayout flBubbleContent = ViewBindings.findChildViewById(rootView, id);
      if (flBubbleContent == null) {
        break missingId;
      }

      id = R.id.tv_bubble_content;
      TextView tvBubbleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleContent == null) {
        break missingId;
      }

      id = R.id.vw_triangle;
      TriangleView vwTriangle = ViewBindings.findChildViewById(rootView, id);
      if (vwTriangle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException when bind gets a root of
      // another type.
      return new KeyboardScreenShotBubbleBinding((RelativeLayout) rootView, flBubbleContent,
          tvBubbleContent, vwTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
