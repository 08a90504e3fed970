/*
 * Wraps an inflated item_kb_im_mode_choice layout in typed references to its views. Both inflate
 * overloads go through bind. bind casts the root to the container and then resolves three required
 * descendants one after another. It throws at the first descendant that cannot be found.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

public final class ItemKbImModeChoiceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the same view as rootView.
     */
    @NonNull
    public final ConstraintLayout clImModeContainer;

    @NonNull
    public final ImageView ivImMode;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvName;

    public ItemKbImModeChoiceBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout clImModeContainer, @NonNull ImageView ivImMode,
                                      @NonNull ImageView ivSelect, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clImModeContainer = clImModeContainer;
        this.ivImMode = ivImMode;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKbImModeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKbImModeChoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params here, while attaching is left to the addView below.
        // With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.item_kb_im_mode_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKbImModeChoiceBinding bind(@NonNull View rootView) {
        int id;
        // Each break skips the constructor call and leaves id at the view just searched for. Only
        // the first absent view is reported.
        missingId: {
            // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            ConstraintLayout clImModeContainer = (ConstraintLayout) rootView;
            id = R.id.iv_im_mode;
            ImageView ivImMode = ViewBindings.findChildViewById(rootView, id);
            if (ivImMode == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast twice, once for rootView and once for clImModeContainer, so both
            // fields hold one object.
            return new ItemKbImModeChoiceBinding((ConstraintLayout) rootView, clImModeContainer,
                    ivImMode, ivSelect, tvName);
        }
        // Resolves the failing id to its full resource name for the message, e.g.
        // "com.garsafen.chat:id/iv_select".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
