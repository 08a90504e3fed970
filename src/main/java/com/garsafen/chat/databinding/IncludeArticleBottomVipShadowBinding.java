/*
 * Exposes the two views of the include_article_bottom_vip_shadow layout, a LinearLayout and a
 * TextView, and offers static inflate and bind factories for them. The factories hand the layout
 * id to the data-binding library, which picks the generated subclass and passes the mapped views
 * into the constructor here. Factories without a component argument supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Data binding for include_article_bottom_vip_shadow, included by item_article_detail: the shade
 * over a locked article with its unlock button. No variables.
 */
public abstract class IncludeArticleBottomVipShadowBinding extends ViewDataBinding {
  /**
   * The generated subclass fills this from slot 0, the layout's root, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llShadow;

  @NonNull
  public final TextView tvVipLockShadow;

  /**
   * The views are passed in slot order, LinearLayout first; the generated subclass sets
   * _localFieldCount to 0.
   */
  public IncludeArticleBottomVipShadowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llShadow, TextView tvVipLockShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShadow = llShadow;
    this.tvVipLockShadow = tvVipLockShadow;
  }

  @NonNull
  public static IncludeArticleBottomVipShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeArticleBottomVipShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeArticleBottomVipShadowBinding>inflateInternal(inflater, R.layout.include_article_bottom_vip_shadow, root,
        attachToRoot, component);
  }

  /**
   * Without a parent, the root LinearLayout gets no LayoutParams from the layout file until a
   * caller adds it to a container.
   */
  @NonNull
  public static IncludeArticleBottomVipShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeArticleBottomVipShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeArticleBottomVipShadowBinding>inflateInternal(inflater, R.layout.include_article_bottom_vip_shadow, null,
        false, component);
  }

  public static IncludeArticleBottomVipShadowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeArticleBottomVipShadowBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeArticleBottomVipShadowBinding)bind(component, view, R.layout.include_article_bottom_vip_shadow);
  }
}
