/*
 * Holds typed references to the permission guide screen's views: back and title, a rounded
 * container holding a video view, a tutorials button, and two rows that each pair a text with an
 * icon. Static factories inflate or bind the guide layout and return the concrete subclass that
 * supplies these views. There are no bindable variables, so callers set all content directly
 * through the fields.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedFrameLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.velvinor.kpler.FKerVideoView;
import com.garsafen.chat.R;

public abstract class ActivityGuidePermissionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never replaced; the non-null annotation states an expectation
   * and performs no check.
   */
  @NonNull
  public final RoundedFrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFirstToPermission;

  @NonNull
  public final ImageView ivSecondToPermission;

  @NonNull
  public final FKerVideoView playerView;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final RoundedTextView tvLookTutorials;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the array casts in the subclass, and several parameters share a
   * type (three ImageView, three TextView, two RelativeLayout), so a swap would still compile but
   * wire up the wrong view.
   */
  public ActivityGuidePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedFrameLayout flVideoContainer, ImageView ivBack,
      ImageView ivFirstToPermission, ImageView ivSecondToPermission, FKerVideoView playerView,
      RelativeLayout rlFirst, RelativeLayout rlSecond, TextView tvFirst,
      RoundedTextView tvLookTutorials, TextView tvSecond, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoContainer = flVideoContainer;
    this.ivBack = ivBack;
    this.ivFirstToPermission = ivFirstToPermission;
    this.ivSecondToPermission = ivSecondToPermission;
    this.playerView = playerView;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.tvFirst = tvFirst;
    this.tvLookTutorials = tvLookTutorials;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default binding component; root supplies layout parameters and, when
   * attachToRoot is true, also becomes the parent.
   */
  @NonNull
  public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuidePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the layout resource tells the framework which binding
    // class to create.
    return ViewDataBinding.<ActivityGuidePermissionBinding>inflateInternal(inflater, R.layout.activity_guide_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidePermissionBinding>inflateInternal(inflater, R.layout.activity_guide_permission, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGuidePermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuidePermissionBinding)bind(component, view, R.layout.activity_guide_permission);
  }
}
