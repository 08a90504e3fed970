/*
 * Fills ItemGuideExperienceLeftBinding from an inflated view tree. mapBindings collects the views
 * into a five-slot array, with the ConstraintLayout root in slot 0 and the four ids from the
 * static table in slots 1 to 4. The private constructor casts those slots into the base class
 * fields. With no variables to bind, invalidateAll and executeBindings only set and clear the
 * dirty flag.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class ItemGuideExperienceLeftBindingImpl extends ItemGuideExperienceLeftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots follow this table, not the order of the superclass parameters: fl_message is
        // slot 3 but is passed first, and tv_message is slot 4 but is passed last.
        sViewsWithIds.put(R.id.iv_ai_avatar, 1);
        sViewsWithIds.put(R.id.triangle_view, 2);
        sViewsWithIds.put(R.id.fl_message, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemGuideExperienceLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGuideExperienceLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.garsafen.chat.view.roundedimageview.RoundedImageView) bindings[1]
            , (com.garsafen.chat.view.TriangleView) bindings[2]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is dropped after mapping, and setRootTag ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single pending bit before requesting
                // a rebind; executeBindings later clears it to 0.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; the only effect is that hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
