/*
 * Builds the special offer binding. On construction it walks the inflated tree once, collects
 * views into a 21-slot array by tag or by id, passes them to the parent constructor, then
 * schedules a first binding pass. Each change to showPayLoading is recorded as a bit in
 * mDirtyFlags under the instance lock, and a rebind is requested. executeBindings later takes and
 * clears those bits and sets the visibility of the FrameLayout in slot 1 from the variable. The
 * lock keeps a setter and a binding pass from losing each other's bits.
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
 * Binds showPayLoading on the next frame (or on executePendingBindings). Slot 0 is the root, views
 * tagged binding_1 to binding_1 follow; the other views are found by id.
 */
public class DialogNewSpecialOfferBindingImpl extends DialogNewSpecialOfferBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 20; slot 0 is taken by the root and slot 1 by the tagged
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_agree, 2);
        sViewsWithIds.put(R.id.cl_special_offer_anim_container, 3);
        sViewsWithIds.put(R.id.cl_special_offer_content_container, 4);
        sViewsWithIds.put(R.id.fl_price, 5);
        sViewsWithIds.put(R.id.iv_box, 6);
        sViewsWithIds.put(R.id.iv_box_lid, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.iv_light, 9);
        sViewsWithIds.put(R.id.iv_star_1, 10);
        sViewsWithIds.put(R.id.iv_star_2, 11);
        sViewsWithIds.put(R.id.ll_content_card, 12);
        sViewsWithIds.put(R.id.tv_btn, 13);
        sViewsWithIds.put(R.id.tv_content_price, 14);
        sViewsWithIds.put(R.id.tv_content_residue_count, 15);
        sViewsWithIds.put(R.id.tv_content_title, 16);
        sViewsWithIds.put(R.id.tv_hint, 17);
        sViewsWithIds.put(R.id.tv_price, 18);
        sViewsWithIds.put(R.id.tv_vip_agreement, 19);
        sViewsWithIds.put(R.id.tv_vip_description, 20);
    }
    /**
     * The view in slot 1 has no public field, and only executeBindings changes it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public DialogNewSpecialOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root, one tagged view and 19 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private DialogNewSpecialOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.garsafen.chat.view.RollingTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Once the views sit in their slots, clearing the binding tags leaves the tags free for
        // other use.
        this.mboundView1.setTag(null);
        this.flRoot.setTag(null);
        // Stores this binding on the root so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // Forces a first pass so the slot 1 view gets a visibility even if setShowPayLoading is
        // never called; with the variable still null it ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. Assigning instead of ORing is harmless here, because
            // executeBindings treats either bit as a reason to rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change is recorded but executeBindings has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id this class pairs with showPayLoading, the same id passed to
        // notifyPropertyChanged below. Any other id returns false, so a caller can tell that this
        // layout lacks that variable. A value that is not a Boolean fails the cast.
        if (31 == variableId) {
            setShowPayLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowPayLoading(@Nullable Boolean ShowPayLoading) {
        this.mShowPayLoading = ShowPayLoading;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed; OR keeps any pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the rebind is requested.
        notifyPropertyChanged(31);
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
            // Copying and clearing under the lock means a setter that runs after this point sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showPayLoading = mShowPayLoading;
        // 0x3 covers both the setter bit and the invalidate-all bit. For example,
        // setShowPayLoading(true) leaves the flags at 0x1, 0x1 & 0x3 is nonzero, and the view
        // becomes VISIBLE. With null, safeUnbox gives false and the view becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showPayLoading) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /**
     * All bits set until the constructor's invalidateAll marks the one bit for the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
