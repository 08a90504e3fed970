/*
 * Holds typed, non-null references to the five views of the activity_character_rank layout: a back
 * icon, a title, a top bar, a RecyclerView and an EmptyView. It also provides static factories
 * that inflate or bind that layout by its layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated Object-component twins. Those
 * twins delegate to ViewDataBinding.inflateInternal or bind, which return the binding registered
 * for R.layout.activity_character_rank.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;
import com.garsafen.chat.view.EmptyView;

public abstract class ActivityCharacterRankBinding extends ViewDataBinding {
  /**
   * com.garsafen.chat.view.EmptyView, the one custom view type in this binding.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are taken by position, and the subclass supplies them from fixed slots; for example
   * emptyView comes from bindings[5], the slot mapped to R.id.empty_view.
   */
  public ActivityCharacterRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, AppCompatImageView ivBack, RelativeLayout llTop,
      RecyclerView rvRank, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.rvRank = rvRank;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ActivityCharacterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCharacterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCharacterRankBinding>inflateInternal(inflater, R.layout.activity_character_rank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the root element are not
   * applied.
   */
  @NonNull
  public static ActivityCharacterRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCharacterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCharacterRankBinding>inflateInternal(inflater, R.layout.activity_character_rank, null, false, component);
  }

  /**
   * The view must be the root of activity_character_rank, because the lookup is done by that
   * layout id.
   */
  public static ActivityCharacterRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCharacterRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCharacterRankBinding)bind(component, view, R.layout.activity_character_rank);
  }
}
