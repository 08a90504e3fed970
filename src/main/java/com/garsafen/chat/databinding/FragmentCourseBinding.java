/*
 * Exposes the eleven views of the fragment_course layout as final typed fields and offers static
 * factories that produce an instance. Overloads without a component fill in DataBindingUtil's
 * default and delegate. Every path therefore ends in inflateInternal or bind with
 * R.layout.fragment_course, where ViewDataBinding creates the concrete subclass. The subclass
 * calls the constructor with views located by id, and the constructor assigns each field once.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixrivio.base.view.rounded.RoundedRelativeLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoLinearLayout;
import com.garsafen.chat.view.EmptyView;
import com.garsafen.chat.view.TabLayoutWrap;

public abstract class FragmentCourseBinding extends ViewDataBinding {

  @NonNull
  public final AutoLinearLayout allHotSearch;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final HorizontalScrollView hsvHotSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivTabMore;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RoundedRelativeLayout rlSearch;

  @NonNull
  public final TabLayoutWrap tabLayoutWrap;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Arguments come in alphabetical order of field name, which differs from the slot order the
   * subclass uses, so each view must be passed to its matching parameter. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  public FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout allHotSearch, EmptyView emptyView, TextView etSearch,
      HorizontalScrollView hsvHotSearch, ImageView ivSearch, AppCompatImageView ivTabMore,
      ImageView ivTitle, ImageView ivTopBg, RoundedRelativeLayout rlSearch,
      TabLayoutWrap tabLayoutWrap, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allHotSearch = allHotSearch;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.hsvHotSearch = hsvHotSearch;
    this.ivSearch = ivSearch;
    this.ivTabMore = ivTabMore;
    this.ivTitle = ivTitle;
    this.ivTopBg = ivTopBg;
    this.rlSearch = rlSearch;
    this.tabLayoutWrap = tabLayoutWrap;
    this.viewPage = viewPage;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so any component set through DataBindingUtil.setDefaultComponent
    // applies to the created binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view tree without a parent, so layout params from a container are not applied
    // and the caller must attach the root.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  public static FragmentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
