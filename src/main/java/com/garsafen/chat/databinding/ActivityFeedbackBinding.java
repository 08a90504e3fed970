/*
 * Exposes the feedback screen's views, such as the content, order and contact inputs, two lists, a
 * title bar and a submit button, along with two bindable values: the order hint text and whether
 * the order section is shown. The setters are abstract, so every write goes through the concrete
 * subclass, which marks the value dirty and schedules a rebind. The getters here simply return the
 * stored value. Static factories inflate or bind the feedback layout and return that subclass.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivio.base.view.BaseTitleBar;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContact;

  @NonNull
  public final AppCompatEditText etFeedbackContent;

  @NonNull
  public final AppCompatEditText etOrder;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewUpload;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final RoundedTextView tvBtn;

  @NonNull
  public final TextView tvInputContentLength;

  /**
   * Written only by the subclass setter and null until it is set; reading it through the getter
   * does not trigger a rebind.
   */
  @Bindable
  protected String mOrderSelectHint;

  /**
   * A Boolean object rather than a primitive, so it can be null; the subclass treats null the same
   * as false when it chooses visibility.
   */
  @Bindable
  protected Boolean mShowOrderLayout;

  /**
   * The parameter order must match the casts in the subclass constructor, and three parameters
   * share the AppCompatEditText type, so a swap would still compile but wire up the wrong input.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContact, AppCompatEditText etFeedbackContent, AppCompatEditText etOrder,
      LinearLayout llRoot, RecyclerView recycleView, RecyclerView recycleViewUpload,
      BaseTitleBar titleBar, RoundedTextView tvBtn, TextView tvInputContentLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etFeedbackContent = etFeedbackContent;
    this.etOrder = etOrder;
    this.llRoot = llRoot;
    this.recycleView = recycleView;
    this.recycleViewUpload = recycleViewUpload;
    this.titleBar = titleBar;
    this.tvBtn = tvBtn;
    this.tvInputContentLength = tvInputContentLength;
  }

  /**
   * Implemented by the subclass so that storing the value also records which views are now stale.
   */
  public abstract void setOrderSelectHint(@Nullable String orderSelectHint);

  @Nullable
  public String getOrderSelectHint() {
    return mOrderSelectHint;
  }

  public abstract void setShowOrderLayout(@Nullable Boolean showOrderLayout);

  @Nullable
  public Boolean getShowOrderLayout() {
    return mShowOrderLayout;
  }

  /**
   * Delegates with the default binding component; root supplies layout parameters and, when
   * attachToRoot is true, also becomes the parent.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the layout resource tells the framework which binding
    // class to create.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
