/*
 * Declares the typed binding for item_video. It holds final fields for the player area, seek bar,
 * article texts, and like, collect and share controls, plus three nullable Boolean variables
 * marked @Bindable. The variable setters are abstract, so a concrete subclass decides how a new
 * value reaches the views, while the getters here return the last stored field. The static inflate
 * and bind overloads hand R.layout.item_video to ViewDataBinding, filling in DataBindingUtil's
 * default component where none is given.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.PressedAlphaTextView;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.velvinor.kpler.FKerVideoView;

/**
 * Abstract with a protected constructor, so instances come from a subclass built by the data
 * binding helpers that the static methods call.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivDislike;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvArticleContent;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final RoundedTextView tvBrowseCount;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final PressedAlphaTextView tvVipLock;

  @NonNull
  public final FKerVideoView videoView;

  @NonNull
  public final View vwPlaceHolder;

  @Bindable
  protected Boolean mVipFrameShow;

  /**
   * Null until a value is stored, and getIsLike returns it as stored, null included, so callers
   * that unbox it must check first.
   */
  @Bindable
  protected Boolean mIsLike;

  /**
   * Follows the same rules as mIsLike: null until stored, and returned unchanged by getIsCollect.
   */
  @Bindable
  protected Boolean mIsCollect;

  /**
   * Views come in alphabetical order of their ids, matching the fields. Six are AppCompatImageView
   * and six plain TextView, so a subclass passing them out of order still compiles and binds the
   * wrong view.
   */
  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flShadow, FrameLayout flVideo, AppCompatImageView ivCollect,
      AppCompatImageView ivDislike, AppCompatImageView ivLike, AppCompatImageView ivReport,
      AppCompatImageView ivShare, AppCompatImageView ivVideoPlay, LinearLayout llCollect,
      LinearLayout llLike, LinearLayout llShare, SeekBar seekBar, TextView tvArticleContent,
      TextView tvArticleTitle, RoundedTextView tvBrowseCount, TextView tvCollect, TextView tvLike,
      TextView tvShare, TextView tvTopic, PressedAlphaTextView tvVipLock, FKerVideoView videoView,
      View vwPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShadow = flShadow;
    this.flVideo = flVideo;
    this.ivCollect = ivCollect;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.ivVideoPlay = ivVideoPlay;
    this.llCollect = llCollect;
    this.llLike = llLike;
    this.llShare = llShare;
    this.seekBar = seekBar;
    this.tvArticleContent = tvArticleContent;
    this.tvArticleTitle = tvArticleTitle;
    this.tvBrowseCount = tvBrowseCount;
    this.tvCollect = tvCollect;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvTopic = tvTopic;
    this.tvVipLock = tvVipLock;
    this.videoView = videoView;
    this.vwPlaceHolder = vwPlaceHolder;
  }

  /**
   * getVipFrameShow returns mVipFrameShow, so an implementation must assign that field for the
   * getter to see the new value.
   */
  public abstract void setVipFrameShow(@Nullable Boolean vipFrameShow);

  @Nullable
  public Boolean getVipFrameShow() {
    return mVipFrameShow;
  }

  public abstract void setIsLike(@Nullable Boolean isLike);

  @Nullable
  public Boolean getIsLike() {
    return mIsLike;
  }

  public abstract void setIsCollect(@Nullable Boolean isCollect);

  @Nullable
  public Boolean getIsCollect() {
    return mIsCollect;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Only the component-taking overloads reach inflateInternal; the non-deprecated overloads
    // forward here with the default component.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException for a view from a different binding layout.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
