/*
 * Declares the public view fields and factory methods for the item_subscribe_option_year layout,
 * whose variable is a SubscribeVipOptionBean. Subclasses supply setBean and the work that moves
 * bean values into the views. Each inflate overload without a component passes DataBindingUtil's
 * default component to a deprecated overload, which inflates R.layout.item_subscribe_option_year
 * through ViewDataBinding.inflateInternal. bind does the same for a view that is already inflated.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.bean.SubscribeVipOptionBean;

public abstract class ItemSubscribeOptionYearBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvOptionTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Holds the current bean; setBean in a subclass writes it and getBean returns it, so it is null
   * until a bean is set.
   */
  @Bindable
  protected SubscribeVipOptionBean mBean;

  /**
   * Receives views that the subclass has already located, and _localFieldCount tells the base
   * class how many observable fields the subclass will register.
   */
  public ItemSubscribeOptionYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, RelativeLayout rlContainer, TextView tvOptionTitle,
      TextView tvPrice, TextView tvPriceDesc, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.rlContainer = rlContainer;
    this.tvOptionTitle = tvOptionTitle;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvPrompt = tvPrompt;
  }

  /**
   * Implementations store the bean in mBean and schedule a rebind; null is accepted.
   */
  public abstract void setBean(@Nullable SubscribeVipOptionBean bean);

  @Nullable
  public SubscribeVipOptionBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSubscribeOptionYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscribeOptionYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeOptionYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters to the
    // inflated view.
    return ViewDataBinding.<ItemSubscribeOptionYearBinding>inflateInternal(inflater, R.layout.item_subscribe_option_year, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeOptionYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view is returned unattached.
    return ViewDataBinding.<ItemSubscribeOptionYearBinding>inflateInternal(inflater, R.layout.item_subscribe_option_year, null, false, component);
  }

  public static ItemSubscribeOptionYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribeOptionYearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_subscribe_option_year.
    return (ItemSubscribeOptionYearBinding)bind(component, view, R.layout.item_subscribe_option_year);
  }
}
