/*
 * Binds the activity_subscribe layout: it holds one final typed reference per view that has an id,
 * plus four bindable inputs (a SubscribeBroadcastBean and three Boolean flags). The static inflate
 * and bind factories hand the layout id to ViewDataBinding, which builds the binding registered
 * for that layout and returns it cast to this type. The setters are abstract, so a subclass
 * decides how each input is stored and which views it refreshes. The getters only read back the
 * last stored value.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivio.base.view.rounded.RoundedConstraintLayout;
import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.SubscribeBroadcastBean;
import com.garsafen.chat.view.CustomCountdownTimeView;
import com.garsafen.chat.view.EmptyView;
import com.garsafen.chat.view.ExpandTextView;
import com.garsafen.chat.view.floatview.FloatingViewMagnet;

/**
 * Every view field is public, final and assigned exactly once in the constructor, so a view
 * reference never changes for the life of the binding.
 */
public abstract class ActivitySubscribeBinding extends ViewDataBinding {
  /**
   * The subclass loads this image from the bean's icon whenever the bean input changes.
   */
  @NonNull
  public final AppCompatImageView barrageIconImg;

  @NonNull
  public final RoundedLinearLayout barrageLayout;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CustomCountdownTimeView ctView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FloatingViewMagnet floatingMx;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPermissionTitle;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final FrameLayout llBottomContainer;

  /**
   * The subclass shows or hides this header together with recyclerViewComment, both following the
   * showComment input.
   */
  @NonNull
  public final ConstraintLayout llCommentTitle;

  @NonNull
  public final LinearLayout llPayModeContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView newTvBarrage;

  @NonNull
  public final RecyclerView recycleViewPermissions;

  @NonNull
  public final RecyclerView recyclerViewBuyOption;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RoundedConstraintLayout rlCountdown;

  @NonNull
  public final TextView tvCountdownFont;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPriceOptionTip;

  @NonNull
  public final ExpandTextView tvRenewExplain;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipUser;

  @NonNull
  public final View viewAgree;

  @NonNull
  public final View vwAssistsLine1;

  /**
   * Holds the last bean passed to setBean and may be null; getBean returns this field as is.
   */
  @Bindable
  protected SubscribeBroadcastBean mBean;

  /**
   * Boxed Boolean, so it can be null; the subclass unboxes null as false, which hides the comment
   * views.
   */
  @Bindable
  protected Boolean mShowComment;

  /**
   * Written by setWxSelected and read back by getWxSelected; no view in the subclass's binding
   * pass reads it.
   */
  @Bindable
  protected Boolean mWxSelected;

  /**
   * Null or false hides the view the subclass ties to this flag; true shows it.
   */
  @Bindable
  protected Boolean mShowPayLoading;

  /**
   * _localFieldCount sizes the slots for observable objects the binding listens to; the subclass
   * passes 1, for the bean. The views arrive already cast from the subclass's view array.
   */
  public ActivitySubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView barrageIconImg, RoundedLinearLayout barrageLayout, CheckBox cbAgree,
      ConstraintLayout clContent, CustomCountdownTimeView ctView, EmptyView emptyView,
      FloatingViewMagnet floatingMx, AppCompatImageView ivClose,
      AppCompatImageView ivPermissionTitle, AppCompatImageView ivService,
      AppCompatImageView ivTitle, AppCompatImageView ivTopBg, FrameLayout llBottomContainer,
      ConstraintLayout llCommentTitle, LinearLayout llPayModeContainer,
      NestedScrollView nestedScroll, TextView newTvBarrage, RecyclerView recycleViewPermissions,
      RecyclerView recyclerViewBuyOption, RecyclerView recyclerViewComment, RelativeLayout rlAgree,
      RelativeLayout rlContainer, RoundedConstraintLayout rlCountdown, TextView tvCountdownFont,
      TextView tvCoupon, TextView tvPriceOptionTip, ExpandTextView tvRenewExplain,
      TextView tvSubscribe, TextView tvUserComment, TextView tvVipAgreement, TextView tvVipUser,
      View viewAgree, View vwAssistsLine1) {
    // The base constructor must run first, as Java requires; it stores the component and root
    // before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageIconImg = barrageIconImg;
    this.barrageLayout = barrageLayout;
    this.cbAgree = cbAgree;
    this.clContent = clContent;
    this.ctView = ctView;
    this.emptyView = emptyView;
    this.floatingMx = floatingMx;
    this.ivClose = ivClose;
    this.ivPermissionTitle = ivPermissionTitle;
    this.ivService = ivService;
    this.ivTitle = ivTitle;
    this.ivTopBg = ivTopBg;
    this.llBottomContainer = llBottomContainer;
    this.llCommentTitle = llCommentTitle;
    this.llPayModeContainer = llPayModeContainer;
    this.nestedScroll = nestedScroll;
    this.newTvBarrage = newTvBarrage;
    this.recycleViewPermissions = recycleViewPermissions;
    this.recyclerViewBuyOption = recyclerViewBuyOption;
    this.recyclerViewComment = recyclerViewComment;
    this.rlAgree = rlAgree;
    this.rlContainer = rlContainer;
    this.rlCountdown = rlCountdown;
    this.tvCountdownFont = tvCountdownFont;
    this.tvCoupon = tvCoupon;
    this.tvPriceOptionTip = tvPriceOptionTip;
    this.tvRenewExplain = tvRenewExplain;
    this.tvSubscribe = tvSubscribe;
    this.tvUserComment = tvUserComment;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipUser = tvVipUser;
    this.viewAgree = viewAgree;
    this.vwAssistsLine1 = vwAssistsLine1;
  }

  /**
   * Abstract so the concrete binding can mark which views are stale and schedule a rebind after
   * storing the value.
   */
  public abstract void setBean(@Nullable SubscribeBroadcastBean bean);

  public abstract void setShowComment(@Nullable Boolean showComment);

  public abstract void setWxSelected(@Nullable Boolean wxSelected);

  public abstract void setShowPayLoading(@Nullable Boolean showPayLoading);

  /**
   * Returns the stored field and does not read anything back from the views.
   */
  @Nullable
  public SubscribeBroadcastBean getBean() {
    return mBean;
  }

  @Nullable
  public Boolean getShowComment() {
    return mShowComment;
  }

  @Nullable
  public Boolean getWxSelected() {
    return mWxSelected;
  }

  @Nullable
  public Boolean getShowPayLoading() {
    return mShowPayLoading;
  }

  /**
   * Inflates with no parent and the default binding component, through the two-argument overload.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component overloads are deprecated; the overloads above fill it in from
   * DataBindingUtil.getDefaultComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivitySubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_subscribe instead of inflating a new
   * tree.
   */
  public static ActivitySubscribeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework pick the matching binding class; the cast assumes the view
    // really came from activity_subscribe.
    return (ActivitySubscribeBinding)bind(component, view, R.layout.activity_subscribe);
  }
}
