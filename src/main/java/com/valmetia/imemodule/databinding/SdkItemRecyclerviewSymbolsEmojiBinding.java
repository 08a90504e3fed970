/*
 * Binds an item layout with a RelativeLayout root holding an EmojiTextView and a TextView.
 * `inflate` creates the tree and passes its root to `bind`, which looks up both children by id in
 * a fixed order. It throws on the first one that is absent, so any binding it returns holds
 * non-null views.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetia.imemodule.R;

public final class SdkItemRecyclerviewSymbolsEmojiBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EmojiTextView gvItem;

    /**
     * Second child, looked up only after `gvItem` has been found.
     */
    @NonNull
    public final TextView tvSdb;

    public SdkItemRecyclerviewSymbolsEmojiBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull EmojiTextView gvItem, @NonNull TextView tvSdb) {
        this.rootView = rootView;
        this.gvItem = gvItem;
        this.tvSdb = tvSdb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdkItemRecyclerviewSymbolsEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdkItemRecyclerviewSymbolsEmojiBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against `parent` without attaching gives the root layout params from that
        // parent; the explicit `addView` then attaches it, and it needs a non-null `parent` when
        // `attachToParent` is true.
        View root = inflater.inflate(R.layout.sdk_item_recyclerview_symbols_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdkItemRecyclerviewSymbolsEmojiBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
            // `gv_item` is checked first, so when both children are missing the error names
            // `gv_item`, not `tv_Sdb`.
            id = R.id.gv_item;
            EmojiTextView gvItem = ViewBindings.findChildViewById(rootView, id);
            if (gvItem == null) {
                break missingId;
            }

            id = R.id.tv_Sdb;
            TextView tvSdb = ViewBindings.findChildViewById(rootView, id);
            if (tvSdb == null) {
                break missingId;
            }

            // The cast of the root to RelativeLayout throws ClassCastException if the layout root
            // has another type.
            return new SdkItemRecyclerviewSymbolsEmojiBinding((RelativeLayout) rootView, gvItem,
                    tvSdb);
        }
        // `id` holds the lookup that failed; for example, if `tvSdb` was null it is `R.id.tv_Sdb`,
        // and the message ends with that resource's full name of the form package:id/tv_Sdb.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
