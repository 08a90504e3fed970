/*
 * Wraps the inflated activity_close_account layout. It exposes the checkbox, back button,
 * close-account text and agreement area as final fields, plus one bindable Boolean, agreeCheck.
 * The getter reads the stored field directly. setAgreeCheck is left to the concrete subclass,
 * which stores the value and schedules the checkbox update for the next binding pass. Every static
 * inflate and bind method, with or without an explicit component, resolves to
 * R.layout.activity_close_account.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Data binding for activity_close_account. agreeCheck ticks the agreement box; the page reads the
 * box back before it lets the account be closed.
 */
public abstract class ActivityCloseAccountBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCloseAccount;

  @NonNull
  public final View viewAgree;

  /**
   * Null until it is set. The subclass reads it through safeUnbox, so null shows the box unticked.
   */
  @Bindable
  protected Boolean mAgreeCheck;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes zero.
   */
  public ActivityCloseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, ImageView ivBack, TextView tvCloseAccount, View viewAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.ivBack = ivBack;
    this.tvCloseAccount = tvCloseAccount;
    this.viewAgree = viewAgree;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. The checkbox changes on
   * that later pass, not during this call.
   */
  public abstract void setAgreeCheck(@Nullable Boolean agreeCheck);

  @Nullable
  public Boolean getAgreeCheck() {
    // Returns the value last given to setAgreeCheck, which can run ahead of the checkbox until the
    // next pass. This class writes no tap on the box back into this field.
    return mAgreeCheck;
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloseAccountBinding>inflateInternal(inflater, R.layout.activity_close_account, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCloseAccountBinding>inflateInternal(inflater, R.layout.activity_close_account, null,
        false, component);
  }

  /**
   * For a tree that is already inflated from activity_close_account.
   */
  public static ActivityCloseAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloseAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCloseAccountBinding)bind(component, view, R.layout.activity_close_account);
  }
}
