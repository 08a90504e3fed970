/*
 * Wraps an inflated item_keyboard_polish layout in typed references to its views. Inflation passes
 * through bind. bind casts the root to the rounded container and then requires one text
 * descendant. If that descendant is absent, bind throws a NullPointerException that names it.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedFrameLayout;
import com.garsafen.chat.R;

public final class ItemKeyboardPolishBinding implements ViewBinding {
    @NonNull
    public final RoundedFrameLayout rootView;

    /**
     * The same object as rootView.
     */
    @NonNull
    public final RoundedFrameLayout rlContainer;

    @NonNull
    public final TextView tvContent;

    public ItemKeyboardPolishBinding(@NonNull RoundedFrameLayout rootView,
            @NonNull RoundedFrameLayout rlContainer, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.rlContainer = rlContainer;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RoundedFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKeyboardPolishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKeyboardPolishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that parent only contributes layout params.
        // A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.item_keyboard_polish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKeyboardPolishBinding bind(@NonNull View rootView) {
        // This cast runs before the lookup, so a root that is not a RoundedFrameLayout throws
        // ClassCastException first.
        RoundedFrameLayout rlContainer = (RoundedFrameLayout) rootView;

        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            // The break skips the constructor, and id still names tv_content for the message.
            if (tvContent == null) {
                break missingId;
            }

            return new ItemKeyboardPolishBinding((RoundedFrameLayout) rootView, rlContainer,
                    tvContent);
        }
        // Names the missing id, e.g. "com.garsafen.chat:id/tv_content", in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
