/*
 * Concrete binding for the keyboard VIP detainment layout. The constructor locates eleven views by
 * resource ID, passes them to the parent's fields and marks the binding dirty. No view here reads
 * showCountdown, so setShowCountdown only records the value and executeBindings only clears the
 * dirty flags. mDirtyFlags, guarded by the object lock, is the state shared by the invalidate,
 * pending-check and execute methods.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class KeyboardViewToVipDetainmentBindingImpl extends KeyboardViewToVipDetainmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 are all found by resource ID; slot 0 is the root, so no child is located
        // by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.vw_card, 3);
        sViewsWithIds.put(R.id.tv_discount_desc, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.iv_gift, 6);
        sViewsWithIds.put(R.id.tv_imm_residue, 7);
        sViewsWithIds.put(R.id.tv_coupon, 8);
        sViewsWithIds.put(R.id.tv_coupon_unit, 9);
        sViewsWithIds.put(R.id.ct_time, 10);
        sViewsWithIds.put(R.id.fl_imm_unlock, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KeyboardViewToVipDetainmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root plus indices 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private KeyboardViewToVipDetainmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameter order; for example, slot 10
        // becomes ctTime and slot 11 becomes flImmUnlock.
        super(bindingComponent, root, 0
            , (com.garsafen.chat.view.CustomCountdownTimeView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.garsafen.chat.view.AppCompatTypefaceTextView) bindings[8]
            , (com.garsafen.chat.view.AppCompatTypefaceTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.garsafen.chat.view.AppCompatTypefaceTextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the root is the only view located by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only ID 24; any other ID returns false and leaves state unchanged.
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
        // Stores the value read back by getShowCountdown. It sets no dirty bit and requests no
        // rebind, so no view changes.
        this.mShowCountdown = ShowCountdown;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
