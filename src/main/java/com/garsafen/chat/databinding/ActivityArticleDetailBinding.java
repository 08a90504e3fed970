/*
 * Wraps the inflated activity_article_detail layout. It gives the screen its list, back button,
 * empty view and included loading overlay as final fields. The static inflate and bind methods are
 * the entry points: overloads without a component use DataBindingUtil's default component. All of
 * them end in the library's inflateInternal or bind for R.layout.activity_article_detail, which
 * returns the concrete subclass that fills the fields.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.EmptyView;
import com.garsafen.chat.view.InterceptRecyclerView;

/**
 * Data binding for activity_article_detail: the paging article list, the back button, the empty
 * view and the included loading overlay shown while a page is turned. No variables.
 */
public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  /**
   * A nested binding for the included loading layout rather than a bare view, so the overlay's own
   * views are reached through it. The subclass passes null here when the include is not found in
   * the tree.
   */
  @NonNull
  public final IncludeLoadingProgressBinding includeLoading;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the app's InterceptRecyclerView, so the layout must use that class or the subclass's
   * cast fails.
   */
  @NonNull
  public final InterceptRecyclerView recyclerView;

  /**
   * _localFieldCount counts observed fields. The subclass passes zero because nothing is observed.
   */
  public ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, IncludeLoadingProgressBinding includeLoading, ImageView ivBack,
      InterceptRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.includeLoading = includeLoading;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout params, and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, root,
        attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the result carries no parent layout params.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, null,
        false, component);
  }

  /**
   * Binds a tree that is already inflated from activity_article_detail, as after setContentView
   * with that layout.
   */
  public static ActivityArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArticleDetailBinding)bind(component, view, R.layout.activity_article_detail);
  }
}
