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

/**
 * The data binding for the item home mine keyboard layout.
 */
public abstract class ItemHomeMineKeyboardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivEmoji;

    @NonNull
    public final RoundedRelativeLayout rlContainer;

    @NonNull
    public final TextView tvPersonalSetting;

    /**
     * Instantiates a new Item home mine keyboard binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param ivEmoji           the iv emoji
     * @param rlContainer       the rl container
     * @param tvPersonalSetting the tv personal setting
     */
    public ItemHomeMineKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivEmoji, RoundedRelativeLayout rlContainer, TextView tvPersonalSetting) {
        // The Impl passes 0 as the local field count, so this binding tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmoji = ivEmoji;
        this.rlContainer = rlContainer;
        this.tvPersonalSetting = tvPersonalSetting;
    }

    /**
     * Bind item home mine keyboard binding.
     *
     * @param view the view
     * @return the item home mine keyboard binding
     */
    public static ItemHomeMineKeyboardBinding bind(@NonNull View view) {
        // The component comes from DataBindingUtil's default, so every caller that omits one
        // shares the same component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate item home mine keyboard binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToRoot the attach to root
     * @return the item home mine keyboard binding
     */
    @NonNull
    public static ItemHomeMineKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind item home mine keyboard binding.
     *
     * @param view               the view
     * @param _bindingComponent the binding component
     * @return the item home mine keyboard binding
     */
    @Deprecated
    public static ItemHomeMineKeyboardBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from item_home_mine_keyboard. A view from another
        // layout does not yield this type.
        return (ItemHomeMineKeyboardBinding) bind(_bindingComponent, view, R.layout.item_home_mine_keyboard);
    }

    /**
     * Inflate item home mine keyboard binding.
     *
     * @param inflater             the inflater
     * @param root                 the root
     * @param attachToRoot         the attach to root
     * @param _bindingComponent the binding component
     * @return the item home mine keyboard binding
     */
    @Deprecated
    @NonNull
    public static ItemHomeMineKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // This inflates and binds in one step. attachToRoot decides whether the new tree is added
        // to root.
        return (ItemHomeMineKeyboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_mine_keyboard, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflate item home mine keyboard binding.
     *
     * @param inflater the inflater
     * @return the item home mine keyboard binding
     */
    @NonNull
    public static ItemHomeMineKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate item home mine keyboard binding.
     *
     * @param inflater             the inflater
     * @param _bindingComponent the binding component
     * @return the item home mine keyboard binding
     */
    @Deprecated
    @NonNull
    public static ItemHomeMineKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the returned root has no parent layout params and is not
        // attached. The caller must add it to a container.
        return (ItemHomeMineKeyboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_mine_keyboard, null, false, _bindingComponent);
    }
}
