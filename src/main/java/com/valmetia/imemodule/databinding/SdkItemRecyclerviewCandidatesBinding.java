/*
 * Binds a layout that consists only of an EmojiTextView root, exposed both as `rootView` and as
 * `gvItem`. The `inflate` overloads create it, optionally add it to a parent, and finish through
 * `bind`, which checks for null and then casts.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.valmetia.imemodule.R;

public final class SdkItemRecyclerviewCandidatesBinding implements ViewBinding {
    @NonNull
    public final EmojiTextView rootView;

    /**
     * Holds the same view as `rootView`; no separate child exists.
     */
    @NonNull
    public final EmojiTextView gvItem;

    public SdkItemRecyclerviewCandidatesBinding(@NonNull EmojiTextView rootView,
                                                @NonNull EmojiTextView gvItem) {
        this.rootView = rootView;
        this.gvItem = gvItem;
    }

    @Override
    @NonNull
    public EmojiTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SdkItemRecyclerviewCandidatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdkItemRecyclerviewCandidatesBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself; attaching
        // happens below and requires `parent` to be non-null when `attachToParent` is true.
        View root = inflater.inflate(R.layout.sdk_item_recyclerview_candidates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdkItemRecyclerviewCandidatesBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException if the inflated root is not an EmojiTextView.
        EmojiTextView gvItem = (EmojiTextView) rootView;

        return new SdkItemRecyclerviewCandidatesBinding((EmojiTextView) rootView, gvItem);
    }
}
