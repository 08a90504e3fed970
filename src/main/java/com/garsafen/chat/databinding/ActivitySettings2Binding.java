/*
 * View binding for the settings2 layout, whose root is a FrameLayout. inflate loads the layout and
 * hands the root to bind, which looks up every required child by id and returns a holder of final
 * typed references. If a child is missing, bind throws a NullPointerException naming the first id
 * it could not find, so no partly filled binding is returned.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedRelativeLayout;
import com.velvinor.kpler.FKerVideoView;
import com.garsafen.chat.R;

public final class ActivitySettings2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivFinger;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final FKerVideoView playerView;

  @NonNull
  public final RoundedRelativeLayout rlApp;

  @NonNull
  public final SwitchCompat swIm;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Only stores references. Instances normally come from bind, which has already checked that none
   * is null.
   */
  public ActivitySettings2Binding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clGuide,
      @NonNull FrameLayout flContainer, @NonNull AppCompatImageView ivFinger,
      @NonNull AppCompatImageView ivIcon, @NonNull FKerVideoView playerView,
      @NonNull RoundedRelativeLayout rlApp, @NonNull SwitchCompat swIm,
      @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.clGuide = clGuide;
    this.flContainer = flContainer;
    this.ivFinger = ivFinger;
    this.ivIcon = ivIcon;
    this.playerView = playerView;
    this.rlApp = rlApp;
    this.swIm = swIm;
    this.tvAppName = tvAppName;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettings2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added afterwards, so the returned root
    // is the layout's own root rather than parent. Passing attachToParent true therefore requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettings2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      // flContainer is the root itself, not a looked-up child, so rootView must be a FrameLayout
      // or this cast throws ClassCastException.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_finger;
      AppCompatImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.player_view;
      FKerVideoView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rl_app;
      RoundedRelativeLayout rlApp = ViewBindings.findChildViewById(rootView, id);
      if (rlApp == null) {
        break missingId;
      }

      id = R.id.sw_im;
      SwitchCompat swIm = ViewBindings.findChildViewById(rootView, id);
      if (swIm == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ActivitySettings2Binding((FrameLayout) rootView, clGuide, flContainer, ivFinger,
          ivIcon, playerView, rlApp, swIm, tvAppName, tvDesc);
    }
    // For example, if tv_app_name is absent, id still holds R.id.tv_app_name, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
