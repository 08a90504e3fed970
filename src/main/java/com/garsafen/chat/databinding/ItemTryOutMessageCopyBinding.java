/*
 * Holds the three views of item_try_out_message_copy without the data binding runtime. bind looks
 * up the copy icon and the message text by id inside the given root and throws if either is
 * missing; inflate creates the layout and then runs bind. The LinearLayout root is stored twice,
 * as rootView and as llContainer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

/**
 * View binding for item_try_out_message_copy, one tip row with its copy icon; llContainer is its
 * root.
 */
public final class ItemTryOutMessageCopyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMessage;

  /**
   * No checks here; bind is the path that guarantees none of the views is null.
   */
  public ItemTryOutMessageCopyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull LinearLayout llContainer, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.llContainer = llContainer;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTryOutMessageCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTryOutMessageCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand below, so the attach step and the
    // view lookups happen in a fixed order.
    View root = inflater.inflate(R.layout.item_try_out_message_copy, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTryOutMessageCopyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the view it was
    // looking for, so the error names that view.
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout for both rootView and llContainer; a root of any other
      // type throws ClassCastException.
      return new ItemTryOutMessageCopyBinding((LinearLayout) rootView, ivCopy, (LinearLayout) rootView, tvMessage);
    }
    // Example: if tv_message is absent, id is R.id.tv_message and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
