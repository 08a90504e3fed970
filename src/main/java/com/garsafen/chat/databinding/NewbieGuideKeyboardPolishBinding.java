/*
 * Wraps the newbie_guide_keyboard_polish layout, whose FrameLayout root is exposed under two
 * fields; the inflate overloads build the tree, and bind checks and casts the root without looking
 * up any child.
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

public final class NewbieGuideKeyboardPolishBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Refers to the same FrameLayout as rootView, not to a child view.
     */
    @NonNull
    public final FrameLayout llContainer;

    public NewbieGuideKeyboardPolishBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llContainer) {
        this.rootView = rootView;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NewbieGuideKeyboardPolishBinding inflate(@NonNull LayoutInflater inflater) {
        return NewbieGuideKeyboardPolishBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NewbieGuideKeyboardPolishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // After inflating with false, the root is added by hand, so the parent only shapes layout
        // params unless attachToParent is true; true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.newbie_guide_keyboard_polish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return NewbieGuideKeyboardPolishBinding.bind(root);
    }

    @NonNull
    public static NewbieGuideKeyboardPolishBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast here as well, so a root of any other type fails with ClassCastException
        // before the binding exists.
        final FrameLayout llContainer = (FrameLayout) rootView;
        return new NewbieGuideKeyboardPolishBinding((FrameLayout) rootView, llContainer);
    }
}
