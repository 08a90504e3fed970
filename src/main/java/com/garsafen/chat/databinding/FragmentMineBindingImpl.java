/*
 * Connects a layout to three Boolean values and keeps the visibility of a few of its views in step
 * with two of them. Construction maps the inflated view tree into a 33-slot array, hands most
 * views to the parent class, keeps three views itself and marks everything dirty. setShowCourse
 * and setShowNewbieGift store a value, set a bit in mDirtyFlags and ask for a rebind, while
 * setShowVipEntrance only stores its value. executeBindings later takes those bits under a lock
 * and sets View.VISIBLE or View.GONE only on the views whose bit is set.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id in the layout gets its own slot in the bindings array. Slots 6 to 32 come
        // from ids, and slots 0 to 5 are views found through their binding tags. That is why the
        // length passed to mapBindings is 33, the highest slot plus one. A new view with an id
        // needs an unused slot here and a matching length.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 6);
        sViewsWithIds.put(R.id.iv_user_avatar, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.tv_user_id, 9);
        sViewsWithIds.put(R.id.iv_setting, 10);
        sViewsWithIds.put(R.id.iv_gift, 11);
        sViewsWithIds.put(R.id.tv_newbie_gift, 12);
        sViewsWithIds.put(R.id.cl_top_vip, 13);
        sViewsWithIds.put(R.id.tv_open_vip_title, 14);
        sViewsWithIds.put(R.id.vw_vip_line, 15);
        sViewsWithIds.put(R.id.tv_vip_exp, 16);
        sViewsWithIds.put(R.id.btn_open_vip, 17);
        sViewsWithIds.put(R.id.tv_open_vip, 18);
        sViewsWithIds.put(R.id.iv_vip_card, 19);
        sViewsWithIds.put(R.id.tv_permission_description, 20);
        sViewsWithIds.put(R.id.sv_permission, 21);
        sViewsWithIds.put(R.id.auto_permission_desc, 22);
        sViewsWithIds.put(R.id.fl_kb_pre_set, 23);
        sViewsWithIds.put(R.id.fl_screenshot, 24);
        sViewsWithIds.put(R.id.fl_online_service, 25);
        sViewsWithIds.put(R.id.fl_feedback, 26);
        sViewsWithIds.put(R.id.rl_notification, 27);
        sViewsWithIds.put(R.id.switch_notification, 28);
        sViewsWithIds.put(R.id.vw_notification, 29);
        sViewsWithIds.put(R.id.rl_privacy_agreement, 30);
        sViewsWithIds.put(R.id.rl_about_keyboard, 31);
        sViewsWithIds.put(R.id.tv_about_title, 32);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slots 3 and 5 are held here only so executeBindings can toggle their visibility together
     * with the other views driven by mShowCourse.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView5;

    /**
     * mapBindings walks root once and fills a 33-entry array indexed by the slots above, and the
     * private constructor then unpacks that array.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameters. A wrong slot
        // throws ClassCastException during inflation, or wires the wrong view when the two types
        // happen to agree.
        super(bindingComponent, root, 0
            , (com.garsafen.chat.view.AutoLinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[17]
            , (com.ixrivio.base.view.rounded.RoundedConstraintLayout) bindings[1]
            , (com.ixrivio.base.view.rounded.RoundedConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.garsafen.chat.view.roundedimageview.RoundedImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.ixrivio.base.view.rounded.RoundedRelativeLayout) bindings[31]
            , (com.ixrivio.base.view.rounded.RoundedRelativeLayout) bindings[4]
            , (com.ixrivio.base.view.rounded.RoundedRelativeLayout) bindings[2]
            , (com.ixrivio.base.view.rounded.RoundedRelativeLayout) bindings[27]
            , (com.ixrivio.base.view.rounded.RoundedRelativeLayout) bindings[30]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[15]
            );
        // Clears the tags that mapBindings used to find the bound views. setRootTag then attaches
        // this binding to root so later lookups on the same view can find it.
        this.clNewWelfare.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.rlCollect.setTag(null);
        this.rlLike.setTag(null);
        setRootTag(root);
        // Construction ends with every bound view dirty, so the first pass applies visibility from
        // whatever values are current.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 stands for everything. Both masks tested in executeBindings, 0xa and 0xc,
        // contain it, so this one bit refreshes both groups of views. requestRebind only schedules
        // executeBindings and does not run it here.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including bits a setter added after the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes numeric variable ids to the typed setters. An unknown id returns false so the
        // caller can tell it was not handled. A value that is not a Boolean throws
        // ClassCastException at the cast.
        if (35 == variableId) {
            setShowVipEntrance((Boolean) variable);
        }
        else if (25 == variableId) {
            setShowCourse((Boolean) variable);
        }
        else if (29 == variableId) {
            setShowNewbieGift((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowVipEntrance(@Nullable Boolean ShowVipEntrance) {
        this.mShowVipEntrance = ShowVipEntrance;
    }
    @Override
    public void setShowCourse(@Nullable Boolean ShowCourse) {
        // Bit 0x2 marks the showCourse group. notifyPropertyChanged tells listeners about id 25,
        // the same id setVariable routes here, before the rebind is queued.
        this.mShowCourse = ShowCourse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setShowNewbieGift(@Nullable Boolean ShowNewbieGift) {
        // Bit 0x4 marks the clNewWelfare group, and id 29 matches the one setVariable routes here.
        this.mShowNewbieGift = ShowNewbieGift;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under the same lock the setters use. A bit set while
        // this pass runs therefore lands in mDirtyFlags after the reset and gets its own later
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCourse = mShowCourse;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowCourse = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowCourseViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowCourseViewVISIBLEViewGONE1 = 0;
        java.lang.Boolean showNewbieGift = mShowNewbieGift;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowNewbieGift = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowNewbieGiftViewVISIBLEViewGONE = 0;

        // Mask 0xa is the showCourse bit 0x2 plus the all-views bit 0x8. Example: after only
        // setShowCourse(true), dirtyFlags is 0x2, so this block runs and yields VISIBLE, while the
        // 0xc blocks are skipped and clNewWelfare keeps its current visibility. safeUnbox turns a
        // null Boolean into false, so null hides the views.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(showCourse)
                    androidxDatabindingViewDataBindingSafeUnboxShowCourse = androidx.databinding.ViewDataBinding.safeUnbox(showCourse);
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowCourse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(showCourse)) ? (View.VISIBLE) : (View.GONE)
                    androidxDatabindingViewDataBindingSafeUnboxShowCourseViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowCourse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(showCourse)) ? (View.VISIBLE) : (View.GONE)
                    androidxDatabindingViewDataBindingSafeUnboxShowCourseViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxShowCourse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc is the showNewbieGift bit 0x4 plus the all-views bit 0x8. A null value unboxes
        // to false here too and gives GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(showNewbieGift)
                    androidxDatabindingViewDataBindingSafeUnboxShowNewbieGift = androidx.databinding.ViewDataBinding.safeUnbox(showNewbieGift);
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowNewbieGift) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(showNewbieGift)) ? (View.VISIBLE) : (View.GONE)
                    androidxDatabindingViewDataBindingSafeUnboxShowNewbieGiftViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowNewbieGift) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are touched only when their mask matched, so each setter refreshes only its own
        // views.
        if ((dirtyFlags & 0xcL) != 0) {

            this.clNewWelfare.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowNewbieGiftViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowCourseViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowCourseViewVISIBLEViewGONE);
            this.rlCollect.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowCourseViewVISIBLEViewGONE);
            // rlLike reads a second variable built from the same expression as the others, so all
            // four views always get the same visibility.
            this.rlLike.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowCourseViewVISIBLEViewGONE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
