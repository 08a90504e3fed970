/*
 * Binds a preview layout with a RelativeLayout root holding a CandidatesBar and an
 * InputViewParent, the same two ids SdkSkbContainerBinding also resolves. `inflate` creates the
 * view tree, optionally attaches it, and passes the root to `bind`. `bind` finds the candidates
 * bar first and then the input view, throwing a NullPointerException that names whichever is
 * missing first. A binding returned by `bind` therefore holds both views.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetia.imemodule.R;
import com.valmetia.imemodule.keyboard.container.InputViewParent;
import com.valmetia.imemodule.view.CandidatesBar;

public final class SdkSkbPreviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * First child checked; if it is missing, the input view is never looked up.
     */
    @NonNull
    public final CandidatesBar candidatesBar;

    /**
     * Second and last child, so `bind` reports it only when the candidates bar was found.
     */
    @NonNull
    public final InputViewParent skbInputKeyboardView;

    public SdkSkbPreviewBinding(@NonNull RelativeLayout rootView,
                                @NonNull CandidatesBar candidatesBar,
                                @NonNull InputViewParent skbInputKeyboardView) {
        this.rootView = rootView;
        this.candidatesBar = candidatesBar;
        this.skbInputKeyboardView = skbInputKeyboardView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdkSkbPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdkSkbPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // `parent` supplies layout params only, because attachToRoot is false; attaching happens
        // on the next lines and dereferences `parent`, which must be non-null when
        // `attachToParent` is true.
        View root = inflater.inflate(R.layout.sdk_skb_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdkSkbPreviewBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
            // Each lookup first stores its id, so a break from any null check leaves the matching
            // id for the message.
            id = R.id.candidates_bar;
            CandidatesBar candidatesBar = ViewBindings.findChildViewById(rootView, id);
            if (candidatesBar == null) {
                break missingId;
            }

            id = R.id.skb_input_keyboard_view;
            InputViewParent skbInputKeyboardView = ViewBindings.findChildViewById(rootView, id);
            if (skbInputKeyboardView == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a RelativeLayout, even when
            // both children were found.
            return new SdkSkbPreviewBinding((RelativeLayout) rootView, candidatesBar,
                    skbInputKeyboardView);
        }
        // For example, a missing input view makes this resolve `R.id.skb_input_keyboard_view`,
        // giving a message ending in package:id/skb_input_keyboard_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
