/*
 * Binds a layout made of a single ImageView root, reachable as `rootView` and as
 * `candidatesMenuItem`, which are the same object. `inflate` creates the view, adds it to the
 * parent only when asked, and returns the result of `bind`, which checks for null and casts the
 * root for both fields.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetia.imemodule.R;

public final class SdkItemRecyclerviewCandidatesMenuBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    /**
     * Identical to `rootView`, because the root image is the only view in the layout.
     */
    @NonNull
    public final ImageView candidatesMenuItem;

    public SdkItemRecyclerviewCandidatesMenuBinding(@NonNull ImageView rootView,
                                                    @NonNull ImageView candidatesMenuItem) {
        this.rootView = rootView;
        this.candidatesMenuItem = candidatesMenuItem;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static SdkItemRecyclerviewCandidatesMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdkItemRecyclerviewCandidatesMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater uses `parent` only for layout params; the manual
        // `addView` that follows dereferences `parent`, so it must be non-null whenever
        // `attachToParent` is true.
        View root = inflater.inflate(R.layout.sdk_item_recyclerview_candidates_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdkItemRecyclerviewCandidatesMenuBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ClassCastException results here if the layout root is not an ImageView.
        ImageView candidatesMenuItem = (ImageView) rootView;

        return new SdkItemRecyclerviewCandidatesMenuBinding((ImageView) rootView,
                candidatesMenuItem);
    }
}
