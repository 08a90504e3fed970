/*
 * Binds the keyboard VIP layout's views and shows or hides the countdown timer and its label from
 * a single nullable Boolean. The public constructor maps the inflated tree into an 11-slot array,
 * hands the slots to the parent's fields and marks everything dirty. setShowCountdown, or
 * setVariable calling it, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the object lock before it applies visibility. mDirtyFlags is the state
 * that every method here reads or writes.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class KeyboardViewToVipBindingImpl extends KeyboardViewToVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 10 are found by these resource IDs; slots 1 and 2 hold the two views found by
        // layout tag instead, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.hsv_buy, 5);
        sViewsWithIds.put(R.id.recycler_view_buy_option, 6);
        sViewsWithIds.put(R.id.fl_imm_unlock, 7);
        sViewsWithIds.put(R.id.tv_unlock_now, 8);
        sViewsWithIds.put(R.id.tv_vip_agreement_hint, 9);
        sViewsWithIds.put(R.id.empty_view_kb_vip, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KeyboardViewToVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots because the highest index used below is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private KeyboardViewToVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so there is nothing for onFieldChange to react to.
        super(bindingComponent, root, 0
            , (com.garsafen.chat.view.CustomCountdownTimeView) bindings[2]
            , (com.garsafen.chat.view.EmptyView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags on the root and the two tagged views removes the lookup markers once
        // their slots are filled.
        this.ctTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountdownFont.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply visibility even if setShowCountdown is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation; assigning rather than OR-ing also replaces the
                // all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 24 is accepted, and the cast throws ClassCastException for a
        // non-Boolean; any other ID returns false without touching state.
        if (24 == variableId) {
            setShowCountdown((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCountdown(@Nullable Boolean ShowCountdown) {
        // The field is written before the flag, so the rebind this setter triggers reads the new
        // value.
        this.mShowCountdown = ShowCountdown;
        synchronized(this) {
            // Bit 0x1 marks this property as changed; the 0x3 mask in executeBindings accepts
            // either this bit or the invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCountdown = mShowCountdown;
        int ctTimeVisibility = 0;
        int byteAndroidVariableTvCountdownFontVisibility2GoneVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                boolean androidDatabindingViewDataBindingSafeUnboxShowCountdown = false;
                // Null unboxes to false. Example: true gives VISIBLE (0) for both views, while
                // null or false gives GONE (8), so both are hidden.
                androidDatabindingViewDataBindingSafeUnboxShowCountdown = ViewDataBinding.safeUnbox(showCountdown);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxShowCountdown) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // showCountdown ? View.VISIBLE : View.GONE
                ctTimeVisibility = ((androidDatabindingViewDataBindingSafeUnboxShowCountdown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                byteAndroidVariableTvCountdownFontVisibility2GoneVisible = ((androidDatabindingViewDataBindingSafeUnboxShowCountdown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Leaves the views untouched when neither bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ctTime.setVisibility(ctTimeVisibility);
            this.tvCountdownFont.setVisibility(byteAndroidVariableTvCountdownFontVisibility2GoneVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
