/*
 * Binds the recycler photo view layout, a FrameLayout holding a count label and a ViewPager.
 * inflate builds the layout, and bind resolves the two children by ID. If either is absent, bind
 * throws a NullPointerException naming the first one missing.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garsafen.chat.R;

public final class LayoutRecyclerPhotoViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ViewPager viewPage;

  public LayoutRecyclerPhotoViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCount,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the view is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recycler_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    // tv_count is checked before view_page, so if both are missing the message names tv_count.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new LayoutRecyclerPhotoViewBinding((FrameLayout) rootView, tvCount, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
