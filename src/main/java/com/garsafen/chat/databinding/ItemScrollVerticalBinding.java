/*
 * Gives typed access to the views of the vertical scroll item: a rounded header image and two text
 * views inside a RelativeLayout root. Callers either inflate the layout, which attaches it only
 * when attachToParent is true, or pass an existing root to bind. bind checks each required child
 * in turn and throws a NullPointerException naming the first one it cannot find.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public final class ItemScrollVerticalBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RoundedImageView ivHeader;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTime;

    public ItemScrollVerticalBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull RoundedImageView ivHeader,
            @NonNull TextView tvDesc,
            @NonNull TextView tvTime
    ) {
        this.rootLayout = rootLayout;
        this.ivHeader = ivHeader;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemScrollVerticalBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScrollVerticalBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToParent false so the returned view is the item root. Attaching
        // afterward with addView keeps bind working on that root.
        View root = inflater.inflate(R.layout.item_scroll_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScrollVerticalBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The labeled block lets every failed lookup jump to one shared error path. id records
        // which lookup was last tried, so the message reports the missing view.
        missingId: {
            // Order matters for the error: with both iv_header and tv_desc missing, only iv_header
            // is reported.
            id = R.id.iv_header;
            RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast only after all three children are found. A root that is not a
            // RelativeLayout throws ClassCastException here rather than the missing-view error.
            return new ItemScrollVerticalBinding((RelativeLayout) rootView, ivHeader, tvDesc,
                    tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
