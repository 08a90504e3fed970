/*
 * Wraps an inflated item_keyboard_screen_shot layout in typed references to its views. Both
 * inflate overloads end in bind. bind casts the root to the container and then needs exactly one
 * descendant, the content text view. When that view is absent, bind throws.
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

public final class ItemKeyboardScreenShotBinding implements ViewBinding {
    @NonNull
    public final RoundedFrameLayout rootView;

    /**
     * Holds the root again, so it is identical to rootView.
     */
    @NonNull
    public final RoundedFrameLayout rlContainer;

    @NonNull
    public final TextView tvContent;

    public ItemKeyboardScreenShotBinding(@NonNull RoundedFrameLayout rootView,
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
    public static ItemKeyboardScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKeyboardScreenShotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout params, and addView then attaches the root on
        // request. A null parent with attachToParent true fails.
        View root = inflater.inflate(R.layout.item_keyboard_screen_shot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKeyboardScreenShotBinding bind(@NonNull View rootView) {
        // A root of another type fails here with ClassCastException before the lookup.
        RoundedFrameLayout rlContainer = (RoundedFrameLayout) rootView;

        int id;
        missingId: {
            id = R.id.tv_content;
            // Only descendants of the root are searched.
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new ItemKeyboardScreenShotBinding((RoundedFrameLayout) rootView, rlContainer,
                    tvContent);
        }
        // Turns the id into its full name, e.g. "com.garsafen.chat:id/tv_content", so the
        // exception states which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
