/*
 * Wraps a layout whose root view is itself a RecyclerView, so `rootView` and `emojiGroupRv` hold
 * the same object. `inflate` builds the view and hands it to `bind`, which only rejects null and
 * casts, without looking up any child.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetia.imemodule.R;

public final class SdkItemPagerSymbolsEmojiBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    /**
     * Same object as `rootView`, because `bind` passes the cast root for both.
     */
    @NonNull
    public final RecyclerView emojiGroupRv;

    public SdkItemPagerSymbolsEmojiBinding(@NonNull RecyclerView rootView,
                                           @NonNull RecyclerView emojiGroupRv) {
        this.rootView = rootView;
        this.emojiGroupRv = emojiGroupRv;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static SdkItemPagerSymbolsEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdkItemPagerSymbolsEmojiBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing `parent` with attachToRoot false lets the inflater size the root from the
        // parent's layout params without adding it. Attaching is then done by hand, so `parent`
        // must be non-null when `attachToParent` is true.
        View root = inflater.inflate(R.layout.sdk_item_pager_symbols_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdkItemPagerSymbolsEmojiBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a RecyclerView.
        RecyclerView emojiGroupRv = (RecyclerView) rootView;

        return new SdkItemPagerSymbolsEmojiBinding((RecyclerView) rootView, emojiGroupRv);
    }
}
