/*
 * Exposes the four views of the item_character_search_hot layout, a label image, a container, a
 * name and a position text, as final fields set once by the subclass constructor. The overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated ones.
 * Those pass R.layout.item_character_search_hot to ViewDataBinding, which creates and returns the
 * concrete binding.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.AppCompatTypefaceTextView;

public abstract class ItemCharacterSearchHotBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivLabel;

    @NonNull
    public final LinearLayoutCompat llContainer;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final AppCompatTypefaceTextView tvPosition;

    /**
     * Fields are assigned in parameter order after the superclass stores the component, root and
     * local field count.
     */
    public ItemCharacterSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AppCompatImageView ivLabel, LinearLayoutCompat llContainer, TextView tvName,
                                            AppCompatTypefaceTextView tvPosition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLabel = ivLabel;
        this.llContainer = llContainer;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
    }

    /**
     * Forwards to the four-argument overload with the default component.
     */
    @NonNull
    public static ItemCharacterSearchHotBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent ViewGroup.
     */
    @NonNull
    public static ItemCharacterSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view of this layout with the default component.
     */
    @NonNull
    public static ItemCharacterSearchHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout ID into root as attachToRoot directs and returns the
     * binding created for it.
     */
    @Deprecated
    @NonNull
    public static ItemCharacterSearchHotBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCharacterSearchHotBinding>inflateInternal(inflater, R.layout.item_character_search_hot, root, attachToRoot, component);
    }

    /**
     * Same as above, with a null parent and attach set to false.
     */
    @Deprecated
    @NonNull
    public static ItemCharacterSearchHotBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.<ItemCharacterSearchHotBinding>inflateInternal(inflater, R.layout.item_character_search_hot, null, false, component);
    }

    /**
     * ViewDataBinding's bind resolves the binding for the view and layout ID; the cast expects
     * this type.
     */
    @Deprecated
    public static ItemCharacterSearchHotBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        return (ItemCharacterSearchHotBinding)bind(component, view, R.layout.item_character_search_hot);
    }
}
