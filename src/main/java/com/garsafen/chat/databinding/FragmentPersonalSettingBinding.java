/*
 * Holds typed references to eight views of the fragment_personal_setting layout. It offers static
 * entry points that either inflate that layout or wrap a tree already inflated from it. Each
 * inflate overload without a component argument falls back to DataBindingUtil's default component
 * and ends in inflateInternal. The bind overloads go through ViewDataBinding.bind with the same
 * layout id. The subclass finds the views and passes them up through the constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.view.EmptyView;
import com.garsafen.chat.view.HorizontalScrollAutoWrapLayout;

public abstract class FragmentPersonalSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final HorizontalScrollAutoWrapLayout hswAutoLayout;

  @NonNull
  public final AppCompatImageView ivCtRank;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Stores view references that the subclass has already found. _localFieldCount tells
   * ViewDataBinding how many observable fields this binding tracks.
   */
  public FragmentPersonalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView btnSearch,
      CollapsingToolbarLayout collapsingToolbarLayout, EmptyView emptyView,
      HorizontalScrollAutoWrapLayout hswAutoLayout, AppCompatImageView ivCtRank,
      AppCompatImageView ivTitle, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSearch = btnSearch;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.emptyView = emptyView;
    this.hswAutoLayout = hswAutoLayout;
    this.ivCtRank = ivCtRank;
    this.ivTitle = ivTitle;
    this.viewPage = viewPage;
  }

  @NonNull
  public static FragmentPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set through DataBindingUtil, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_personal_setting and builds the binding class
    // registered for that layout id.
    return ViewDataBinding.<FragmentPersonalSettingBinding>inflateInternal(inflater, R.layout.fragment_personal_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params declared on the layout's root element are not resolved
    // against any container.
    return ViewDataBinding.<FragmentPersonalSettingBinding>inflateInternal(inflater, R.layout.fragment_personal_setting, null, false, component);
  }

  public static FragmentPersonalSettingBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (FragmentPersonalSettingBinding)bind(component, view, R.layout.fragment_personal_setting);
  }
}
