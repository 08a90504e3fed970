/*
 * Base binding for the fragment_guide_one layout, exposing sixteen non-null view references that
 * the implementing subclass fills from its bindings array. Every static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind, always with R.layout.fragment_guide_one. The
 * non-deprecated overloads add DataBindingUtil.getDefaultComponent() as the component. The layout
 * declares no variables, so the class holds only view references.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public abstract class FragmentGuideOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGuideOneContainer;

  @NonNull
  public final AppCompatImageView ivAvatars;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final AppCompatImageView ivWheat1;

  @NonNull
  public final AppCompatImageView ivWheat2;

  @NonNull
  public final AppCompatImageView ivWheat3;

  @NonNull
  public final AppCompatImageView ivWheat4;

  @NonNull
  public final ConstraintLayout llCommentTitle;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final TextView tvHelpUserCount;

  @NonNull
  public final AppCompatTextView tvLoveHint;

  @NonNull
  public final RoundedTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUseCount;

  @NonNull
  public final AppCompatTextView tvUserChoice;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvVipUser;

  public FragmentGuideOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGuideOneContainer, AppCompatImageView ivAvatars, AppCompatImageView ivLabel,
      AppCompatImageView ivWheat1, AppCompatImageView ivWheat2, AppCompatImageView ivWheat3,
      AppCompatImageView ivWheat4, ConstraintLayout llCommentTitle, RecyclerView recyclerViewComment,
      TextView tvHelpUserCount, AppCompatTextView tvLoveHint, RoundedTextView tvTitle,
      AppCompatTextView tvUseCount, AppCompatTextView tvUserChoice, TextView tvUserComment,
      TextView tvVipUser) {
    // _localFieldCount tells the base class how many observable fields to track. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor only stores references. The subclass chooses which bindings index goes to
    // each parameter, so the parameter order here must match its call.
    this.clGuideOneContainer = clGuideOneContainer;
    this.ivAvatars = ivAvatars;
    this.ivLabel = ivLabel;
    this.ivWheat1 = ivWheat1;
    this.ivWheat2 = ivWheat2;
    this.ivWheat3 = ivWheat3;
    this.ivWheat4 = ivWheat4;
    this.llCommentTitle = llCommentTitle;
    this.recyclerViewComment = recyclerViewComment;
    this.tvHelpUserCount = tvHelpUserCount;
    this.tvLoveHint = tvLoveHint;
    this.tvTitle = tvTitle;
    this.tvUseCount = tvUseCount;
    this.tvUserChoice = tvUserChoice;
    this.tvUserComment = tvUserComment;
    this.tvVipUser = tvVipUser;
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so the two paths inflate
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGuideOneBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated from fragment_guide_one, rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which generated binding inflateInternal builds, and the cast result is
    // typed to this class.
    return ViewDataBinding.<FragmentGuideOneBinding>inflateInternal(inflater, R.layout.fragment_guide_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means no layout params come from a parent and nothing is
    // attached.
    return ViewDataBinding.<FragmentGuideOneBinding>inflateInternal(inflater, R.layout.fragment_guide_one, null, false, component);
  }

  @Deprecated
  public static FragmentGuideOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view. The cast assumes
    // the view came from fragment_guide_one.
    return (FragmentGuideOneBinding)bind(component, view, R.layout.fragment_guide_one);
  }
}
