/*
 * Gives typed access to the item_screenshot_category layout: an emoji image, a name label, and the
 * rounded root, which is also exposed as rlContainer. inflate builds the view and delegates to
 * bind. bind looks up iv_emoji, casts the root, then looks up tv_name. A missing child throws a
 * NullPointerException naming its resource.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedRelativeLayout;
import com.garsafen.chat.R;

public final class ItemScreenshotCategoryBinding implements ViewBinding {
  @NonNull
  public final RoundedRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmoji;

  /**
   * The same object as rootView, because bind casts the root into this field.
   */
  @NonNull
  public final RoundedRelativeLayout rlContainer;

  @NonNull
  public final TextView tvName;

  public ItemScreenshotCategoryBinding(@NonNull RoundedRelativeLayout rootView,
      @NonNull AppCompatImageView ivEmoji, @NonNull RoundedRelativeLayout rlContainer,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.rlContainer = rlContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RoundedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenshotCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenshotCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added explicitly, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_screenshot_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenshotCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so the break carries the failing child's id. If iv_emoji
      // is missing, tv_name is never checked.
      id = R.id.iv_emoji;
      AppCompatImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      // The cast happens after the iv_emoji check. A wrong root type with iv_emoji missing reports
      // the missing view, not a ClassCastException.
      RoundedRelativeLayout rlContainer = (RoundedRelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemScreenshotCategoryBinding((RoundedRelativeLayout) rootView, ivEmoji,
          rlContainer, tvName);
    }
    // getResourceName renders the stored id as a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
