/*
 * Binds the one-hand holder layout: a LinearLayout root with two ImageButtons. `inflate` builds
 * the view and calls `bind`. SdkSkbContainerBinding also calls `bind` directly on each holder view
 * it finds, so every such view gets its own binding object. `bind` checks the left button before
 * the none button and throws on the first one missing.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetia.imemodule.R;

public final class SdkSkbHolderLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Looked up first by `bind`, so its absence is the one reported when both buttons are missing.
     */
    @NonNull
    public final ImageButton ibHolderOneHandLeft;

    /**
     * Second button, looked up only after the left one was found.
     */
    @NonNull
    public final ImageButton ibHolderOneHandNone;

    public SdkSkbHolderLayoutBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageButton ibHolderOneHandLeft,
                                     @NonNull ImageButton ibHolderOneHandNone) {
        this.rootView = rootView;
        this.ibHolderOneHandLeft = ibHolderOneHandLeft;
        this.ibHolderOneHandNone = ibHolderOneHandNone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdkSkbHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdkSkbHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return this layout's root with layout params
        // derived from `parent`; when `attachToParent` is true, `addView` runs on `parent`, which
        // must then be non-null.
        View root = inflater.inflate(R.layout.sdk_skb_holder_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdkSkbHolderLayoutBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
            // When called from SdkSkbContainerBinding, a failure here propagates out of that
            // class's `bind` and aborts the whole container binding.
            id = R.id.ib_holder_one_hand_left;
            ImageButton ibHolderOneHandLeft = ViewBindings.findChildViewById(rootView, id);
            if (ibHolderOneHandLeft == null) {
                break missingId;
            }

            id = R.id.ib_holder_one_hand_none;
            ImageButton ibHolderOneHandNone = ViewBindings.findChildViewById(rootView, id);
            if (ibHolderOneHandNone == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here; a holder view of another type throws
            // ClassCastException, including when it reaches this method through the container
            // binding.
            return new SdkSkbHolderLayoutBinding((LinearLayout) rootView, ibHolderOneHandLeft,
                    ibHolderOneHandNone);
        }
        // Builds the message from the failing id, e.g. a missing none button yields one ending in
        // package:id/ib_holder_one_hand_none.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
