/*
 * Declares the typed holder for one page of the article pager: seventeen final references (sixteen
 * views plus the nested vip-shadow binding) and four bindable flags. ItemArticleDetailBindingImpl
 * implements the setters, and the getters read the stored values back. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with the item_article_detail layout id; bind does the same for a
 * view that is already inflated.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.youth.banner.Banner;

/**
 * Data binding for item_article_detail, one page of the article pager. isLike and isCollect pick
 * the two icons, showBanner switches between the banner header and the plain read count,
 * showBannerShadow locks the banner.
 */
public abstract class ItemArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flLimitScroll;

  /**
   * This is a child binding, not a view. The subclass registers it as contained, so its
   * invalidation, pending state, lifecycle owner and binding pass follow this binding.
   */
  @NonNull
  public final IncludeArticleBottomVipShadowBinding includeContentVipShadow;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView tvBannerIndex;

  @NonNull
  public final TextView tvBottomReadNum;

  @NonNull
  public final TextView tvColsNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopReadNum;

  @NonNull
  public final TextView tvTopicTag;

  @NonNull
  public final TextView tvVipLock;

  @NonNull
  public final WebView webView;

  /**
   * The four flags are boxed and start null, and the subclass unboxes null to false. Until they
   * are set, the icons show their uncollected and unliked forms, the banner frame and bottom read
   * count are hidden, the top read count shows and the lock text is hidden.
   */
  @Bindable
  protected Boolean mIsCollect;

  @Bindable
  protected Boolean mIsLike;

  @Bindable
  protected Boolean mShowBanner;

  @Bindable
  protected Boolean mShowBannerShadow;

  /**
   * The subclass passes 0 for _localFieldCount, since no field is observed, and hands over each
   * view from its mapped slot.
   */
  public ItemArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameLayout flLimitScroll,
      IncludeArticleBottomVipShadowBinding includeContentVipShadow, ImageView ivCollect,
      ImageView ivLike, ImageView ivUp, LinearLayout llIndicator, NestedScrollView nestedScroll,
      TextView tvBannerIndex, TextView tvBottomReadNum, TextView tvColsNum, TextView tvLikeNum,
      TextView tvTitle, TextView tvTopReadNum, TextView tvTopicTag, TextView tvVipLock,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flLimitScroll = flLimitScroll;
    this.includeContentVipShadow = includeContentVipShadow;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivUp = ivUp;
    this.llIndicator = llIndicator;
    this.nestedScroll = nestedScroll;
    this.tvBannerIndex = tvBannerIndex;
    this.tvBottomReadNum = tvBottomReadNum;
    this.tvColsNum = tvColsNum;
    this.tvLikeNum = tvLikeNum;
    this.tvTitle = tvTitle;
    this.tvTopReadNum = tvTopReadNum;
    this.tvTopicTag = tvTopicTag;
    this.tvVipLock = tvVipLock;
    this.webView = webView;
  }

  /**
   * The subclass implementation also sets a dirty bit, so the collect icon is redrawn on the next
   * binding pass.
   */
  public abstract void setIsCollect(@Nullable Boolean isCollect);

  /**
   * Each getter returns the last value set, or null if none has been set.
   */
  @Nullable
  public Boolean getIsCollect() {
    return mIsCollect;
  }

  public abstract void setIsLike(@Nullable Boolean isLike);

  @Nullable
  public Boolean getIsLike() {
    return mIsLike;
  }

  public abstract void setShowBanner(@Nullable Boolean showBanner);

  @Nullable
  public Boolean getShowBanner() {
    return mShowBanner;
  }

  public abstract void setShowBannerShadow(@Nullable Boolean showBannerShadow);

  @Nullable
  public Boolean getShowBannerShadow() {
    return mShowBannerShadow;
  }

  @NonNull
  public static ItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated page is added to root; with false, root only provides
    // layout params.
    return ViewDataBinding.<ItemArticleDetailBinding>inflateInternal(inflater, R.layout.item_article_detail, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleDetailBinding>inflateInternal(inflater, R.layout.item_article_detail, null,
        false, component);
  }

  /**
   * The view must be the root of an inflated item_article_detail. The cast relies on the layout id
   * choosing this class.
   */
  public static ItemArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleDetailBinding)bind(component, view, R.layout.item_article_detail);
  }
}
