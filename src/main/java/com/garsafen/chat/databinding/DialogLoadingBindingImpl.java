/*
 * Turns the two Boolean properties into view state. Setters store the value, set one dirty bit,
 * announce the change by property id and schedule a pass, and executeBindings later applies only
 * what is dirty. Bit 0x1 is showBgColor, 0x2 is showDescription and 0x4 is the full refresh set by
 * invalidateAll, so each view update tests its own bit together with 0x4. The constructor takes
 * the root, the inner LinearLayout and the description from a three-slot array before queuing the
 * first full pass.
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
 * Binds showBgColor, showDescription on the next frame (or on executePendingBindings). Slot 0 is
 * the root, views tagged binding_1 to binding_2 follow; the other views are found by id.
 */
public class DialogLoadingBindingImpl extends DialogLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No lookups by id; the inner layout and the description are both found through their
        // binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 matches slots 0 to 2, which are cast below; adding a tagged view to the layout
        // needs a larger array and new casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clearing the mapping tags on all three views leaves their tags free for other code after
        // construction.
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is a bit that no setter uses, and both update masks include it, so a full
            // refresh repaints the background and sets the description's visibility even when
            // neither property was set.
            mDirtyFlags = 0x4L;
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
        // These are the same ids the setters pass to notifyPropertyChanged; an unknown id returns
        // false, and a non-Boolean value throws ClassCastException at the cast.
        if (21 == variableId) {
            setShowBgColor((Boolean) variable);
        }
        else if (26 == variableId) {
            setShowDescription((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowBgColor(@Nullable Boolean ShowBgColor) {
        this.mShowBgColor = ShowBgColor;
        synchronized(this) {
            // Only this property's bit is added, so the next pass leaves the description's
            // visibility alone unless another bit is set too.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change right away, before the views are updated on the next
        // pass.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setShowDescription(@Nullable Boolean ShowDescription) {
        this.mShowDescription = ShowDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
            // Snapshot and clear happen in one locked step, so a setter that runs during the view
            // updates sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Properties are read after the lock is released, so a pass may show a value newer than
        // the bits it was scheduled for; a later pass then repeats the same update.
        Boolean showBgColor = mShowBgColor;
        Boolean showDescription = mShowDescription;
        // Example: after only setShowDescription(true) the flags are 0x2; 0x2 & 0x5 is 0, so the
        // background is skipped, while 0x2 & 0x6 is 2, so the description becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false, so an unset property gives background 0, which is
            // fully transparent.
            this.mboundView1.setBackgroundColor(androidx.databinding.ViewDataBinding.safeUnbox(showBgColor) ? 0x99000000 : 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Again null counts as false, so the description is GONE until showDescription is set
            // true.
            this.tvDescription.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showDescription) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /**
     * All bits set until the constructor's invalidateAll marks the one bit for the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
