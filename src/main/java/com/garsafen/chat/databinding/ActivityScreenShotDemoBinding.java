/*
 * Abstract binding for activity_screen_shot_demo that exposes four views as final fields: the back
 * button, the FKerVideoView player and two TextViews. Static inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout. Bind overloads wrap a view already inflated
 * from it. The short forms supply DataBindingUtil.getDefaultComponent().
 * ActivityScreenShotDemoBindingImpl finds the four views by id and passes them to the constructor
 * in declaration order.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.velvinor.kpler.FKerVideoView;

/**
 * Data binding for activity_screen_shot_demo: the demo video player with its tips and the button
 * that opens WeChat. No variables.
 */
public abstract class ActivityScreenShotDemoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FKerVideoView playerView;

  @NonNull
  public final TextView tvOpenWxTry;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameter order must match the casts in the subclass: ivBack, playerView, tvOpenWxTry and
   * tvTips come from slots 1 to 4 in that order.
   */
  public ActivityScreenShotDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FKerVideoView playerView, TextView tvOpenWxTry, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.playerView = playerView;
    this.tvOpenWxTry = tvOpenWxTry;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityScreenShotDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenShotDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenShotDemoBinding>inflateInternal(inflater, R.layout.activity_screen_shot_demo, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenShotDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenShotDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenShotDemoBinding>inflateInternal(inflater, R.layout.activity_screen_shot_demo, null,
        false, component);
  }

  public static ActivityScreenShotDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenShotDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere from this layout. The layout id passed here tells the lookup
    // which binding class to build.
    return (ActivityScreenShotDemoBinding)bind(component, view, R.layout.activity_screen_shot_demo);
  }
}
