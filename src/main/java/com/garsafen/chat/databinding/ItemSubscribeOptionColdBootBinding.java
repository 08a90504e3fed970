/*
 * Holds typed references to the views of the cold-boot subscribe option layout, plus the one bound
 * variable, a SubscribeVipOptionBean. An instance comes from one of two routes: an inflate
 * overload, which builds a new view tree from item_subscribe_option_cold_boot, or bind, which
 * wraps a tree already built from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take it. The subclass's setBean decides how
 * bean values reach these views; this class only stores and exposes them.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.bean.SubscribeVipOptionBean;
import com.garsafen.chat.view.AppCompatTypefaceTextView;

public abstract class ItemSubscribeOptionColdBootBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final TextView tvLeftPrice;
    @NonNull
    public final AppCompatTypefaceTextView tvLeftPriceHolder;
    @NonNull
    public final TextView tvOptionTitle;
    @NonNull
    public final AppCompatTextView tvOriginPrice;
    @NonNull
    public final AppCompatTextView tvPayHint;
    @NonNull
    public final TextView tvPrompt;
    @NonNull
    public final View tvPromptMiddleLine;
    @NonNull
    public final AppCompatTypefaceTextView tvRightPrice;
    @NonNull
    public final AppCompatTextView tvTitleTag;
    /**
     * Written only by the subclass's setBean, and getBean returns it as is, so it stays null until
     * a bean has been set.
     */
    @Bindable
    protected SubscribeVipOptionBean mBean;

    /**
     * The views arrive already located in the inflated tree, and each is matched to a field purely
     * by argument position. A caller that swaps two arguments of the same type would compile and
     * wire the wrong view. _localFieldCount is the number of observed objects the subclass
     * registers.
     */
    public ItemSubscribeOptionColdBootBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, TextView tvLeftPrice, AppCompatTypefaceTextView tvLeftPriceHolder, TextView tvOptionTitle, AppCompatTextView tvOriginPrice, AppCompatTextView tvPayHint, TextView tvPrompt, View tvPromptMiddleLine, AppCompatTypefaceTextView tvRightPrice, AppCompatTextView tvTitleTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.tvLeftPrice = tvLeftPrice;
        this.tvLeftPriceHolder = tvLeftPriceHolder;
        this.tvOptionTitle = tvOptionTitle;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPayHint = tvPayHint;
        this.tvPrompt = tvPrompt;
        this.tvPromptMiddleLine = tvPromptMiddleLine;
        this.tvRightPrice = tvRightPrice;
        this.tvTitleTag = tvTitleTag;
    }

    public abstract void setBean(@Nullable SubscribeVipOptionBean bean);

    @Nullable
    public SubscribeVipOptionBean getBean() {
        return mBean;
    }

    /**
     * Builds a fresh tree. The root argument supplies layout parameters and, when attachToRoot is
     * true, also becomes the parent of the new tree.
     */
    @NonNull
    public static ItemSubscribeOptionColdBootBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view has no container layout parameters until someone
     * adds it to a parent.
     */
    @NonNull
    public static ItemSubscribeOptionColdBootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubscribeOptionColdBootBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot,
                                                             @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding registered for this layout
        // id.
        return (ItemSubscribeOptionColdBootBinding) inflateInternal(inflater, R.layout.item_subscribe_option_cold_boot, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSubscribeOptionColdBootBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return (ItemSubscribeOptionColdBootBinding) inflateInternal(inflater, R.layout.item_subscribe_option_cold_boot, null, false, component);
    }

    /**
     * The view passed in must have been inflated from item_subscribe_option_cold_boot, because the
     * cast in the component overload assumes that layout's binding.
     */
    public static ItemSubscribeOptionColdBootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubscribeOptionColdBootBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        return (ItemSubscribeOptionColdBootBinding)bind(component, view, R.layout.item_subscribe_option_cold_boot);
    }
}
