/*
 * Concrete binding for activity_close_account. The constructor maps the tree into five slots,
 * passes the checkbox (found by its binding tag) and three id-found views to the parent, and
 * schedules a first pass. mDirtyFlags uses bit 0x1 for agreeCheck and bit 0x2 for a full refresh.
 * setAgreeCheck and invalidateAll set these bits and request a rebind. executeBindings takes and
 * clears the bits under the lock, then ticks or unticks the checkbox if either bit was set.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Binds agreeCheck on the next frame (or on executePendingBindings). Slot 0 is the root, views
 * tagged binding_1 to binding_1 follow; the other views are found by id.
 */
public class ActivityCloseAccountBindingImpl extends ActivityCloseAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The checkbox is not listed here: it takes slot 1 through its binding tag, so only slots
        // 2 to 4 are mapped by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_close_account, 3);
        sViewsWithIds.put(R.id.view_agree, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCloseAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, checkbox 1, and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCloseAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The checkbox carried a binding tag so that mapBindings could find it. Clearing the tag
        // frees it once mapping is done.
        this.cbAgree.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass applies agreeCheck. It is still null at this point, so
        // the box starts unticked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit. It passes the 0x3 mask in executeBindings, so the
            // checkbox is reapplied even if agreeCheck never changed.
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
        // Id 1 is the only id this layout accepts, and it is routed to setAgreeCheck. A
        // non-Boolean value fails the cast with ClassCastException, and any other id returns
        // false.
        if (1 == variableId) {
            setAgreeCheck((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAgreeCheck(@Nullable Boolean AgreeCheck) {
        this.mAgreeCheck = AgreeCheck;
        synchronized(this) {
            // Sets only the agreeCheck bit and leaves any pending full refresh in place.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 1 changed before the view itself updates.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags inside the lock. A setter that runs during the pass
            // sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean agreeCheck = mAgreeCheck;
        // Mask 0x3 matches either bit. After setAgreeCheck(true) the flags are 0x1, 0x1 & 0x3 is
        // nonzero, and the box is ticked. With no bit set, the box stays as the user left it.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so a null agreeCheck unticks the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgree, androidx.databinding.ViewDataBinding.safeUnbox(agreeCheck));
        }
    }

    /**
     * All bits set until the constructor's invalidateAll marks the one bit for the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
