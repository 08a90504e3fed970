/*
 * Wraps an inflated item_keyboard_key_bottom_function layout in typed references to its views. The
 * inflate overloads reach bind. bind finds five required descendants of the root in order, and it
 * stops at the first one it cannot find. None of these views is the root, and the root is only
 * cast to LinearLayout when the binding is built.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

public final class ItemKeyboardKeyBottomFunctionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flKeyLanguage;

    @NonNull
    public final ImageView ivKeyLanguage;

    @NonNull
    public final TextView tvKeyCharacter;

    @NonNull
    public final TextView tvKeySend;

    @NonNull
    public final TextView tvKeySpace;

    public ItemKeyboardKeyBottomFunctionBinding(@NonNull LinearLayout rootView,
                                                 @NonNull FrameLayout flKeyLanguage, @NonNull ImageView ivKeyLanguage,
                                                 @NonNull TextView tvKeyCharacter, @NonNull TextView tvKeySend,
                                                 @NonNull TextView tvKeySpace) {
        this.rootView = rootView;
        this.flKeyLanguage = flKeyLanguage;
        this.ivKeyLanguage = ivKeyLanguage;
        this.tvKeyCharacter = tvKeyCharacter;
        this.tvKeySend = tvKeySend;
        this.tvKeySpace = tvKeySpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKeyboardKeyBottomFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Layout params come from parent, but attaching waits for attachToParent. A true flag with a
     * null parent throws at addView.
     */
    @NonNull
    public static ItemKeyboardKeyBottomFunctionBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_keyboard_key_bottom_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is reached only after any addView, so a failed bind still leaves the root attached.
        return bind(root);
    }

    @NonNull
    public static ItemKeyboardKeyBottomFunctionBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks here with id set to that view's id. For example, if
        // tv_key_send is absent, id is R.id.tv_key_send and the later tv_key_space lookup never
        // runs.
        missingId: {
            // Lookups search descendants of the root, so a matching id on the root itself is not
            // found.
            id = R.id.fl_key_language;
            FrameLayout flKeyLanguage = ViewBindings.findChildViewById(rootView, id);
            if (flKeyLanguage == null) {
                break missingId;
            }

            id = R.id.iv_key_language;
            ImageView ivKeyLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivKeyLanguage == null) {
                break missingId;
            }

            id = R.id.tv_key_character;
            TextView tvKeyCharacter = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyCharacter == null) {
                break missingId;
            }

            id = R.id.tv_key_send;
            TextView tvKeySend = ViewBindings.findChildViewById(rootView, id);
            if (tvKeySend == null) {
                break missingId;
            }

            id = R.id.tv_key_space;
            TextView tvKeySpace = ViewBindings.findChildViewById(rootView, id);
            if (tvKeySpace == null) {
                break missingId;
            }

            // Only here is the root cast to LinearLayout, so a wrong root type throws
            // ClassCastException after all five lookups succeed.
            return new ItemKeyboardKeyBottomFunctionBinding((LinearLayout) rootView, flKeyLanguage,
                    ivKeyLanguage, tvKeyCharacter, tvKeySend, tvKeySpace);
        }
        // Gives the full resource name of the failing id, e.g. "com.garsafen.chat:id/tv_key_send",
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
