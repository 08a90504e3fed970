/*
 * Holds the eight views of the item_character_rank_top layout, including a plain View guideline,
 * as final fields that subclasses fill through the constructor. Callers get an instance from the
 * inflate or bind overloads. Those without a component supply DataBindingUtil's default one and
 * forward to the deprecated versions, which pass R.layout.item_character_rank_top to
 * ViewDataBinding's inflateInternal or bind. With no variable setters, the binding only exposes
 * views for other code to fill in.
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

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.ixrivio.base.view.rounded.RoundedView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public abstract class ItemCharacterRankTopBinding extends ViewDataBinding {
    @NonNull
    public final RoundedView avatarBg;

    @NonNull
    public final View guideline;

    @NonNull
    public final AppCompatImageView ivAddStatus;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivCrown;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RoundedTextView tvUseCount;

    /**
     * Parameters come in alphabetical field order, and ItemCharacterRankTopBindingImpl casts its
     * bindings slots to match that order.
     */
    public ItemCharacterRankTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RoundedView avatarBg, View guideline, AppCompatImageView ivAddStatus, RoundedImageView ivAvatar,
                                          AppCompatImageView ivBg, AppCompatImageView ivCrown, TextView tvTitle,
                                          RoundedTextView tvUseCount) {
        // The superclass keeps the component and root; ItemCharacterRankTopBindingImpl passes a
        // field count of 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarBg = avatarBg;
        this.guideline = guideline;
        this.ivAddStatus = ivAddStatus;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivCrown = ivCrown;
        this.tvTitle = tvTitle;
        this.tvUseCount = tvUseCount;
    }

    /**
     * Forwards to the deprecated four-argument overload with the default component.
     */
    @NonNull
    public static ItemCharacterRankTopBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent ViewGroup, through the two-argument overload.
     */
    @NonNull
    public static ItemCharacterRankTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from item_character_rank_top, using the default component.
     */
    @NonNull
    public static ItemCharacterRankTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.item_character_rank_top into root as attachToRoot directs
     * and returns the binding created for it.
     */
    @Deprecated
    @NonNull
    public static ItemCharacterRankTopBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCharacterRankTopBinding>inflateInternal(inflater, R.layout.item_character_rank_top, root, attachToRoot, component);
    }

    /**
     * Same path as above, with a null parent and attach set to false.
     */
    @Deprecated
    @NonNull
    public static ItemCharacterRankTopBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<ItemCharacterRankTopBinding>inflateInternal(inflater, R.layout.item_character_rank_top, null, false, component);
    }

    /**
     * The cast relies on ViewDataBinding's bind returning a binding of this type for the layout
     * ID.
     */
    @Deprecated
    public static ItemCharacterRankTopBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        return (ItemCharacterRankTopBinding)bind(component, view, R.layout.item_character_rank_top);
    }
}
