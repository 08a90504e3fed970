/*
 * Binds a menu entry layout with a RelativeLayout root holding an image, a name label and an
 * option image. `inflate` builds the view tree, optionally adds it to a parent, and passes the
 * root to `bind`. `bind` resolves the three children by id in the order image, name, option, and
 * stops at the first missing one with a NullPointerException that names it. The constructor only
 * stores the views it is given and does no checking of its own.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetia.imemodule.R;

public final class SdkItemSkbMenuEntranceBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * First child looked up by `bind`; a layout missing it fails before the other two are tried.
     */
    @NonNull
    public final ImageView entranceImage;

    @NonNull
    public final TextView entranceName;

    /**
     * Last child checked, so its absence is reported only when the image and the name were both
     * found.
     */
    @NonNull
    public final ImageView entranceOption;

    public SdkItemSkbMenuEntranceBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView entranceImage, @NonNull TextView entranceName,
                                         @NonNull ImageView entranceOption) {
        this.rootView = rootView;
        this.entranceImage = entranceImage;
        this.entranceName = entranceName;
        this.entranceOption = entranceOption;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdkItemSkbMenuEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdkItemSkbMenuEntranceBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives `parent` only to build layout params; because attachToRoot is
        // false it returns the new root, which is attached below when requested. `parent` must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.sdk_item_skb_menu_entrance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdkItemSkbMenuEntranceBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
            // Lookups run image, name, option, and `id` is reassigned before each, so it always
            // names the lookup in progress.
            id = R.id.entrance_image;
            ImageView entranceImage = ViewBindings.findChildViewById(rootView, id);
            if (entranceImage == null) {
                break missingId;
            }

            id = R.id.entrance_name;
            TextView entranceName = ViewBindings.findChildViewById(rootView, id);
            if (entranceName == null) {
                break missingId;
            }

            id = R.id.entrance_option;
            ImageView entranceOption = ViewBindings.findChildViewById(rootView, id);
            if (entranceOption == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException; the
            // children are already typed by the assignments above.
            return new SdkItemSkbMenuEntranceBinding((RelativeLayout) rootView, entranceImage,
                    entranceName, entranceOption);
        }
        // Turns the failing id into its resource name, e.g. a missing `entranceOption` yields a
        // message ending in package:id/entrance_option.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
