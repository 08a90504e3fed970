/*
 * Holds typed references to the five views of the activity_guide_set_info layout and offers static
 * factories that produce them. The inflate overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding.inflateInternal, and bind does the same for a view tree
 * that is already inflated. The concrete subclass fills the final fields through the constructor,
 * so each one is set once and never changes afterwards.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.CustomNoTouchViewPager;

public abstract class ActivityGuideSetInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNextFinger;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final CustomNoTouchViewPager viewpager;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the subclass passes
   * 0 because this layout watches none.
   */
  public ActivityGuideSetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, AppCompatImageView ivBack, AppCompatImageView ivNextFinger,
      AppCompatTextView tvNext, CustomNoTouchViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivBack = ivBack;
    this.ivNextFinger = ivNextFinger;
    this.tvNext = tvNext;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityGuideSetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideSetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root is inflated detached and takes no layout
    // params from a container.
    return ViewDataBinding.<ActivityGuideSetInfoBinding>inflateInternal(inflater, R.layout.activity_guide_set_info, null, false, component);
  }

  @NonNull
  public static ActivityGuideSetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideSetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through, so attachment and layout params follow
    // LayoutInflater's usual rules.
    return ViewDataBinding.<ActivityGuideSetInfoBinding>inflateInternal(inflater, R.layout.activity_guide_set_info, root, attachToRoot, component);
  }

  public static ActivityGuideSetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideSetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so a view inflated from another layout
    // fails here or in the cast.
    return (ActivityGuideSetInfoBinding)bind(component, view, R.layout.activity_guide_set_info);
  }
}
