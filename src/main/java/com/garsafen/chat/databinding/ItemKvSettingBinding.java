/*
 * Gives typed access to the item_kv_setting layout: a setting icon, a number label, and the
 * rounded root, which is also exposed as clContainer. Callers inflate the layout or pass an
 * existing view to bind. bind casts the root, then looks up the two children by id in order. A
 * missing child ends in a NullPointerException that names it.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedConstraintLayout;
import com.garsafen.chat.R;

public final class ItemKvSettingBinding implements ViewBinding {
  @NonNull
  public final RoundedConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final RoundedConstraintLayout clContainer;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvMineSettingNum;

  public ItemKvSettingBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clContainer, @NonNull ImageView ivSetting,
      @NonNull TextView tvMineSettingNum) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivSetting = ivSetting;
    this.tvMineSettingNum = tvMineSettingNum;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKvSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKvSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_kv_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKvSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException even when both children are present.
      RoundedConstraintLayout clContainer = (RoundedConstraintLayout) rootView;

      // The lookup order decides which id gets reported. If both children are absent, only
      // iv_setting appears in the exception.
      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_mine_setting_num;
      TextView tvMineSettingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSettingNum == null) {
        break missingId;
      }

      return new ItemKvSettingBinding((RoundedConstraintLayout) rootView, clContainer, ivSetting,
          tvMineSettingNum);
    }
    // id still holds the id of the lookup that returned null, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
