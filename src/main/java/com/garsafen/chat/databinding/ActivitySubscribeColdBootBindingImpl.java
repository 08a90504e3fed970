/*
 * Concrete binding for the cold-boot subscribe layout that maps 26 slots from the tree and drives
 * one view from a variable. Slot 0 is the RelativeLayout root, slot 1 the RoundedLinearLayout, and
 * slots 2 to 25 the views listed by id, which go to the parent constructor in that order. Setting
 * showPayLoading stores the value, sets dirty bit 0x1, notifies observers and requests a rebind.
 * executeBindings then copies and clears the flags under the lock, and when bit 0x1 or 0x2 is set
 * it shows or hides slot 1. The constructor's invalidateAll sets 0x2, so the first pass applies
 * the visibility even before any setter runs.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

/**
 * Binds the cold-boot subscribe screen. showPayLoading shows the pay-loading box (slot 1, found by
 * its binding_1 tag); wxSelected is only stored, the pay-mode rows are drawn by the activity.
 */
public class ActivitySubscribeColdBootBindingImpl extends ActivitySubscribeColdBootBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the slot index in the array mapBindings fills. Slots 0 and 1 are absent
        // because the root and the bound box are located by their binding tags instead of by id.
        sViewsWithIds.put(R.id.cb_agree, 2);
        sViewsWithIds.put(R.id.cl_countdown_timer, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.fl_unlock_btn, 5);
        sViewsWithIds.put(R.id.floating_mx, 6);
        sViewsWithIds.put(R.id.fv_player, 7);
        sViewsWithIds.put(R.id.iv_banner, 8);
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.iv_service, 11);
        sViewsWithIds.put(R.id.iv_sound_switch, 12);
        sViewsWithIds.put(R.id.ll_bottom_container, 13);
        sViewsWithIds.put(R.id.ll_pay_mode_container, 14);
        sViewsWithIds.put(R.id.ll_permission, 15);
        sViewsWithIds.put(R.id.pag_view, 16);
        sViewsWithIds.put(R.id.recycler_view_buy_option, 17);
        sViewsWithIds.put(R.id.rl_agree, 18);
        sViewsWithIds.put(R.id.tv_countdown, 19);
        sViewsWithIds.put(R.id.tv_countdown_font, 20);
        sViewsWithIds.put(R.id.tv_price_option_tip, 21);
        sViewsWithIds.put(R.id.tv_renew_explain, 22);
        sViewsWithIds.put(R.id.tv_subscribe, 23);
        sViewsWithIds.put(R.id.tv_vip_agreement, 24);
        sViewsWithIds.put(R.id.view_agree, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.ixrivio.base.view.rounded.RoundedLinearLayout mboundView1;

    public ActivitySubscribeColdBootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indices 0 through 25, the highest number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribeColdBootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.garsafen.chat.view.EmptyView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.garsafen.chat.view.floatview.FloatingViewMagnet) bindings[6]
            , (com.velvinor.kpler.FKerVideoView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (org.libpag.PAGView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.garsafen.chat.view.CustomCountdownTimeView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.garsafen.chat.view.ExpandTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept privately because executeBindings changes its visibility. Clearing its tag removes
        // the binding marker mapBindings used to find it.
        this.mboundView1 = (com.ixrivio.base.view.rounded.RoundedLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies outside 0x1 but inside the 0x3 mask, so the first pass runs the
                // visibility branch without any setter having run.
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
        // Ids other than the two handled return false, telling the caller the variable does not
        // belong to this layout. The Boolean casts throw ClassCastException for a non-null value
        // of another type.
        if (31 == variableId) {
            setShowPayLoading((Boolean) variable);
        }
        else if (41 == variableId) {
            setWxSelected((Boolean) variable);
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
            // Bit 0x1 marks showPayLoading as changed, so executeBindings recomputes the box's
            // visibility. notifyPropertyChanged(31) then tells observers of this binding, and
            // requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setWxSelected(@Nullable Boolean WxSelected) {
        // No view reads this value, so storing it sets no dirty bit.
        this.mWxSelected = WxSelected;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showPayLoading = mShowPayLoading;
        int showPayLoadingViewVISIBLEViewGONE = 0;

        // Example: with showPayLoading left null, safeUnbox yields false, so on the first pass
        // (flags 0x2) the value is View.GONE. After setShowPayLoading(true) the flags are 0x1 and
        // the box becomes View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read showPayLoading ? View.VISIBLE : View.GONE
            showPayLoadingViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(showPayLoading) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(showPayLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1 showPayLoading, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
