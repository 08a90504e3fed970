/*
 * Wraps the screenshot result item's views in a typed holder. inflate builds the layout detached,
 * attaches it only when asked, and defers to bind. bind casts the root to LinearLayout and then
 * requires the copy icon and the result text view. The root serves as both rootLayout and
 * clResultItem, and a missing child ends in a NullPointerException that names its resource id.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;
import com.garsafen.chat.view.BlinkingDotTextView;

public final class ItemScreenshotResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout clResultItem;

    @NonNull
    public final AppCompatImageView ivCopy;

    @NonNull
    public final BlinkingDotTextView tvResult;

    public ItemScreenshotResultBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout clResultItem,
            @NonNull AppCompatImageView ivCopy,
            @NonNull BlinkingDotTextView tvResult
    ) {
        this.rootLayout = rootLayout;
        this.clResultItem = clResultItem;
        this.ivCopy = ivCopy;
        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemScreenshotResultBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScreenshotResultBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The false argument keeps inflate returning the item root. The parent only lends layout
        // params, and attaching is left to the addView call guarded by the flag.
        View root = inflater.inflate(R.layout.item_screenshot_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScreenshotResultBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // No lookup happens for this field because it is the root. A root of another type
            // throws ClassCastException before any id is checked.
            LinearLayout clResultItem = (LinearLayout) rootView;

            // Lookups run in a fixed order, and the first missing child stops the block. If both
            // were absent, the error names iv_copy.
            id = R.id.iv_copy;
            AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.tv_result;
            BlinkingDotTextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            return new ItemScreenshotResultBinding((LinearLayout) rootView, clResultItem, ivCopy,
                    tvResult);
        }
        // getResourceName turns the failing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
