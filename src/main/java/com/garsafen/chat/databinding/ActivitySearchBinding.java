/*
 * Abstract binding for activity_search that exposes seven views as final fields and one bindable
 * Boolean, showRecommend. The getter reads the protected mShowRecommend field. setShowRecommend is
 * abstract, so a subclass decides how a new value is stored and which views it refreshes. Inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_search. Bind overloads
 * wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.ixrivio.base.view.rounded.RoundedLinearLayout;

/**
 * The constructor is protected, so instances come only from subclasses created through the
 * factories below.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flSearchCommendContainer;

  @NonNull
  public final FrameLayout flSearchResultContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RoundedLinearLayout llSearch;

  @NonNull
  public final AppCompatTextView tvSearch;

  @Bindable
  protected Boolean mShowRecommend;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, FrameLayout flSearchCommendContainer,
      FrameLayout flSearchResultContainer, ImageView ivBack, ImageView ivSearch,
      RoundedLinearLayout llSearch, AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flSearchCommendContainer = flSearchCommendContainer;
    this.flSearchResultContainer = flSearchResultContainer;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.tvSearch = tvSearch;
  }

  public abstract void setShowRecommend(@Nullable Boolean showRecommend);

  @Nullable
  public Boolean getShowRecommend() {
    // Returns the last value a subclass stored, or null if none has been set yet.
    return mShowRecommend;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to root. The returned binding still refers
    // to the inflated layout, not to the parent.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
