/*
 * Locates the single PhotoView of the frame_photo layout and keeps it together with the
 * FrameLayout root, using view binding instead of data binding. inflate creates the layout and
 * passes it to bind. bind looks the child up by id and throws with the id's resource name when
 * that child is absent.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;
import com.garsafen.chat.view.PhotoView;

public final class FramePhotoBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final PhotoView photoView;

  public FramePhotoBinding(FrameLayout rootView, PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards. Inflating with true
    // would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.frame_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramePhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for failure: success returns inside it, and break jumps to
    // the error below.
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's own root.
      return new FramePhotoBinding((FrameLayout) rootView, photoView);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
