/*
 * Wraps an inflated item_keyboard_setting layout in typed references to its views. The inflate
 * overloads delegate to bind. bind looks up an icon, casts the root to the container, then looks
 * up two text views. The first view that cannot be found ends bind with an exception naming its
 * id.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedConstraintLayout;
import com.garsafen.chat.R;

public final class ItemKeyboardSettingBinding implements ViewBinding {
    @NonNull
    public final RoundedConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * The root itself, so this is the same object as rootView.
     */
    @NonNull
    public final RoundedConstraintLayout rlContainer;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvName;

    public ItemKeyboardSettingBinding(@NonNull RoundedConstraintLayout rootView,
                                       @NonNull AppCompatImageView ivIcon, @NonNull RoundedConstraintLayout rlContainer,
                                       @NonNull TextView tvHint, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlContainer = rlContainer;
        this.tvHint = tvHint;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RoundedConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout params only, and attaching follows when attachToParent
        // is true. That case requires a non-null parent.
        View root = inflater.inflate(R.layout.item_keyboard_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKeyboardSettingBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps straight to the throw, with id holding the last lookup attempted. For
        // example, a missing tv_hint leaves id at R.id.tv_hint, and tv_name is never searched.
        missingId: {
            // The icon lookup runs before the root cast, so a missing icon is reported even when
            // the root has the wrong type.
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // ClassCastException if the root is not a RoundedConstraintLayout.
            RoundedConstraintLayout rlContainer = (RoundedConstraintLayout) rootView;

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // rootView and rlContainer both receive the root.
            return new ItemKeyboardSettingBinding((RoundedConstraintLayout) rootView, ivIcon,
                    rlContainer, tvHint, tvName);
        }
        // The resource name, e.g. "com.garsafen.chat:id/tv_hint", shows which required child is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
