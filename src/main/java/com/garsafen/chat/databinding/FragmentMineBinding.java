/*
 * Declares the view fields and three bindable Boolean variables of the mine fragment's layout
 * binding. It also provides static factories that inflate R.layout.fragment_mine or attach to an
 * existing view of that layout. A subclass supplies the views through the constructor and
 * implements the three setters; the getters read the protected fields those setters are meant to
 * write. Callers obtain instances through inflate or bind, which go through ViewDataBinding and
 * return the binding type it selects for the layout.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedConstraintLayout;
import com.ixrivio.base.view.rounded.RoundedRelativeLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoLinearLayout;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, straight from the argument of
   * the same name.
   */
  @NonNull
  public final AutoLinearLayout autoPermissionDesc;

  @NonNull
  public final FrameLayout btnOpenVip;

  @NonNull
  public final RoundedConstraintLayout clNewWelfare;

  @NonNull
  public final RoundedConstraintLayout clTopVip;

  @NonNull
  public final FrameLayout flFeedback;

  @NonNull
  public final FrameLayout flKbPreSet;

  @NonNull
  public final FrameLayout flOnlineService;

  @NonNull
  public final FrameLayout flScreenshot;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivVipCard;

  @NonNull
  public final RoundedRelativeLayout rlAboutKeyboard;

  @NonNull
  public final RoundedRelativeLayout rlCollect;

  @NonNull
  public final RoundedRelativeLayout rlLike;

  @NonNull
  public final RoundedRelativeLayout rlNotification;

  @NonNull
  public final RoundedRelativeLayout rlPrivacyAgreement;

  @NonNull
  public final HorizontalScrollView svPermission;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final AppCompatTextView tvNewbieGift;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final AppCompatTextView tvOpenVipTitle;

  @NonNull
  public final TextView tvPermissionDescription;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final AppCompatTextView tvVipExp;

  @NonNull
  public final View vwNotification;

  @NonNull
  public final View vwVipLine;

  @Bindable
  protected Boolean mShowCourse;

  @Bindable
  protected Boolean mShowNewbieGift;

  @Bindable
  protected Boolean mShowVipEntrance;

  /**
   * _localFieldCount sizes the superclass's slots for observable objects. Callers must pass the
   * views in exactly this parameter order, because the views are matched by position and not by
   * type alone.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout autoPermissionDesc, FrameLayout btnOpenVip,
      RoundedConstraintLayout clNewWelfare, RoundedConstraintLayout clTopVip,
      FrameLayout flFeedback, FrameLayout flKbPreSet, FrameLayout flOnlineService,
      FrameLayout flScreenshot, AppCompatImageView ivGift, AppCompatImageView ivSetting,
      AppCompatImageView ivTopBg, RoundedImageView ivUserAvatar, AppCompatImageView ivVipCard,
      RoundedRelativeLayout rlAboutKeyboard, RoundedRelativeLayout rlCollect,
      RoundedRelativeLayout rlLike, RoundedRelativeLayout rlNotification,
      RoundedRelativeLayout rlPrivacyAgreement, HorizontalScrollView svPermission,
      SwitchCompat switchNotification, TextView tvAboutTitle, AppCompatTextView tvNewbieGift,
      TextView tvOpenVip, AppCompatTextView tvOpenVipTitle, TextView tvPermissionDescription,
      TextView tvUserId, TextView tvUserName, AppCompatTextView tvVipExp, View vwNotification,
      View vwVipLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPermissionDesc = autoPermissionDesc;
    this.btnOpenVip = btnOpenVip;
    this.clNewWelfare = clNewWelfare;
    this.clTopVip = clTopVip;
    this.flFeedback = flFeedback;
    this.flKbPreSet = flKbPreSet;
    this.flOnlineService = flOnlineService;
    this.flScreenshot = flScreenshot;
    this.ivGift = ivGift;
    this.ivSetting = ivSetting;
    this.ivTopBg = ivTopBg;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVipCard = ivVipCard;
    this.rlAboutKeyboard = rlAboutKeyboard;
    this.rlCollect = rlCollect;
    this.rlLike = rlLike;
    this.rlNotification = rlNotification;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.svPermission = svPermission;
    this.switchNotification = switchNotification;
    this.tvAboutTitle = tvAboutTitle;
    this.tvNewbieGift = tvNewbieGift;
    this.tvOpenVip = tvOpenVip;
    this.tvOpenVipTitle = tvOpenVipTitle;
    this.tvPermissionDescription = tvPermissionDescription;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvVipExp = tvVipExp;
    this.vwNotification = vwNotification;
    this.vwVipLine = vwVipLine;
  }

  /**
   * Implemented by a subclass. getShowCourse returns mShowCourse, so a value is visible through
   * the getter only if the setter writes that field.
   */
  public abstract void setShowCourse(@Nullable Boolean showCourse);

  @Nullable
  public Boolean getShowCourse() {
    // Null until a setter has written the field.
    return mShowCourse;
  }

  public abstract void setShowNewbieGift(@Nullable Boolean showNewbieGift);

  @Nullable
  public Boolean getShowNewbieGift() {
    return mShowNewbieGift;
  }

  public abstract void setShowVipEntrance(@Nullable Boolean showVipEntrance);

  @Nullable
  public Boolean getShowVipEntrance() {
    return mShowVipEntrance;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, so the root's layout_ attributes are not
    // turned into layout params until a parent adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine, adds it to root when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds to a view already inflated from R.layout.fragment_mine, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding for this layout id; the cast narrows it to this
    // type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
