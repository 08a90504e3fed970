/*
 * Binds the keyboard container layout: a RelativeLayout root holding the candidates bar, a guide
 * frame, a keyboard holder row, the input keyboard container, two holder views, a content frame,
 * the input view parent and a toast label. `inflate` creates the tree and calls `bind`. `bind`
 * resolves the children by id in a fixed order, wraps each holder view in its own
 * SdkSkbHolderLayoutBinding as soon as it is found, and throws on the first missing view. The root
 * is exposed twice, as `rootView` and `inputView`.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.valmetia.imemodule.R;
import com.valmetia.imemodule.keyboard.container.InputViewParent;
import com.valmetia.imemodule.view.CandidatesBar;

public final class SdkSkbContainerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Not a child but the root again: `bind` casts the root for this field, so it is the same
     * object as `rootView`.
     */
    @NonNull
    public final RelativeLayout inputView;

    @NonNull
    public final CandidatesBar candidatesBar;

    @NonNull
    public final FrameLayout flGuideContainer;

    @NonNull
    public final LinearLayout ivKeyboardHolder;

    @NonNull
    public final RelativeLayout llInputKeyboardContainer;

    /**
     * Nested binding created by SdkSkbHolderLayoutBinding.bind over the view with id
     * `ll_skb_holder_layout_left`, giving access to that view's two buttons.
     */
    @NonNull
    public final SdkSkbHolderLayoutBinding llSkbHolderLayoutLeft;

    /**
     * A separate binding object over the right holder view, built the same way as the left one.
     */
    @NonNull
    public final SdkSkbHolderLayoutBinding llSkbHolderLayoutRight;

    @NonNull
    public final FrameLayout skbContentContainer;

    @NonNull
    public final InputViewParent skbInputKeyboardView;

    @NonNull
    public final RoundedTextView tvToast;

    /**
     * Parameter order differs from field order; `inputView` is the fourth argument but the second
     * field, so positional calls must follow this signature.
     */
    public SdkSkbContainerBinding(@NonNull RelativeLayout rootView,
                                  @NonNull CandidatesBar candidatesBar, @NonNull FrameLayout flGuideContainer,
                                  @NonNull RelativeLayout inputView, @NonNull LinearLayout ivKeyboardHolder,
                                  @NonNull RelativeLayout llInputKeyboardContainer,
                                  @NonNull SdkSkbHolderLayoutBinding llSkbHolderLayoutLeft,
                                  @NonNull SdkSkbHolderLayoutBinding llSkbHolderLayoutRight,
                                  @NonNull FrameLayout skbContentContainer,
                                  @NonNull InputViewParent skbInputKeyboardView,
                                  @NonNull RoundedTextView tvToast) {
        this.rootView = rootView;
        this.inputView = inputView;
        this.candidatesBar = candidatesBar;
        this.flGuideContainer = flGuideContainer;
        this.ivKeyboardHolder = ivKeyboardHolder;
        this.llInputKeyboardContainer = llInputKeyboardContainer;
        this.llSkbHolderLayoutLeft = llSkbHolderLayoutLeft;
        this.llSkbHolderLayoutRight = llSkbHolderLayoutRight;
        this.skbContentContainer = skbContentContainer;
        this.skbInputKeyboardView = skbInputKeyboardView;
        this.tvToast = tvToast;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdkSkbContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdkSkbContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses `parent` only for layout params; the view is added by hand afterwards
        // when asked, and a null `parent` is allowed only when `attachToParent` is false.
        View root = inflater.inflate(R.layout.sdk_skb_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdkSkbContainerBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
            // The candidates bar is checked first, so when several children are missing the error
            // names `candidates_bar`.
            id = R.id.candidates_bar;
            CandidatesBar candidatesBar = ViewBindings.findChildViewById(rootView, id);
            if (candidatesBar == null) {
                break missingId;
            }

            id = R.id.fl_guide_container;
            FrameLayout flGuideContainer = ViewBindings.findChildViewById(rootView, id);
            if (flGuideContainer == null) {
                break missingId;
            }

            // No lookup is made here, so this step cannot fail and leaves `id` unchanged; its cast
            // throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout inputView = (RelativeLayout) rootView;

            id = R.id.iv_keyboard_holder;
            LinearLayout ivKeyboardHolder = ViewBindings.findChildViewById(rootView, id);
            if (ivKeyboardHolder == null) {
                break missingId;
            }

            id = R.id.ll_input_keyboard_container;
            RelativeLayout llInputKeyboardContainer = ViewBindings.findChildViewById(rootView, id);
            if (llInputKeyboardContainer == null) {
                break missingId;
            }

            id = R.id.ll_skb_holder_layout_left;
            // The holder is fetched as a plain View; its actual type is checked only by the nested
            // `bind`, which casts it to LinearLayout.
            View llSkbHolderLayoutLeft = ViewBindings.findChildViewById(rootView, id);
            if (llSkbHolderLayoutLeft == null) {
                break missingId;
            }
            // Binding right away means a missing button inside the left holder throws from the
            // nested `bind`, with that layout's message, before the right holder or any later view
            // is looked up.
            SdkSkbHolderLayoutBinding binding_llSkbHolderLayoutLeft = SdkSkbHolderLayoutBinding.bind(llSkbHolderLayoutLeft);

            id = R.id.ll_skb_holder_layout_right;
            View llSkbHolderLayoutRight = ViewBindings.findChildViewById(rootView, id);
            if (llSkbHolderLayoutRight == null) {
                break missingId;
            }
            // Runs only after the left holder bound fully, so a fault in the left holder is always
            // the one reported.
            SdkSkbHolderLayoutBinding binding_llSkbHolderLayoutRight = SdkSkbHolderLayoutBinding.bind(llSkbHolderLayoutRight);

            id = R.id.skb_content_container;
            FrameLayout skbContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (skbContentContainer == null) {
                break missingId;
            }

            id = R.id.skb_input_keyboard_view;
            // InputViewParent is this module's own view type; the lookup returns null if no child
            // has this id.
            InputViewParent skbInputKeyboardView = ViewBindings.findChildViewById(rootView, id);
            if (skbInputKeyboardView == null) {
                break missingId;
            }

            id = R.id.tv_toast;
            RoundedTextView tvToast = ViewBindings.findChildViewById(rootView, id);
            if (tvToast == null) {
                break missingId;
            }

            // The arguments follow the constructor signature rather than field order; the root is
            // passed both here as `rootView` and, through `inputView`, fourth.
            return new SdkSkbContainerBinding((RelativeLayout) rootView, candidatesBar,
                    flGuideContainer, inputView, ivKeyboardHolder, llInputKeyboardContainer,
                    binding_llSkbHolderLayoutLeft, binding_llSkbHolderLayoutRight,
                    skbContentContainer, skbInputKeyboardView, tvToast);
        }
        // `id` holds the last id assigned before the break; for example, a missing toast yields a
        // message ending in package:id/tv_toast.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
