/*
 * Wraps the newbie_guide_keyboard_replay_item layout, whose whole tree is one AppCompatImageView;
 * inflate builds it, and bind checks it and casts it.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.garsafen.chat.R;

public final class NewbieGuideKeyboardReplayItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView rootView;

    public NewbieGuideKeyboardReplayItemBinding(@NonNull AppCompatImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NewbieGuideKeyboardReplayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return NewbieGuideKeyboardReplayItemBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NewbieGuideKeyboardReplayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps attachment under attachToParent while a given parent still
        // shapes layout params; true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.newbie_guide_keyboard_replay_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return NewbieGuideKeyboardReplayItemBinding.bind(root);
    }

    @NonNull
    public static NewbieGuideKeyboardReplayItemBinding bind(@NonNull View rootView) {
        // A null root would otherwise cast without error and produce a binding with a null
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another view type throws ClassCastException here.
        return new NewbieGuideKeyboardReplayItemBinding((AppCompatImageView) rootView);
    }
}
