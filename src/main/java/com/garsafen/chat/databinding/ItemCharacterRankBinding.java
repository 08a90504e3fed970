/*
 * Declares the seven views of the item_character_rank layout as final fields, assigned once by the
 * constructor that subclasses call. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand
 * R.layout.item_character_rank to ViewDataBinding, which creates the concrete binding. No data
 * variables are declared here, so callers only read the view fields.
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
import com.garsafen.chat.view.AppCompatTypefaceTextView;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public abstract class ItemCharacterRankBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivPersonal;

    @NonNull
    public final AppCompatImageView ivStatus;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final AppCompatTypefaceTextView tvPosition;

    @NonNull
    public final RoundedTextView tvUseCount;

    @NonNull
    public final RoundedView vwAvatarBg;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ItemCharacterRankBindingImpl passes 0.
     */
    public ItemCharacterRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RoundedImageView ivPersonal, AppCompatImageView ivStatus, TextView tvDesc, TextView tvName,
                                       AppCompatTypefaceTextView tvPosition, RoundedTextView tvUseCount, RoundedView vwAvatarBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPersonal = ivPersonal;
        this.ivStatus = ivStatus;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
        this.tvUseCount = tvUseCount;
        this.vwAvatarBg = vwAvatarBg;
    }

    /**
     * Forwards to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static ItemCharacterRankBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent ViewGroup, through the two-argument overload with the default
     * component.
     */
    @NonNull
    public static ItemCharacterRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from item_character_rank; uses the default component.
     */
    @NonNull
    public static ItemCharacterRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout ID and returns the binding created for it, cast to this
     * type.
     */
    @Deprecated
    @NonNull
    public static ItemCharacterRankBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCharacterRankBinding>inflateInternal(inflater, R.layout.item_character_rank, root, attachToRoot, component);
    }

    /**
     * Same as the overload above with a null parent and no attach.
     */
    @Deprecated
    @NonNull
    public static ItemCharacterRankBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<ItemCharacterRankBinding>inflateInternal(inflater, R.layout.item_character_rank, null, false, component);
    }

    /**
     * ViewDataBinding's static bind resolves the binding for the view and layout ID; the cast
     * relies on that binding being of this type.
     */
    @Deprecated
    public static ItemCharacterRankBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        return (ItemCharacterRankBinding)bind(component, view, R.layout.item_character_rank);
    }
}
