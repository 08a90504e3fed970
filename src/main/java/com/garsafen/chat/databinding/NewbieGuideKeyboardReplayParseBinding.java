/*
 * Wraps the newbie_guide_keyboard_replay_parse layout, a LinearLayout root with one required
 * RoundedTextView, tv_parse_content. inflate builds the tree, and bind looks up that child before
 * creating the binding, throwing if it is not found.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public final class NewbieGuideKeyboardReplayParseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedTextView tvParseContent;

  public NewbieGuideKeyboardReplayParseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedTextView tvParseContent) {
    this.rootView = rootView;
    this.tvParseContent = tvParseContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuideKeyboardReplayParseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideKeyboardReplayParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand means a parent only shapes layout params unless
    // attachToParent is true; true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.newbie_guide_keyboard_replay_parse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideKeyboardReplayParseBinding bind(@NonNull View rootView) {
    // A missing required child ends up in the error below.
    int id;
    // id is set before the lookup, so a break carries the ID of tv_parse_content to the name
    // lookup after the block.
    missingId: {
      id = R.id.tv_parse_content;
      RoundedTextView tvParseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParseContent == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root of the wrong type throws
      // ClassCastException at this point, not earlier.
      return new NewbieGuideKeyboardReplayParseBinding((LinearLayout) rootView, tvParseContent);
    }
    // getResourceName yields a full name of the form package:id/tv_parse_content, which is joined
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
