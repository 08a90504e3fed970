/*
 * Builds the intimacy-screen binding from an inflated tree and tracks pending rebinds. The public
 * constructor runs mapBindings with room for six entries: the root at slot 0 and the five ids from
 * sViewsWithIds at slots 1 to 5. The private constructor casts those entries into the base fields
 * and keeps the root ConstraintLayout. invalidateAll, hasPendingBindings and executeBindings share
 * one dirty-flag word under this object's lock; with no variables, executeBindings only resets it.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.BaseTitleBar;
import com.garsafen.chat.R;
import com.garsafen.chat.view.EmptyView;
import com.garsafen.chat.view.IntimacyBallView;
import com.garsafen.chat.view.PressedAlphaTextView;

public class ActivityIntimacyBindingImpl extends ActivityIntimacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array; for example R.id.empty_view at 5 becomes
        // bindings[5], the emptyView field.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ball_container, 2);
        sViewsWithIds.put(R.id.iv_title, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityIntimacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 entries: the root plus five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityIntimacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered to match the base constructor, so slots appear as 2, 5, 3, 1, 4.
        super(bindingComponent, root, 0
            , (IntimacyBallView) bindings[2]
            , (EmptyView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (BaseTitleBar) bindings[1]
            , (PressedAlphaTextView) bindings[4]
            );
        // The root is kept apart from the public fields because it has no entry in sViewsWithIds.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the flags into a pending state so that a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit set; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (count 0 above), so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
