/*
 * Wraps an inflated item_keyboard_input_hint layout in typed references to its views. The inflate
 * overloads delegate to bind. bind resolves the scroll view, takes the root as the container, then
 * resolves the text view. The first absent view ends bind with a NullPointerException.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedFrameLayout;
import com.garsafen.chat.R;

public final class ItemKeyboardInputHintBinding implements ViewBinding {
    @NonNull
    public final RoundedFrameLayout rootView;

    @NonNull
    public final HorizontalScrollView hsvPinYin;

    /**
     * Holds the same object as rootView.
     */
    @NonNull
    public final RoundedFrameLayout rlPinYinContainer;

    @NonNull
    public final TextView tvPinyin;

    public ItemKeyboardInputHintBinding(@NonNull RoundedFrameLayout rootView,
            @NonNull HorizontalScrollView hsvPinYin,
            @NonNull RoundedFrameLayout rlPinYinContainer, @NonNull TextView tvPinyin) {
        this.rootView = rootView;
        this.hsvPinYin = hsvPinYin;
        this.rlPinYinContainer = rlPinYinContainer;
        this.tvPinyin = tvPinyin;
    }

    @Override
    @NonNull
    public RoundedFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKeyboardInputHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKeyboardInputHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, and addView attaches it only on request. This
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_keyboard_input_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKeyboardInputHintBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The scroll view is looked up before the root is cast. If it is absent, the exception
            // is thrown even when the root has the wrong type.
            id = R.id.hsv_pin_yin;
            HorizontalScrollView hsvPinYin = ViewBindings.findChildViewById(rootView, id);
            if (hsvPinYin == null) {
                break missingId;
            }

            // ClassCastException if the root is not a RoundedFrameLayout.
            RoundedFrameLayout rlPinYinContainer = (RoundedFrameLayout) rootView;

            id = R.id.tv_pinyin;
            // findChildViewById checks every descendant of the root, so this finds the view at any
            // depth below it.
            TextView tvPinyin = ViewBindings.findChildViewById(rootView, id);
            if (tvPinyin == null) {
                break missingId;
            }

            // rootView and rlPinYinContainer both receive the root.
            return new ItemKeyboardInputHintBinding((RoundedFrameLayout) rootView, hsvPinYin,
                    rlPinYinContainer, tvPinyin);
        }
        // The resource name, e.g. "com.garsafen.chat:id/tv_pinyin", identifies which required view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
