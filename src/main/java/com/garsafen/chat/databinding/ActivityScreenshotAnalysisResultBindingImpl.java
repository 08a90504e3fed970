/*
 * Fills the view handles and nested included bindings of the result binding from a 14-slot array,
 * stores showLoading, and keeps a dirty flag that a rebind only clears. mapBindings places the
 * root ConstraintLayout at slot 0 and every id in sViewsWithIds at its slot. The private
 * constructor casts the plain views and wraps the views of the three included sections with their
 * own bind methods. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings
 * under a lock on this object.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class ActivityScreenshotAnalysisResultBindingImpl extends ActivityScreenshotAnalysisResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so the included sections appear only as ids in sViewsWithIds and are wrapped by
        // hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2; slot 0 is the root and slot 1 is the RoundedLinearLayout, which has
        // no entry here.
        sViewsWithIds.put(R.id.in_result, 2);
        sViewsWithIds.put(R.id.in_error, 3);
        sViewsWithIds.put(R.id.in_loading, 4);
        sViewsWithIds.put(R.id.ns_view, 5);
        sViewsWithIds.put(R.id.fl_top, 6);
        sViewsWithIds.put(R.id.sl_img, 7);
        sViewsWithIds.put(R.id.iv_img, 8);
        sViewsWithIds.put(R.id.sl_upload, 9);
        sViewsWithIds.put(R.id.iv_preview, 10);
        sViewsWithIds.put(R.id.hsw_auto_layout, 11);
        sViewsWithIds.put(R.id.btn_refresh, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cast from slot 1; in this class it is used only to clear its tag.
     */
    @NonNull
    private final com.ixrivio.base.view.rounded.RoundedLinearLayout mboundView1;

    public ActivityScreenshotAnalysisResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 covers slots 0 and 1 plus the twelve ids mapped to slots 2 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityScreenshotAnalysisResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included section's view goes to that section's bind method, and null is passed when
        // its slot is empty; for example, if slot 3 is empty, inError is null. Local field count 0
        // means nothing observable is watched.
        super(bindingComponent, root, 0
            , (com.ixrivio.base.view.rounded.RoundedFrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (com.garsafen.chat.view.HorizontalScrollAutoWrapLayout) bindings[11]
            , bindings[3] != null ? IncludeScreenshotErrorBinding.bind((View) bindings[3]) : null
            , bindings[4] != null ? IncludeScreenshotLoadingBinding.bind((View) bindings[4]) : null
            , bindings[2] != null ? IncludeScreenshotResultBinding.bind((View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.garsafen.chat.view.roundedimageview.RoundedImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag after mapping; the slot 1 layout's tag is cleared the same
        // way next.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixrivio.base.view.rounded.RoundedLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view for later lookup, and the first rebind is
        // requested only after every field is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks pending work with 0x2 under the lock before requestRebind schedules the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own flag; the nested included bindings are not consulted.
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

    /**
     * Only id 28 is handled, with the value cast to Boolean; any other id returns false and stores
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setShowLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without touching the dirty flag, so no rebind follows.
     */
    @Override
    public void setShowLoading(@Nullable Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag to 0; no expressions are evaluated and the nested bindings are not executed
     * from here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
