/*
 * Binds the newbie_guide_keyboard_prologue layout, whose FrameLayout root is exposed both as
 * rootView and as llContainer. inflate creates the tree, and bind does no child lookup, only a
 * null check and a cast of the root.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsafen.chat.R;

public final class NewbieGuideKeyboardPrologueBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Holds the root itself, so it is always the same object as rootView.
     */
    @NonNull
    public final FrameLayout llContainer;

    public NewbieGuideKeyboardPrologueBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llContainer) {
        this.rootView = rootView;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NewbieGuideKeyboardPrologueBinding inflate(@NonNull LayoutInflater inflater) {
        return NewbieGuideKeyboardPrologueBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NewbieGuideKeyboardPrologueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent given here only supplies layout params; the root joins it through addView
        // only when attachToParent is true, and a null parent then throws.
        View root = inflater.inflate(R.layout.newbie_guide_keyboard_prologue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return NewbieGuideKeyboardPrologueBinding.bind(root);
    }

    @NonNull
    public static NewbieGuideKeyboardPrologueBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout fails this cast with ClassCastException.
        final FrameLayout llContainer = (FrameLayout) rootView;
        return new NewbieGuideKeyboardPrologueBinding((FrameLayout) rootView, llContainer);
    }
}
