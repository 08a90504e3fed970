/*
 * Concrete binding for fragment_guide_one, whose root is a NestedScrollView. The constructor lets
 * mapBindings collect seventeen views by id into an array and hands fifteen of those slots to the
 * base class constructor. The layout has no variables and no expressions, so the dirty-flag cycle
 * only runs empty: invalidateAll sets a flag, and executeBindings clears it without touching any
 * view.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class FragmentGuideOneBindingImpl extends FragmentGuideOneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 16 go to the sixteen named views. Index 0 is left for the root, which is
        // looked up by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_guide_one_container, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_label, 3);
        sViewsWithIds.put(R.id.iv_wheat1, 4);
        sViewsWithIds.put(R.id.tv_use_count, 5);
        sViewsWithIds.put(R.id.tv_user_choice, 6);
        sViewsWithIds.put(R.id.iv_wheat2, 7);
        sViewsWithIds.put(R.id.iv_wheat3, 8);
        sViewsWithIds.put(R.id.tv_love_hint, 9);
        sViewsWithIds.put(R.id.tv_help_user_count, 10);
        sViewsWithIds.put(R.id.iv_wheat4, 11);
        sViewsWithIds.put(R.id.iv_avatars, 12);
        sViewsWithIds.put(R.id.ll_comment_title, 13);
        sViewsWithIds.put(R.id.tv_user_comment, 14);
        sViewsWithIds.put(R.id.tv_vip_user, 15);
        sViewsWithIds.put(R.id.recycler_view_comment, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentGuideOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array length: the root at index 0 plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentGuideOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not the index order. For
        // example, ivAvatars comes second but reads index 12.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag served only to locate it during mapping, so it is cleared after the
        // reference is kept.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A pass is requested at once, but with no expressions it only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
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
        // No variable is declared, so nothing is stored. The method still returns true for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does. It makes hasPendingBindings return false
            // afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
