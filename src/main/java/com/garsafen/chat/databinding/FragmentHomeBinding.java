/*
 * Gives typed access to the home screen layout: 41 views and the binding of an included
 * newbie-welfare layout, all final and assigned once by the constructor, plus four nullable
 * Boolean layout variables. A caller changes a variable through its abstract setter and reads it
 * back through the plain getter, which returns the protected field and so gives null until
 * something stores a value. The static inflate and bind overloads without a component fill in
 * DataBindingUtil's default component. The overloads with one call ViewDataBinding for
 * R.layout.fragment_home and cast the result.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;
import com.garsafen.chat.view.CustomCountdownTimeView;
import com.garsafen.chat.view.GradientTextView;
import com.garsafen.chat.view.floatview.FloatingViewMagnet;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;
import com.ixrivio.base.view.rounded.RoundedConstraintLayout;
import com.ixrivio.base.view.rounded.RoundedFrameLayout;
import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import org.libpag.PAGView;

/**
 * Abstract because the variable setters and executeBindings must come from a concrete subclass;
 * callers obtain instances through the static factories.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnVip;

  @NonNull
  public final RoundedConstraintLayout clIntimacy;

  @NonNull
  public final RoundedConstraintLayout clTutorials;

  @NonNull
  public final ConstraintLayout clUnpaid;

  /**
   * A PAGView from libpag, the view that plays PAG animation files.
   */
  @NonNull
  public final PAGView floatPag;

  @NonNull
  public final FloatingViewMagnet floatingMx;

  /**
   * A nested binding for an included layout, not a view; the included views are reached through
   * this object.
   */
  @NonNull
  public final IncludeHomeNewbieWelfareBinding inNewbieWelfare;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivGreeting;

  @NonNull
  public final AppCompatImageView ivIntimacy;

  @NonNull
  public final AppCompatImageView ivMentorBanner;

  @NonNull
  public final AppCompatImageView ivOnlineService;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatImageView ivTutorials;

  @NonNull
  public final AppCompatImageView ivVipMark;

  @NonNull
  public final LinearLayout llHeadCard;

  @NonNull
  public final RoundedLinearLayout llHeader;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RoundedFrameLayout rlExperienceKb;

  @NonNull
  public final RecyclerView rvHotCharacter;

  @NonNull
  public final RecyclerView rvKb;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final RoundedTextView tvCategory;

  @NonNull
  public final TextView tvCountdownFont;

  @NonNull
  public final TextView tvCtTitle;

  @NonNull
  public final TextView tvExperienceKeyboard;

  @NonNull
  public final RoundedTextView tvGreeting;

  @NonNull
  public final TextView tvIntimacyHint;

  @NonNull
  public final TextView tvIntimacyTitle;

  @NonNull
  public final TextView tvLookTutorialsHint;

  @NonNull
  public final TextView tvLookTutorialsTitle;

  @NonNull
  public final RoundedTextView tvManagerKeyboard;

  @NonNull
  public final TextView tvMoreCt;

  @NonNull
  public final CustomCountdownTimeView tvUnpaidCountdown;

  @NonNull
  public final TextView tvUnpaidPrice;

  @NonNull
  public final TextView tvUnpaidTitle;

  @NonNull
  public final RoundedTextView tvUse;

  @NonNull
  public final GradientTextView tvVipDesc;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View vwShape;

  @NonNull
  public final View vwVipAssist;

  @Bindable
  protected Boolean mShowVipEntrance;

  @Bindable
  protected Boolean mIsShowFloat;

  @Bindable
  protected Boolean mIsShowUnpaid;

  @Bindable
  protected Boolean mShowCharacter;

  /**
   * Protected, so only subclasses build it, after mapping the layout; parameters arrive in field
   * order and are stored without checks, while _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnVip, RoundedConstraintLayout clIntimacy,
      RoundedConstraintLayout clTutorials, ConstraintLayout clUnpaid, PAGView floatPag,
      FloatingViewMagnet floatingMx, IncludeHomeNewbieWelfareBinding inNewbieWelfare,
      RoundedImageView ivAvatar, AppCompatImageView ivGift, AppCompatImageView ivGreeting,
      AppCompatImageView ivIntimacy, AppCompatImageView ivMentorBanner,
      AppCompatImageView ivOnlineService, AppCompatImageView ivTitle,
      AppCompatImageView ivTutorials, AppCompatImageView ivVipMark, LinearLayout llHeadCard,
      RoundedLinearLayout llHeader, NestedScrollView nestedScroll,
      RoundedFrameLayout rlExperienceKb, RecyclerView rvHotCharacter, RecyclerView rvKb,
      TextView tvAnswer, RoundedTextView tvCategory, TextView tvCountdownFont, TextView tvCtTitle,
      TextView tvExperienceKeyboard, RoundedTextView tvGreeting, TextView tvIntimacyHint,
      TextView tvIntimacyTitle, TextView tvLookTutorialsHint, TextView tvLookTutorialsTitle,
      RoundedTextView tvManagerKeyboard, TextView tvMoreCt,
      CustomCountdownTimeView tvUnpaidCountdown, TextView tvUnpaidPrice, TextView tvUnpaidTitle,
      RoundedTextView tvUse, GradientTextView tvVipDesc, View viewSpace, View vwShape,
      View vwVipAssist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVip = btnVip;
    this.clIntimacy = clIntimacy;
    this.clTutorials = clTutorials;
    this.clUnpaid = clUnpaid;
    this.floatPag = floatPag;
    this.floatingMx = floatingMx;
    this.inNewbieWelfare = inNewbieWelfare;
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.ivGreeting = ivGreeting;
    this.ivIntimacy = ivIntimacy;
    this.ivMentorBanner = ivMentorBanner;
    this.ivOnlineService = ivOnlineService;
    this.ivTitle = ivTitle;
    this.ivTutorials = ivTutorials;
    this.ivVipMark = ivVipMark;
    this.llHeadCard = llHeadCard;
    this.llHeader = llHeader;
    this.nestedScroll = nestedScroll;
    this.rlExperienceKb = rlExperienceKb;
    this.rvHotCharacter = rvHotCharacter;
    this.rvKb = rvKb;
    this.tvAnswer = tvAnswer;
    this.tvCategory = tvCategory;
    this.tvCountdownFont = tvCountdownFont;
    this.tvCtTitle = tvCtTitle;
    this.tvExperienceKeyboard = tvExperienceKeyboard;
    this.tvGreeting = tvGreeting;
    this.tvIntimacyHint = tvIntimacyHint;
    this.tvIntimacyTitle = tvIntimacyTitle;
    this.tvLookTutorialsHint = tvLookTutorialsHint;
    this.tvLookTutorialsTitle = tvLookTutorialsTitle;
    this.tvManagerKeyboard = tvManagerKeyboard;
    this.tvMoreCt = tvMoreCt;
    this.tvUnpaidCountdown = tvUnpaidCountdown;
    this.tvUnpaidPrice = tvUnpaidPrice;
    this.tvUnpaidTitle = tvUnpaidTitle;
    this.tvUse = tvUse;
    this.tvVipDesc = tvVipDesc;
    this.viewSpace = viewSpace;
    this.vwShape = vwShape;
    this.vwVipAssist = vwVipAssist;
  }

  /**
   * getShowVipEntrance reads mShowVipEntrance directly, so it reflects only what the implementing
   * setter stores there.
   */
  public abstract void setShowVipEntrance(@Nullable Boolean showVipEntrance);

  @Nullable
  public Boolean getShowVipEntrance() {
    return mShowVipEntrance;
  }

  /**
   * Same pattern: getIsShowFloat returns mIsShowFloat as the setter left it.
   */
  public abstract void setIsShowFloat(@Nullable Boolean isShowFloat);

  @Nullable
  public Boolean getIsShowFloat() {
    return mIsShowFloat;
  }

  /**
   * getIsShowUnpaid returns mIsShowUnpaid, null until the setter stores a value.
   */
  public abstract void setIsShowUnpaid(@Nullable Boolean isShowUnpaid);

  @Nullable
  public Boolean getIsShowUnpaid() {
    return mIsShowUnpaid;
  }

  /**
   * getShowCharacter returns mShowCharacter, which only the setter changes.
   */
  public abstract void setShowCharacter(@Nullable Boolean showCharacter);

  @Nullable
  public Boolean getShowCharacter() {
    return mShowCharacter;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root the view is inflated without parent layout params and attachToRoot has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_home layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed on to ViewDataBinding as given; the annotation allows null.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root has no layout params from one.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for fragment_home being this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
