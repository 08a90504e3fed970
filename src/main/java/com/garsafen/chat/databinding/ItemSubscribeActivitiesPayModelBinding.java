/*
 * Declares the view fields for the pay-mode item in the subscribe activities screen, plus static
 * entry points that create it. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this item's layout id, and the result is cast to this type. The overloads
 * that take no component fill one in from DataBindingUtil.getDefaultComponent. The constructor
 * only stores views that a subclass has already located.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedRelativeLayout;
import com.garsafen.chat.R;

public abstract class ItemSubscribeActivitiesPayModelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivRadio;

    @NonNull
    public final RoundedRelativeLayout rrlContainer;

    @NonNull
    public final TextView tvPayMode;

    public ItemSubscribeActivitiesPayModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivIcon
        , AppCompatImageView ivRadio
        , RoundedRelativeLayout rrlContainer
        , TextView tvPayMode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivRadio = ivRadio;
        this.rrlContainer = rrlContainer;
        this.tvPayMode = tvPayMode;
    }


    public static ItemSubscribeActivitiesPayModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSubscribeActivitiesPayModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubscribeActivitiesPayModelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // item_subscribe_activities_pay_model, since bind picks the binding class from that layout
        // id.
        return (ItemSubscribeActivitiesPayModelBinding)ViewDataBinding.bind(component, view, R.layout.item_subscribe_activities_pay_model);
    }

    @Deprecated
    @NonNull
    public static ItemSubscribeActivitiesPayModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Unlike the plain view-binding classes, attaching and component lookup are handled inside
        // inflateInternal rather than by an explicit addView.
        return (ItemSubscribeActivitiesPayModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_subscribe_activities_pay_model,
                parent, attachToParent, component);
    }

    @NonNull
    public static ItemSubscribeActivitiesPayModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubscribeActivitiesPayModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root is detached and has no parent layout
        // params.
        return (ItemSubscribeActivitiesPayModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_subscribe_activities_pay_model,
                    null, false, component);
    }
}
