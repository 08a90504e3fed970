/*
 * Concrete binding for fragment_course. A static id-to-slot table drives mapBindings, which fills
 * a 12-entry array from the inflated tree. Each slot is then cast to its view type and passed to
 * the superclass constructor, with the root ConstraintLayout in slot 0. No variables or observed
 * fields exist, so the only state is a dirty flag that the constructor sets through invalidateAll
 * and executeBindings clears.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class FragmentCourseBindingImpl extends FragmentCourseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table while the superclass parameters are alphabetical. For example,
        // all_hot_search is slot 7 yet is the first argument, read as bindings[7]. Adding a view
        // means a new slot here, a larger count in mapBindings and a new cast.
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.iv_title, 2);
        sViewsWithIds.put(R.id.rl_search, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.hsv_hot_search, 6);
        sViewsWithIds.put(R.id.all_hot_search, 7);
        sViewsWithIds.put(R.id.tab_layout_wrap, 8);
        sViewsWithIds.put(R.id.iv_tab_more, 9);
        sViewsWithIds.put(R.id.view_page, 10);
        sViewsWithIds.put(R.id.empty_view, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public FragmentCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garsafen.chat.view.AutoLinearLayout) bindings[7]
            , (com.garsafen.chat.view.EmptyView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.ixrivio.base.view.rounded.RoundedRelativeLayout) bindings[3]
            , (com.garsafen.chat.view.TabLayoutWrap) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag and then tags the root with this binding, so later lookups from
        // the root view can find this instance.
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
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
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
