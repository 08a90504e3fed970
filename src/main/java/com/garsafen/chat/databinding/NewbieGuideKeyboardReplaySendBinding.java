/*
 * Wraps the newbie_guide_keyboard_replay_send layout, which is a single AppCompatImageView;
 * inflate builds it, and bind only checks and casts the root.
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

public final class NewbieGuideKeyboardReplaySendBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView rootView;

    public NewbieGuideKeyboardReplaySendBinding(@NonNull AppCompatImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NewbieGuideKeyboardReplaySendBinding inflate(@NonNull LayoutInflater inflater) {
        return NewbieGuideKeyboardReplaySendBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NewbieGuideKeyboardReplaySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent only when attachToParent is true;
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.newbie_guide_keyboard_replay_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return NewbieGuideKeyboardReplaySendBinding.bind(root);
    }

    @NonNull
    public static NewbieGuideKeyboardReplaySendBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check keeps rootView from ever being null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of a different type throws ClassCastException.
        return new NewbieGuideKeyboardReplaySendBinding((AppCompatImageView) rootView);
    }
}
