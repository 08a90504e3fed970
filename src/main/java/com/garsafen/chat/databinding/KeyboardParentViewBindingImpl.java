/*
 * Concrete data binding for the keyboard parent layout. The public constructor has mapBindings
 * gather the tagged views into a 13-slot array, and the private one casts each slot into the
 * fields declared by KeyboardParentViewBinding. Pending-work state lives in mDirtyFlags, read and
 * written under a lock on this. invalidateAll sets it and requests a rebind, hasPendingBindings
 * tests it, and executeBindings clears it without touching any view.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.TriangleView;

public class KeyboardParentViewBindingImpl extends KeyboardParentViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot; slot 0 is not listed because it holds the root
        // container, so 12 ids need 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.candidates_view, 1);
        sViewsWithIds.put(R.id.fl_kb_container_container, 2);
        sViewsWithIds.put(R.id.vw_place_holder, 3);
        sViewsWithIds.put(R.id.rl_right_container, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.tv_clear, 6);
        sViewsWithIds.put(R.id.tv_send, 7);
        sViewsWithIds.put(R.id.tv_toast, 8);
        sViewsWithIds.put(R.id.fl_guide_container, 9);
        sViewsWithIds.put(R.id.triangle_model_hint, 10);
        sViewsWithIds.put(R.id.ids_model_hint, 11);
        sViewsWithIds.put(R.id.tv_model_hint, 12);
    }

    public KeyboardParentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private KeyboardParentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the included candidates layout; when found it is wrapped by
        // IncludeCandidatesViewBinding.bind, otherwise the field gets null instead of failing.
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludeCandidatesViewBinding.bind((View) bindings[1]) : null
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[2]
            , (Group) bindings[11]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (TriangleView) bindings[10]
            , (TextView) bindings[6]
            , (RoundedTextView) bindings[12]
            , (TextView) bindings[7]
            , (RoundedTextView) bindings[8]
            , (View) bindings[3]
            );
        // Clears the tag that mapBindings used to find the container, then records this binding on
        // the root.
        this.clKeyboardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with one bit; either way the value is
                // non-zero, so hasPendingBindings reports true.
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
        // Only ids 27 and 34 are handled, each by casting to Boolean, so a non-Boolean value
        // throws ClassCastException; any other id stores nothing and returns false.
        if (27 == variableId) {
            setShowInputMethodView((Boolean) variable);
        }
        else if (34 == variableId) {
            setShowReplay((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowInputMethodView(@Nullable Boolean ShowInputMethodView) {
        this.mShowInputMethodView = ShowInputMethodView;
    }
    @Override
    public void setShowReplay(@Nullable Boolean ShowReplay) {
        this.mShowReplay = ShowReplay;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
