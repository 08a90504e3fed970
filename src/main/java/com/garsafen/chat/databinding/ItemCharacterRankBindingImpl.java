/*
 * Concrete binding for item_character_rank. A static table maps seven view IDs to slots 1 to 7 of
 * the array that mapBindings fills, with the root at slot 0, and the private constructor casts
 * each slot into the parent's fields. No variables are bound, so invalidateAll and executeBindings
 * only set and clear one dirty bit.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedConstraintLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.ixrivio.base.view.rounded.RoundedView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.AppCompatTypefaceTextView;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public class ItemCharacterRankBindingImpl extends ItemCharacterRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each ID's value is its slot in the bindings array, and the casts in the private
        // constructor must use the same numbers; for example, tv_position at 1 becomes tvPosition.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_position, 1);
        sViewsWithIds.put(R.id.vw_avatar_bg, 2);
        sViewsWithIds.put(R.id.iv_personal, 3);
        sViewsWithIds.put(R.id.tv_use_count, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.iv_status, 7);
    }

    // views
    @NonNull
    private final RoundedConstraintLayout mboundView0;

    public ItemCharacterRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCharacterRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: ivPersonal comes from
        // slot 3 and vwAvatarBg from slot 2.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[3]
                , (AppCompatImageView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (AppCompatTypefaceTextView) bindings[1]
                , (RoundedTextView) bindings[4]
                , (RoundedView) bindings[2]
        );
        this.mboundView0 = (RoundedConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variable has its own flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings return false; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
