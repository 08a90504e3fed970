/*
 * Holds typed references to the views of the price subscribe option layout, plus its single bound
 * SubscribeVipOptionBean. Compared with the daily-cost binding, tvDailyCost is the RoundedTextView
 * here, tvPrice is a plain TextView, and there is an added tvPriceUnit. Instances come from
 * inflate, which builds a new tree from item_subscribe_option_price, or from bind, which wraps an
 * existing one. The component-free overloads pass DataBindingUtil's default component on. A
 * subclass's setBean decides how the bean reaches the views.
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

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.SubscribeVipOptionBean;

public abstract class ItemSubscribeOptionPriceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RoundedTextView tvDailyCost;
    @NonNull
    public final TextView tvDiscountPrice;
    @NonNull
    public final TextView tvOptionTitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceUnit;
    @NonNull
    public final TextView tvPrompt;
    /**
     * Assigned only by a subclass's setBean, so getBean returns null until that runs.
     */
    @Bindable
    protected SubscribeVipOptionBean mBean;

    /**
     * Each view lands in the field at the same position in the argument list, and views of the
     * same type can be swapped without a compile error.
     */
    public ItemSubscribeOptionPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, RelativeLayout rlContainer, RoundedTextView tvDailyCost, TextView tvDiscountPrice, TextView tvOptionTitle, TextView tvPrice, TextView tvPriceUnit, TextView tvPrompt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.rlContainer = rlContainer;
        this.tvDailyCost = tvDailyCost;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvOptionTitle = tvOptionTitle;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
        this.tvPrompt = tvPrompt;
    }

    public abstract void setBean(@Nullable SubscribeVipOptionBean bean);

    @Nullable
    public SubscribeVipOptionBean getBean() {
        return mBean;
    }

    /**
     * With attachToRoot false, root only provides layout parameters; with true, the new tree is
     * also added to it.
     */
    @NonNull
    public static ItemSubscribeOptionPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root view gets container layout parameters only once it is added
     * somewhere.
     */
    @NonNull
    public static ItemSubscribeOptionPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubscribeOptionPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for
        // item_subscribe_option_price.
        return (ItemSubscribeOptionPriceBinding) inflateInternal(inflater, R.layout.item_subscribe_option_price, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSubscribeOptionPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return (ItemSubscribeOptionPriceBinding) inflateInternal(inflater, R.layout.item_subscribe_option_price, null, false, component);
    }

    /**
     * Wraps an existing tree, which must come from item_subscribe_option_price.
     */
    public static ItemSubscribeOptionPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubscribeOptionPriceBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The cast holds only for a view from this layout, since bind returns the binding
        // registered for that layout id.
        return (ItemSubscribeOptionPriceBinding)bind(component, view, R.layout.item_subscribe_option_price);
    }
}
