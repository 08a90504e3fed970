/*
 * Declares the typed binding for keyboard_parent_view. It covers the keyboard container, a guide
 * container, the send, clear and delete controls, a model hint with a Group and a triangle, a
 * toast text, and the binding of an included candidates layout. Two nullable Boolean variables are
 * marked @Bindable with abstract setters, so a concrete subclass handles how they reach the views
 * while the getters read the stored fields. The static inflate and bind overloads pass
 * R.layout.keyboard_parent_view to ViewDataBinding, using DataBindingUtil's default component when
 * none is given.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.TriangleView;
import com.ixrivio.base.view.rounded.RoundedTextView;

public abstract class KeyboardParentViewBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view: reach the included layout's children through its own fields or
   * its getRoot.
   */
  @NonNull
  public final IncludeCandidatesViewBinding candidatesView;

  @NonNull
  public final ConstraintLayout clKeyboardContainer;

  @NonNull
  public final FrameLayout flGuideContainer;

  @NonNull
  public final FrameLayout flKbContainerContainer;

  /**
   * This is a ConstraintLayout Group, so its visibility is applied to each view it references, and
   * setting those views one by one can be overridden by the Group.
   */
  @NonNull
  public final Group idsModelHint;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout rlRightContainer;

  @NonNull
  public final TriangleView triangleModelHint;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final RoundedTextView tvModelHint;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final RoundedTextView tvToast;

  @NonNull
  public final View vwPlaceHolder;

  @Bindable
  protected Boolean mShowInputMethodView;

  @Bindable
  protected Boolean mShowReplay;

  /**
   * Parameters follow the alphabetical order of the ids, as the fields do. tvModelHint and tvToast
   * are both RoundedTextView and tvClear and tvSend both TextView, so a swap would still compile.
   */
  protected KeyboardParentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCandidatesViewBinding candidatesView, ConstraintLayout clKeyboardContainer,
      FrameLayout flGuideContainer, FrameLayout flKbContainerContainer, Group idsModelHint,
      ImageView ivDelete, ConstraintLayout rlRightContainer, TriangleView triangleModelHint,
      TextView tvClear, RoundedTextView tvModelHint, TextView tvSend, RoundedTextView tvToast,
      View vwPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.candidatesView = candidatesView;
    this.clKeyboardContainer = clKeyboardContainer;
    this.flGuideContainer = flGuideContainer;
    this.flKbContainerContainer = flKbContainerContainer;
    this.idsModelHint = idsModelHint;
    this.ivDelete = ivDelete;
    this.rlRightContainer = rlRightContainer;
    this.triangleModelHint = triangleModelHint;
    this.tvClear = tvClear;
    this.tvModelHint = tvModelHint;
    this.tvSend = tvSend;
    this.tvToast = tvToast;
    this.vwPlaceHolder = vwPlaceHolder;
  }

  public abstract void setShowInputMethodView(@Nullable Boolean showInputMethodView);

  @Nullable
  public Boolean getShowInputMethodView() {
    return mShowInputMethodView;
  }

  /**
   * getShowReplay returns mShowReplay as stored, so an implementation must assign the field for
   * reads to see a new value.
   */
  public abstract void setShowReplay(@Nullable Boolean showReplay);

  @Nullable
  public Boolean getShowReplay() {
    return mShowReplay;
  }

  @NonNull
  public static KeyboardParentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeyboardParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeyboardParentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeyboardParentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyboardParentViewBinding>inflateInternal(inflater, R.layout.keyboard_parent_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KeyboardParentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KeyboardParentViewBinding>inflateInternal(inflater, R.layout.keyboard_parent_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static KeyboardParentViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (KeyboardParentViewBinding)bind(component, view, R.layout.keyboard_parent_view);
  }
}
