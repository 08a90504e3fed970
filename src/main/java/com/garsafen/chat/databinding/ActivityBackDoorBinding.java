/*
 * Holds typed, non-null references to the views of the activity_back_door layout and provides
 * static factories that inflate or bind that layout. Each overload without a component argument
 * forwards to its deprecated Object-component twin, passing DataBindingUtil.getDefaultComponent().
 * Those overloads call ViewDataBinding.inflateInternal or bind with R.layout.activity_back_door,
 * which return the binding class registered for that layout. The constructor only stores the views
 * it is given, so finding them in the inflated hierarchy is the subclass's job.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.BaseTitleBar;
import com.garsafen.chat.R;

/**
 * Abstract because the view lookup lives in the subclass; obtain instances through inflate or bind
 * rather than by calling the constructor.
 */
public abstract class ActivityBackDoorBinding extends ViewDataBinding {
  /**
   * Each rl* field is a RelativeLayout row, and the tv* fields are TextViews inside those rows.
   * Every field is final, so it is set once in the constructor and never replaced.
   */
  @NonNull
  public final RelativeLayout rlChannelCode;

  @NonNull
  public final RelativeLayout rlJPush;

  @NonNull
  public final RelativeLayout rlPack;

  @NonNull
  public final RelativeLayout rlSurroundings;

  @NonNull
  public final RelativeLayout rlUserId;

  @NonNull
  public final RelativeLayout rlUserXid;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final RelativeLayout rlVersionCode;

  /**
   * The one field of a view type from outside the platform and androidx, namely
   * com.ixrivio.base.view.BaseTitleBar.
   */
  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvAndroidId;

  @NonNull
  public final TextView tvBackdoorParams;

  @NonNull
  public final TextView tvChannelCodeName;

  @NonNull
  public final TextView tvChannelCodeValue;

  @NonNull
  public final TextView tvDid;

  @NonNull
  public final TextView tvPackName;

  @NonNull
  public final TextView tvPackValue;

  @NonNull
  public final TextView tvPushToken;

  @NonNull
  public final TextView tvPushTokenVal;

  @NonNull
  public final TextView tvSurroundingsName;

  @NonNull
  public final TextView tvSurroundingsValue;

  @NonNull
  public final TextView tvUserIdName;

  /**
   * Unlike the other text fields this is an AppCompatTextView, and the subclass casts its slot to
   * that type, so the view in the layout must be one.
   */
  @NonNull
  public final AppCompatTextView tvUserIdValue;

  @NonNull
  public final TextView tvUserSidName;

  @NonNull
  public final TextView tvUserXidValue;

  @NonNull
  public final TextView tvVersionCodeName;

  @NonNull
  public final TextView tvVersionCodeValue;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvVersionValue;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch; the subclass
   * passes 0. The views arrive by position, so the parameter order has to match the subclass's
   * argument list. For example, rlChannelCode receives bindings[13], the slot mapped to
   * R.id.rl_channel_code.
   */
  public ActivityBackDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlChannelCode, RelativeLayout rlJPush, RelativeLayout rlPack,
      RelativeLayout rlSurroundings, RelativeLayout rlUserId, RelativeLayout rlUserXid,
      RelativeLayout rlVersion, RelativeLayout rlVersionCode, BaseTitleBar titleBar,
      TextView tvAndroidId, TextView tvBackdoorParams, TextView tvChannelCodeName,
      TextView tvChannelCodeValue, TextView tvDid, TextView tvPackName, TextView tvPackValue,
      TextView tvPushToken, TextView tvPushTokenVal, TextView tvSurroundingsName,
      TextView tvSurroundingsValue, TextView tvUserIdName, AppCompatTextView tvUserIdValue,
      TextView tvUserSidName, TextView tvUserXidValue, TextView tvVersionCodeName,
      TextView tvVersionCodeValue, TextView tvVersionName, TextView tvVersionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChannelCode = rlChannelCode;
    this.rlJPush = rlJPush;
    this.rlPack = rlPack;
    this.rlSurroundings = rlSurroundings;
    this.rlUserId = rlUserId;
    this.rlUserXid = rlUserXid;
    this.rlVersion = rlVersion;
    this.rlVersionCode = rlVersionCode;
    this.titleBar = titleBar;
    this.tvAndroidId = tvAndroidId;
    this.tvBackdoorParams = tvBackdoorParams;
    this.tvChannelCodeName = tvChannelCodeName;
    this.tvChannelCodeValue = tvChannelCodeValue;
    this.tvDid = tvDid;
    this.tvPackName = tvPackName;
    this.tvPackValue = tvPackValue;
    this.tvPushToken = tvPushToken;
    this.tvPushTokenVal = tvPushTokenVal;
    this.tvSurroundingsName = tvSurroundingsName;
    this.tvSurroundingsValue = tvSurroundingsValue;
    this.tvUserIdName = tvUserIdName;
    this.tvUserIdValue = tvUserIdValue;
    this.tvUserSidName = tvUserSidName;
    this.tvUserXidValue = tvUserXidValue;
    this.tvVersionCodeName = tvVersionCodeName;
    this.tvVersionCodeValue = tvVersionCodeValue;
    this.tvVersionName = tvVersionName;
    this.tvVersionValue = tvVersionValue;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_back_door and builds the binding for it. Passing
    // null as component selects no DataBindingComponent.
    return ViewDataBinding.<ActivityBackDoorBinding>inflateInternal(inflater, R.layout.activity_back_door, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the layout's root element are
   * not applied.
   */
  @NonNull
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackDoorBinding>inflateInternal(inflater, R.layout.activity_back_door, null, false, component);
  }

  /**
   * For a view already inflated from activity_back_door; it uses the default component set through
   * DataBindingUtil.
   */
  public static ActivityBackDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBackDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view really is the root of activity_back_door, since the lookup is done by
    // that layout id.
    return (ActivityBackDoorBinding)bind(component, view, R.layout.activity_back_door);
  }
}
