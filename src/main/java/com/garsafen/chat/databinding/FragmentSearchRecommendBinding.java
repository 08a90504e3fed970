/*
 * Exposes the six views of the fragment_search_recommend layout as final fields and offers static
 * inflate and bind factories that return the generated subclass. Each factory passes the layout id
 * to the data-binding library, which chooses the concrete class, maps the views and calls the
 * constructor with them in order. Factories without a component argument call the deprecated ones
 * with DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor, so a
 * binding never points at views from another inflation.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoWrapLayout;
import com.garsafen.chat.view.EmptyView;

/**
 * Data binding for fragment_search_recommend: the search history with its delete button, the
 * recommended words and the hot list, under the empty view. No variables.
 */
public abstract class FragmentSearchRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AutoWrapLayout alHistory;

  @NonNull
  public final AutoWrapLayout autoLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivDelHistory;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The view parameters arrive in the order of their slots in the generated subclass, 1 through 6.
   * Swapping two of the same type, such as the two AutoWrapLayouts, would still compile but bind
   * the wrong view.
   */
  public FragmentSearchRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoWrapLayout alHistory, AutoWrapLayout autoLayout, EmptyView emptyView,
      ImageView ivDelHistory, LinearLayout llSearchHistory, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alHistory = alHistory;
    this.autoLayout = autoLayout;
    this.emptyView = emptyView;
    this.ivDelHistory = ivDelHistory;
    this.llSearchHistory = llSearchHistory;
    this.recycleView = recycleView;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false only uses root, when present, to build
   * the layout params.
   */
  @NonNull
  public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchRecommendBinding>inflateInternal(inflater, R.layout.fragment_search_recommend, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchRecommendBinding>inflateInternal(inflater, R.layout.fragment_search_recommend, null,
        false, component);
  }

  public static FragmentSearchRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class by the layout id passed here.
    return (FragmentSearchRecommendBinding)bind(component, view, R.layout.fragment_search_recommend);
  }
}
