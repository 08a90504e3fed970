/*
 * Holds the five id-bound views of the item_new_tutorials layout and two nullable Boolean
 * variables, isRecommend and isVideo. The setters are left abstract so the concrete binding can
 * store the value, mark it dirty and schedule a rebind. The getters here only read the stored
 * fields. Static factories inflate the layout or attach to a view already inflated from it,
 * forwarding DataBindingUtil's default component when none is given.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Data binding for item_new_tutorials, one course card. isRecommend shows the recommended label
 * and isVideo the play icon over the cover.
 */
public abstract class ItemNewTutorialsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvBrowseCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Starts null; binding reads null as false, so the label stays hidden until true is set.
   */
  @Bindable
  protected Boolean mIsRecommend;

  @Bindable
  protected Boolean mIsVideo;

  /**
   * The five views come from slots 3 to 7 of the concrete binding; slots 1 and 2 are bound views
   * kept private there.
   */
  public ItemNewTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, ImageView ivLike, TextView tvBrowseCount, TextView tvLikeCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.tvBrowseCount = tvBrowseCount;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
  }

  /**
   * The visible change lands on the next rebind rather than at once; executePendingBindings forces
   * it.
   */
  public abstract void setIsRecommend(@Nullable Boolean isRecommend);

  @Nullable
  public Boolean getIsRecommend() {
    // Returns the stored Boolean, which stays null if never set.
    return mIsRecommend;
  }

  public abstract void setIsVideo(@Nullable Boolean isVideo);

  @Nullable
  public Boolean getIsVideo() {
    return mIsVideo;
  }

  @NonNull
  public static ItemNewTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated view.
    return ViewDataBinding.<ItemNewTutorialsBinding>inflateInternal(inflater, R.layout.item_new_tutorials, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemNewTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewTutorialsBinding>inflateInternal(inflater, R.layout.item_new_tutorials, null,
        false, component);
  }

  public static ItemNewTutorialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewTutorialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewTutorialsBinding)bind(component, view, R.layout.item_new_tutorials);
  }
}
