/*
 * Holds typed references to the views of the daily-cost subscribe option layout, plus its single
 * bound SubscribeVipOptionBean. Instances come either from inflate, which builds a new tree from
 * item_subscribe_option_daily_cost, or from bind, which wraps a tree already built from that
 * layout. The overloads without a component argument use DataBindingUtil's default component. How
 * bean values style and fill the views is left to the subclass's setBean.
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

public abstract class ItemSubscribeOptionDailyCostBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvDailyCost;
    @NonNull
    public final TextView tvDiscountPrice;
    @NonNull
    public final TextView tvOptionTitle;
    @NonNull
    public final RoundedTextView tvPrice;
    @NonNull
    public final TextView tvPrompt;
    /**
     * Set only through the subclass's setBean; until then getBean returns null.
     */
    @Bindable
    protected SubscribeVipOptionBean mBean;

    /**
     * Fields are filled strictly by argument position, so the caller must pass each view in the
     * order declared here; _localFieldCount is the number of observed objects.
     */
    public ItemSubscribeOptionDailyCostBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, RelativeLayout rlContainer, TextView tvDailyCost, TextView tvDiscountPrice, TextView tvOptionTitle, RoundedTextView tvPrice, TextView tvPrompt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.rlContainer = rlContainer;
        this.tvDailyCost = tvDailyCost;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvOptionTitle = tvOptionTitle;
        this.tvPrice = tvPrice;
        this.tvPrompt = tvPrompt;
    }

    public abstract void setBean(@Nullable SubscribeVipOptionBean bean);

    @Nullable
    public SubscribeVipOptionBean getBean() {
        return mBean;
    }

    /**
     * When attachToRoot is true, root becomes the parent of the new tree; otherwise root only
     * supplies layout parameters.
     */
    @NonNull
    public static ItemSubscribeOptionDailyCostBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates the tree with no parent, so it has no container layout parameters until it is added
     * to one.
     */
    @NonNull
    public static ItemSubscribeOptionDailyCostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubscribeOptionDailyCostBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot,
                                                              @Nullable Object component) {
        // The cast is sound because inflateInternal returns the binding registered for this layout
        // id.
        return (ItemSubscribeOptionDailyCostBinding) inflateInternal(inflater, R.layout.item_subscribe_option_daily_cost, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSubscribeOptionDailyCostBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return (ItemSubscribeOptionDailyCostBinding) inflateInternal(inflater, R.layout.item_subscribe_option_daily_cost, null, false, component);
    }

    /**
     * The view has to come from item_subscribe_option_daily_cost, because the cast in the overload
     * it calls assumes that layout's binding.
     */
    public static ItemSubscribeOptionDailyCostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubscribeOptionDailyCostBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        // bind looks up the binding registered for the layout id; the cast holds only for a view
        // from this layout.
        return (ItemSubscribeOptionDailyCostBinding)bind(component, view, R.layout.item_subscribe_option_daily_cost);
    }
}
