/*
 * Wraps an inflated item_kb_im_mode_choice_big layout in typed references to its views. Each
 * inflate overload ends in bind. bind treats the root itself as the container and looks up three
 * descendants in a fixed order. If any descendant is absent, bind stops at that lookup and throws,
 * naming the id that failed.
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

public final class ItemKbImModeChoiceBigBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind casts the root to fill both fields.
     */
    @NonNull
    public final ConstraintLayout clImModeContainer;

    @NonNull
    public final ImageView ivImMode;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvName;

    public ItemKbImModeChoiceBigBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemKbImModeChoiceBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false so the parent only supplies layout params.
     * Passing attachToParent true with a null parent fails with a NullPointerException at addView.
     */
    @NonNull
    public static ItemKbImModeChoiceBigBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_kb_im_mode_choice_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so a failing bind throws with the root already added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemKbImModeChoiceBigBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block jumps to the throw below, and id still holds the lookup that
        // failed. For example, if iv_select is absent, the message names iv_select.
        missingId: {
            // The root must be a ConstraintLayout or this cast throws ClassCastException before
            // any lookup.
            ConstraintLayout clImModeContainer = (ConstraintLayout) rootView;
            id = R.id.iv_im_mode;
            // findChildViewById searches the root's descendants, not the root itself.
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

            return new ItemKbImModeChoiceBigBinding((ConstraintLayout) rootView, clImModeContainer,
                    ivImMode, ivSelect, tvName);
        }
        // Turns the id into its full resource name, e.g. "com.garsafen.chat:id/tv_name", for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
