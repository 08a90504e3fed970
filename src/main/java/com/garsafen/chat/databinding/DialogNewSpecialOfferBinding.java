/*
 * Holds typed references to the views of dialog_new_special_offer and one nullable Boolean
 * variable, showPayLoading, and offers static factories that either inflate that layout or bind a
 * view that is already inflated. The constructor only stores views that a subclass has already
 * located; the subclass supplies the setter and the code that pushes the variable into the views.
 * Each factory without a component forwards DataBindingUtil.getDefaultComponent() to the overload
 * that takes one, and every path ends in ViewDataBinding with R.layout.dialog_new_special_offer,
 * so that layout id is what ties this class to its XML.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.RollingTextView;

/**
 * Data binding for dialog_new_special_offer: the box opening animation, the flying price and the
 * offer card with its pay button. showPayLoading covers the dialog while a payment starts.
 */
public abstract class DialogNewSpecialOfferBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clSpecialOfferAnimContainer;

  @NonNull
  public final ConstraintLayout clSpecialOfferContentContainer;

  @NonNull
  public final FrameLayout flPrice;

  /**
   * Filled from slot 0 of the subclass's bindings array, so this is the layout's root view rather
   * than a view found by id.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivBoxLid;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final LinearLayout llContentCard;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContentPrice;

  @NonNull
  public final TextView tvContentResidueCount;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvHint;

  /**
   * Typed as the app's RollingTextView, so the subclass casts its slot to that class; any other
   * view class at that spot fails the cast when binding.
   */
  @NonNull
  public final RollingTextView tvPrice;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipDescription;

  /**
   * Last value passed to setShowPayLoading. It stays null until set, and getShowPayLoading returns
   * it without unboxing, so callers can see null.
   */
  @Bindable
  protected Boolean mShowPayLoading;

  /**
   * Stores each view exactly as passed. _localFieldCount tells the base class how many observable
   * fields it must track.
   */
  public DialogNewSpecialOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, ConstraintLayout clSpecialOfferAnimContainer,
      ConstraintLayout clSpecialOfferContentContainer, FrameLayout flPrice, FrameLayout flRoot,
      ImageView ivBox, ImageView ivBoxLid, ImageView ivClose, ImageView ivLight, ImageView ivStar1,
      ImageView ivStar2, LinearLayout llContentCard, TextView tvBtn, TextView tvContentPrice,
      TextView tvContentResidueCount, TextView tvContentTitle, TextView tvHint,
      RollingTextView tvPrice, TextView tvVipAgreement, TextView tvVipDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.clSpecialOfferAnimContainer = clSpecialOfferAnimContainer;
    this.clSpecialOfferContentContainer = clSpecialOfferContentContainer;
    this.flPrice = flPrice;
    this.flRoot = flRoot;
    this.ivBox = ivBox;
    this.ivBoxLid = ivBoxLid;
    this.ivClose = ivClose;
    this.ivLight = ivLight;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.llContentCard = llContentCard;
    this.tvBtn = tvBtn;
    this.tvContentPrice = tvContentPrice;
    this.tvContentResidueCount = tvContentResidueCount;
    this.tvContentTitle = tvContentTitle;
    this.tvHint = tvHint;
    this.tvPrice = tvPrice;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipDescription = tvVipDescription;
  }

  /**
   * Abstract so the implementing subclass can both store the value and mark it dirty for the next
   * binding pass; writing the field alone updates no view.
   */
  public abstract void setShowPayLoading(@Nullable Boolean showPayLoading);

  @Nullable
  public Boolean getShowPayLoading() {
    return mShowPayLoading;
  }

  /**
   * Uses the process-wide default component. root and attachToRoot behave as in LayoutInflater,
   * where root also supplies layout params.
   */
  @NonNull
  public static DialogNewSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. inflateInternal inflates the layout and returns the binding
   * attached to its root view.
   */
  @NonNull
  @Deprecated
  public static DialogNewSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewSpecialOfferBinding>inflateInternal(inflater, R.layout.dialog_new_special_offer, root,
        attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogNewSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewSpecialOfferBinding>inflateInternal(inflater, R.layout.dialog_new_special_offer, null,
        false, component);
  }

  /**
   * Expects the root view of dialog_new_special_offer inflated elsewhere, and binds it with the
   * default component.
   */
  public static DialogNewSpecialOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base class bind returns a plain ViewDataBinding chosen by
   * layout id.
   */
  @Deprecated
  public static DialogNewSpecialOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewSpecialOfferBinding)bind(component, view, R.layout.dialog_new_special_offer);
  }
}
