/*
 * Holds typed references to the views of the screenshot replay example item. inflate builds the
 * layout without attaching it, adds it to the parent if asked, and then passes the root to bind.
 * bind looks up the image and the try label by id and wraps them together with the root. If either
 * child is missing, bind throws a NullPointerException naming that resource instead of returning a
 * partial binding.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public final class ItemScreenshotReplayExampleBinding implements ViewBinding {
    @NonNull
    public final RoundedLinearLayout rootLayout;

    @NonNull
    public final AppCompatImageView ivImg;

    @NonNull
    public final RoundedLinearLayout rlContainer;

    @NonNull
    public final RoundedTextView tvTry;

    public ItemScreenshotReplayExampleBinding(
            @NonNull RoundedLinearLayout rootLayout,
            @NonNull AppCompatImageView ivImg,
            @NonNull RoundedLinearLayout rlContainer,
            @NonNull RoundedTextView tvTry
    ) {
        this.rootLayout = rootLayout;
        this.ivImg = ivImg;
        this.rlContainer = rlContainer;
        this.tvTry = tvTry;
    }

    @Override
    @NonNull
    public RoundedLinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemScreenshotReplayExampleBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // With a null parent, nothing is attached and the root's layout attributes have no
        // container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScreenshotReplayExampleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates detached, so the addView below does the attaching and inflate hands back
        // the root rather than the parent. The parent still supplies layout params. A true flag
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_screenshot_replay_example, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScreenshotReplayExampleBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_img;
            AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // rlContainer is the root itself, so it and rootLayout name the same view. A root of
            // any other class fails here with a ClassCastException.
            RoundedLinearLayout rlContainer = (RoundedLinearLayout) rootView;

            id = R.id.tv_try;
            RoundedTextView tvTry = ViewBindings.findChildViewById(rootView, id);
            if (tvTry == null) {
                break missingId;
            }

            return new ItemScreenshotReplayExampleBinding((RoundedLinearLayout) rootView, ivImg,
                    rlContainer, tvTry);
        }
        // Reached only through break, with id still holding the failed lookup. For example, a
        // layout without tv_try reports that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
