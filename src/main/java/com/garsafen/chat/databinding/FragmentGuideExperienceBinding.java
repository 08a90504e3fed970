/*
 * Exposes twelve views of fragment_guide_experience and one nested binding as final typed fields,
 * along with one bindable int, triangleType. Static factories fill in DataBindingUtil's default
 * component when none is given and end in inflateInternal or bind with the layout id, which return
 * the concrete subclass. Reading triangleType goes through the getter here, while writing it goes
 * through setTriangleType, which the subclass implements.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivio.base.view.rounded.RoundedConstraintLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.EmptyView;
import com.garsafen.chat.view.TriangleView;

public abstract class FragmentGuideExperienceBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final RoundedConstraintLayout clPhoneContainer;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout flGuideContainer;

  /**
   * This is a binding object for an included layout rather than a view; the views inside that
   * layout are reached through its own fields.
   */
  @NonNull
  public final IncludeGuideKbBinding includeKb;

  @NonNull
  public final AppCompatImageView ivFinger;

  @NonNull
  public final RecyclerView rvChats;

  @NonNull
  public final TriangleView triangleDown;

  @NonNull
  public final TriangleView triangleRight;

  @NonNull
  public final TriangleView triangleUp;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final RoundedTextView tvDialogHint;

  @Bindable
  protected int mTriangleType;

  /**
   * Parameters come in alphabetical field order, and each is stored once in a final field, so the
   * subclass decides which located view fills which field.
   */
  public FragmentGuideExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ConstraintLayout clDialog,
      RoundedConstraintLayout clPhoneContainer, EmptyView emptyView,
      FrameLayout flGuideContainer, IncludeGuideKbBinding includeKb, AppCompatImageView ivFinger,
      RecyclerView rvChats, TriangleView triangleDown, TriangleView triangleRight,
      TriangleView triangleUp, TextView tvChatName, RoundedTextView tvDialogHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clDialog = clDialog;
    this.clPhoneContainer = clPhoneContainer;
    this.emptyView = emptyView;
    this.flGuideContainer = flGuideContainer;
    this.includeKb = includeKb;
    this.ivFinger = ivFinger;
    this.rvChats = rvChats;
    this.triangleDown = triangleDown;
    this.triangleRight = triangleRight;
    this.triangleUp = triangleUp;
    this.tvChatName = tvChatName;
    this.tvDialogHint = tvDialogHint;
  }

  @NonNull
  public static FragmentGuideExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideExperienceBinding>inflateInternal(inflater, R.layout.fragment_guide_experience, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuideExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the tree is inflated detached, so the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentGuideExperienceBinding>inflateInternal(inflater, R.layout.fragment_guide_experience, null, false, component);
  }

  public static FragmentGuideExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuideExperienceBinding)bind(component, view, R.layout.fragment_guide_experience);
  }

  /**
   * Gets the triangleType attribute value.
   * @return the triangleType attribute value
   */
  public int getTriangleType() {
    // Returns the last value stored by the subclass setter, or 0 if none was set.
    return mTriangleType;
  }

  /**
   * Sets the triangleType attribute value.
   * @param triangleType the new triangleType attribute value
   */
  public abstract void setTriangleType(int triangleType);
}
