/*
 * Exposes the root and four required children of layout newbie_guide_personal_setting_two as
 * final, typed fields. The inflate overloads inflate the layout, optionally attach it, and pass
 * the root to bind. bind finds each child by id in a fixed order and builds the binding only when
 * all four are present. A missing child leads to a NullPointerException naming that id instead of
 * a partly filled binding.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public final class NewbieGuidePersonalSettingTwoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTvContainer;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RoundedTextView tvCustomSetting;

  public NewbieGuidePersonalSettingTwoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTvContainer, @NonNull ImageView ivHand,
      @NonNull RelativeLayout rlContainer, @NonNull RoundedTextView tvCustomSetting) {
    this.rootView = rootView;
    this.flTvContainer = flTvContainer;
    this.ivHand = ivHand;
    this.rlContainer = rlContainer;
    this.tvCustomSetting = tvCustomSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuidePersonalSettingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false flag: the root is neither given a parent's layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuidePersonalSettingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching is done by the addView below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.newbie_guide_personal_setting_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static NewbieGuidePersonalSettingTwoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // When several views are missing, the exception names the first absent one in this lookup
      // order.
      id = R.id.fl_tv_container;
      FrameLayout flTvContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTvContainer == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_custom_setting;
      RoundedTextView tvCustomSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomSetting == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast with ClassCastException
      // even after all children were found.
      return new NewbieGuidePersonalSettingTwoBinding((FrameLayout) rootView, flTvContainer, ivHand,
          rlContainer, tvCustomSetting);
    }
    // Only reached through a break, with id set to the missing view's id; getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
