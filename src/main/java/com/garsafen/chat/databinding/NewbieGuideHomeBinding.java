/*
 * Wraps the newbie_guide_home layout, whose root LinearLayout is the only view it exposes; inflate
 * builds the tree and bind checks and casts the root.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsafen.chat.R;

public final class NewbieGuideHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public NewbieGuideHomeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NewbieGuideHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return NewbieGuideHomeBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NewbieGuideHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView separately attaches only on request; attachToParent
        // true with a null parent throws.
        View root = inflater.inflate(R.layout.newbie_guide_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return NewbieGuideHomeBinding.bind(root);
    }

    @NonNull
    public static NewbieGuideHomeBinding bind(@NonNull View rootView) {
        // Casting null succeeds, so without this check a binding with a null rootView could be
        // built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new NewbieGuideHomeBinding((LinearLayout) rootView);
    }
}
