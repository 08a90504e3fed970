/*
 * Binds three nullable Boolean variables to the visibility of three views in the home fragment
 * layout. It also hands every other mapped view to the superclass as a field. Each setter stores
 * its value, sets one bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and updates only the views
 * whose bits were set. The constructor ends with invalidateAll so that the first pass writes all
 * three visibilities. A null variable is read as false, which hides its view.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because no included layout is declared through this table; the include held in slot 4
     * is bound by hand in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the 43-entry array that mapBindings fills.
        // Slots 0 to 3 have no entry here because they are found through binding tags rather than
        // ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vw_shape, 14);
        sViewsWithIds.put(R.id.tv_manager_keyboard, 15);
        sViewsWithIds.put(R.id.iv_greeting, 16);
        sViewsWithIds.put(R.id.tv_vip_desc, 19);
        sViewsWithIds.put(R.id.tv_look_tutorials_title, 25);
        sViewsWithIds.put(R.id.tv_look_tutorials_hint, 26);
        sViewsWithIds.put(R.id.iv_intimacy, 28);
        sViewsWithIds.put(R.id.tv_intimacy_title, 29);
        sViewsWithIds.put(R.id.tv_intimacy_hint, 30);
        sViewsWithIds.put(R.id.tv_ct_title, 31);
        sViewsWithIds.put(R.id.tv_more_ct, 32);
        sViewsWithIds.put(R.id.view_space, 35);
        sViewsWithIds.put(R.id.tv_unpaid_title, 36);
        sViewsWithIds.put(R.id.tv_unpaid_countdown, 39);
        sViewsWithIds.put(R.id.iv_gift, 41);
        sViewsWithIds.put(R.id.float_pag, 42);
        sViewsWithIds.put(R.id.in_newbie_welfare, 4);
        sViewsWithIds.put(R.id.iv_title, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_greeting, 8);
        sViewsWithIds.put(R.id.ll_header, 9);
        sViewsWithIds.put(R.id.ll_head_card, 10);
        sViewsWithIds.put(R.id.nested_scroll, 5);
        sViewsWithIds.put(R.id.tv_category, 11);
        sViewsWithIds.put(R.id.tv_answer, 12);
        sViewsWithIds.put(R.id.rv_kb, 13);
        sViewsWithIds.put(R.id.iv_online_service, 17);
        sViewsWithIds.put(R.id.vw_vip_assist, 18);
        sViewsWithIds.put(R.id.iv_vip_mark, 20);
        sViewsWithIds.put(R.id.rl_experience_kb, 21);
        sViewsWithIds.put(R.id.tv_experience_keyboard, 22);
        sViewsWithIds.put(R.id.cl_tutorials, 23);
        sViewsWithIds.put(R.id.iv_tutorials, 24);
        sViewsWithIds.put(R.id.cl_intimacy, 27);
        sViewsWithIds.put(R.id.iv_mentor_banner, 34);
        sViewsWithIds.put(R.id.tv_unpaid_price, 37);
        sViewsWithIds.put(R.id.tv_use, 40);
        sViewsWithIds.put(R.id.rv_hot_character, 33);
        sViewsWithIds.put(R.id.tv_countdown_font, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and returns the 43 views indexed as sViewsWithIds
     * and the tags describe; the private constructor unpacks that array.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable object is bound. Each slot is
        // cast to the view type in the order the superclass constructor expects. Slot 4 holds the
        // root of an included layout, which is wrapped in its own binding, or null when the layout
        // lacks it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ixrivio.base.view.rounded.RoundedConstraintLayout) bindings[27]
            , (com.ixrivio.base.view.rounded.RoundedConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (org.libpag.PAGView) bindings[42]
            , (com.garsafen.chat.view.floatview.FloatingViewMagnet) bindings[3]
            , (bindings[4] != null) ? com.garsafen.chat.databinding.IncludeHomeNewbieWelfareBinding.bind((android.view.View) bindings[4]) : null
            , (com.garsafen.chat.view.roundedimageview.RoundedImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixrivio.base.view.rounded.RoundedLinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.ixrivio.base.view.rounded.RoundedFrameLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (com.garsafen.chat.view.CustomCountdownTimeView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[40]
            , (com.garsafen.chat.view.GradientTextView) bindings[19]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            );
        // Clearing the tags used during mapping lets these views carry ordinary tags afterwards;
        // setRootTag then marks root so the binding can be found from the view.
        this.btnVip.setTag(null);
        this.clUnpaid.setTag(null);
        this.floatingMx.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit, including the -1 start value, with 0x10, the full-rebind
                // flag. Every mask in executeBindings contains 0x10, so all three views are
                // updated on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id and returns false for any other id, telling the caller this
        // layout has no such variable. A value that is not a Boolean throws ClassCastException at
        // the cast.
        if (35 == variableId) {
            setShowVipEntrance((Boolean) variable);
        }
        else if (13 == variableId) {
            setIsShowFloat((Boolean) variable);
        }
        else if (14 == variableId) {
            setIsShowUnpaid((Boolean) variable);
        }
        else if (22 == variableId) {
            setShowCharacter((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowVipEntrance(@Nullable Boolean ShowVipEntrance) {
        this.mShowVipEntrance = ShowVipEntrance;
        synchronized(this) {
            // Bit 0x1 marks btnVip for update; notifyPropertyChanged informs listeners registered
            // on this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIsShowFloat(@Nullable Boolean IsShowFloat) {
        this.mIsShowFloat = IsShowFloat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsShowUnpaid(@Nullable Boolean IsShowUnpaid) {
        this.mIsShowUnpaid = IsShowUnpaid;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setShowCharacter(@Nullable Boolean ShowCharacter) {
            // Stores the value only: no dirty bit is set, nothing is notified and no rebind is
            // requested.
            this.mShowCharacter = ShowCharacter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields bound, no field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called while this pass runs sets its bit
        // again and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showVipEntrance = mShowVipEntrance;
        java.lang.Boolean isShowFloat = mIsShowFloat;
        java.lang.Boolean isShowUnpaid = mIsShowUnpaid;
        boolean showVipEntranceGetValue = false;
        int isShowFloatViewGONEViewVISIBLE = 0;
        int isShowUnpaidViewGONEViewVISIBLE = 0;
        int showVipEntranceViewVISIBLEViewGONE = 0;
        boolean isShowFloatGetValue = false;
        boolean isShowUnpaidGetValue = false;

        // 0x11 is the variable's own bit 0x1 plus the full-rebind bit 0x10. Example: after
        // setShowVipEntrance(TRUE) alone, dirtyFlags is 0x1, this block yields View.VISIBLE, and
        // the other two blocks are skipped because 0x1 & 0x12 and 0x1 & 0x14 are both zero.
        if ((dirtyFlags & 0x11L) != 0) {
        if(showVipEntrance != null) {
            // read showVipEntrance.getValue()
            showVipEntranceGetValue = showVipEntrance.booleanValue();
        }
        if((dirtyFlags & 0x11L) != 0) {
            if(showVipEntranceGetValue) {
                    // These branch bits change only the local copy of dirtyFlags; none of the
                    // later checks in this method tests them.
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

            // read showVipEntrance.getValue() ? View.VISIBLE : View.GONE
            showVipEntranceViewVISIBLEViewGONE = ((showVipEntranceGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null isShowFloat leaves isShowFloatGetValue false, so floatingMx becomes GONE.
        if ((dirtyFlags & 0x12L) != 0) {
        if(isShowFloat != null) {
            // read isShowFloat.getValue()
            isShowFloatGetValue = isShowFloat.booleanValue();
        }
        if((dirtyFlags & 0x12L) != 0) {
            if(isShowFloatGetValue) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

            // read isShowFloat.getValue() ? View.VISIBLE : View.GONE
            isShowFloatViewGONEViewVISIBLE = ((isShowFloatGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setIsShowUnpaid(false) sets 0x4; 0x4 & 0x14 is nonzero, the false value gives
        // View.GONE, and clUnpaid is hidden below.
        if ((dirtyFlags & 0x14L) != 0) {
        if(isShowUnpaid != null) {
            // read isShowUnpaid.getValue()
            isShowUnpaidGetValue = isShowUnpaid.booleanValue();
        }
        if((dirtyFlags & 0x14L) != 0) {
            if(isShowUnpaidGetValue) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

            // read isShowUnpaid.getValue() ? View.VISIBLE : View.GONE
            isShowUnpaidViewGONEViewVISIBLE = ((isShowUnpaidGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // Views are written only after all values are computed, each under the same mask that
            // computed its value.
            this.btnVip.setVisibility(showVipEntranceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.clUnpaid.setVisibility(isShowUnpaidViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.floatingMx.setVisibility(isShowFloatViewGONEViewVISIBLE);
        }
    }
}
