/*
 * Wraps the newbie_guide_keyboard_screen_shot_send layout, whose RelativeLayout root is the only
 * view exposed; inflate builds the tree, and bind checks and casts the root.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsafen.chat.R;

public final class NewbieGuideKeyboardScreenShotSendBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public NewbieGuideKeyboardScreenShotSendBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NewbieGuideKeyboardScreenShotSendBinding inflate(@NonNull LayoutInflater inflater) {
        return NewbieGuideKeyboardScreenShotSendBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NewbieGuideKeyboardScreenShotSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after an unattached inflate, only when attachToParent is
        // true; true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.newbie_guide_keyboard_screen_shot_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return NewbieGuideKeyboardScreenShotSendBinding.bind(root);
    }

    @NonNull
    public static NewbieGuideKeyboardScreenShotSendBinding bind(@NonNull View rootView) {
        // A null root would pass the cast below, so this check keeps rootView non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException.
        return new NewbieGuideKeyboardScreenShotSendBinding((RelativeLayout) rootView);
    }
}
