/*
 * Holds typed references to the character search screen's views: a back icon, a search input, a
 * recommendation block with a wrapping layout, a hot list, a result container and an empty-state
 * view. The static factories inflate or bind the matching layout resource, and the framework hands
 * back the concrete subclass, which fills these fields from the view tree. The layout has no
 * bindable variables, so callers work with the views only through these fields once a factory has
 * returned.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoWrapLayout;
import com.garsafen.chat.view.EmptyView;

public abstract class ActivityCharacterSearchBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it refers to the same view for
   * the binding's whole lifetime; the non-null annotation states an expectation and performs no
   * check.
   */
  @NonNull
  public final AutoWrapLayout autoWrapRecommend;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flSearchResultContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llSearchRecommend;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Takes the views in a fixed argument order, and the subclass casts its binding-array slots into
   * these parameters in that same order, so reordering parameters here means reordering those
   * casts too.
   */
  public ActivityCharacterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoWrapLayout autoWrapRecommend, EmptyView emptyView, AppCompatEditText etSearch,
      FrameLayout flSearchResultContainer, AppCompatImageView ivBack,
      LinearLayoutCompat llSearchRecommend, RecyclerView rvHot, TextView tvHotTitle,
      TextView tvRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoWrapRecommend = autoWrapRecommend;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.flSearchResultContainer = flSearchResultContainer;
    this.ivBack = ivBack;
    this.llSearchRecommend = llSearchRecommend;
    this.rvHot = rvHot;
    this.tvHotTitle = tvHotTitle;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  /**
   * Delegates with the default binding component; root supplies layout parameters and, when
   * attachToRoot is true, also becomes the parent of the inflated view.
   */
  @NonNull
  public static ActivityCharacterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCharacterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCharacterSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCharacterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the layout resource tells the framework which concrete
    // binding to build for the inflated views.
    return ViewDataBinding.<ActivityCharacterSearchBinding>inflateInternal(inflater, R.layout.activity_character_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCharacterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCharacterSearchBinding>inflateInternal(inflater, R.layout.activity_character_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCharacterSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCharacterSearchBinding)bind(component, view, R.layout.activity_character_search);
  }
}
