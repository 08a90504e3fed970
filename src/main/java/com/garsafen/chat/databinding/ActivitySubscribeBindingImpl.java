/*
 * Carries out the activity_subscribe binding: the constructor gathers all 34 views into one array,
 * casts each slot into the parent's fields, and then invalidates everything. Each setter stores
 * its value, ORs a bit into mDirtyFlags, notifies observers and requests a rebind. executeBindings
 * later takes those bits and updates only the views whose inputs changed. The bits are 0x1 bean,
 * 0x4 showComment, 0x8 showPayLoading and 0x10 for a full refresh. A bean change reported through
 * its listener sets the same 0x1 bit as setBean.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.SubscribeBroadcastBean;

public class ActivitySubscribeBindingImpl extends ActivitySubscribeBinding {

    /**
     * Null because this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Ids fill slots 6 to 33; slots 0 to 5
     * hold the root and the views found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.tv_subscribe maps to 23, so bindings[23] is cast to TextView and becomes
        // tvSubscribe.
        sViewsWithIds.put(R.id.nested_scroll, 6);
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.iv_top_bg, 8);
        sViewsWithIds.put(R.id.iv_title, 9);
        sViewsWithIds.put(R.id.barrage_layout, 10);
        sViewsWithIds.put(R.id.recycler_view_buy_option, 11);
        sViewsWithIds.put(R.id.rl_countdown, 12);
        sViewsWithIds.put(R.id.tv_countdown_font, 13);
        sViewsWithIds.put(R.id.ct_view, 14);
        sViewsWithIds.put(R.id.tv_coupon, 15);
        sViewsWithIds.put(R.id.ll_pay_mode_container, 16);
        sViewsWithIds.put(R.id.tv_price_option_tip, 17);
        sViewsWithIds.put(R.id.iv_permission_title, 18);
        sViewsWithIds.put(R.id.recycle_view_permissions, 19);
        sViewsWithIds.put(R.id.tv_user_comment, 20);
        sViewsWithIds.put(R.id.tv_vip_user, 21);
        sViewsWithIds.put(R.id.ll_bottom_container, 22);
        sViewsWithIds.put(R.id.tv_subscribe, 23);
        sViewsWithIds.put(R.id.vw_assists_line1, 24);
        sViewsWithIds.put(R.id.rl_agree, 25);
        sViewsWithIds.put(R.id.cb_agree, 26);
        sViewsWithIds.put(R.id.tv_vip_agreement, 27);
        sViewsWithIds.put(R.id.view_agree, 28);
        sViewsWithIds.put(R.id.tv_renew_explain, 29);
        sViewsWithIds.put(R.id.empty_view, 30);
        sViewsWithIds.put(R.id.floating_mx, 31);
        sViewsWithIds.put(R.id.iv_service, 32);
        sViewsWithIds.put(R.id.iv_close, 33);
    }
    /**
     * A view with no id, reachable only through slot 5. Its visibility follows showPayLoading.
     */
    @NonNull
    private final RoundedLinearLayout mboundView5;

    /**
     * 34 is the array length, one slot for each index from 0 to 33.
     */
    public ActivitySubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, and only the bean uses it, at index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.ixrivio.base.view.rounded.RoundedLinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.garsafen.chat.view.CustomCountdownTimeView) bindings[14]
            , (com.garsafen.chat.view.EmptyView) bindings[30]
            , (com.garsafen.chat.view.floatview.FloatingViewMagnet) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixrivio.base.view.rounded.RoundedConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.garsafen.chat.view.ExpandTextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[24]
            );
        // Slots 0 to 5 were located by their layout binding tags; clearing the tags leaves them
        // free for other uses of setTag.
        this.barrageIconImg.setTag(null);
        this.llCommentTitle.setTag(null);
        this.mboundView5 = (com.ixrivio.base.view.rounded.RoundedLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.newTvBarrage.setTag(null);
        this.recyclerViewComment.setTag(null);
        this.rlContainer.setTag(null);
        // Tags the root, so a later bind on the same view can find this binding.
        setRootTag(root);
        // Ensures the first binding pass evaluates every expression, not just the ones a setter
        // touched.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces all earlier bits. 0x10 is part of every mask in
                // executeBindings, so all three view groups refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll until executeBindings clears the flags.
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
        if (41 == variableId) {
            setWxSelected((Boolean) variable);
        }
        else if (23 == variableId) {
            setShowComment((Boolean) variable);
        }
        else if (2 == variableId) {
            setBean((SubscribeBroadcastBean) variable);
        }
        else if (31 == variableId) {
            setShowPayLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, so calling it alone does
     * not start a binding pass.
     */
    public void setWxSelected(@Nullable Boolean Wxselected) {
        this.mWxSelected = Wxselected;
    }
    public void setShowComment(@Nullable Boolean ShowComment) {
        this.mShowComment = ShowComment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setBean(@Nullable com.garsafen.chat.bean.SubscribeBroadcastBean Bean) {
        // Moves the change listener at local field 0 from the previous bean to this one, so the
        // new bean's notifications reach onFieldChange. A null bean just drops the listener.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setShowPayLoading(@Nullable Boolean ShowPayLoading) {
        this.mShowPayLoading = ShowPayLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.garsafen.chat.bean.SubscribeBroadcastBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.garsafen.chat.bean.SubscribeBroadcastBean Bean, int fieldId) {
        // Only a whole-object notification, field id 0, marks the bean dirty; a change reported
        // under any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showComment = mShowComment;
        int showCommentViewVISIBLEViewGONE = 0;
        java.lang.Boolean showPayLoading = mShowPayLoading;
        com.garsafen.chat.bean.SubscribeBroadcastBean bean = mBean;
        java.lang.String beanTitle = null;
        java.lang.String beanIcon = null;
        int showPayLoadingViewVISIBLEViewGONE = 0;

        // safeUnbox turns null into false. Example: after invalidateAll with showComment still
        // null, 0x10 & 0x14 is nonzero, so both comment views become GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            // read showComment ? View.VISIBLE : View.GONE
            showCommentViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(showComment)? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null bean, title and icon stay null, and those nulls are passed on to the
                // text and image below.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.icon
                    beanIcon = bean.getIcon();
                }
        }
        // Example: setShowPayLoading(true) alone sets 0x8. 0x8 & 0x18 is nonzero, so mboundView5
        // becomes VISIBLE, while the 0x14 and 0x11 masks give 0 and the comment and barrage views
        // are left untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            // read showPayLoading ? View.VISIBLE : View.GONE
            showPayLoadingViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(showPayLoading)? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Text and icon are refreshed together, so both always come from the same bean.
        if ((dirtyFlags & 0x11L) != 0) {

                com.ixrivio.base.adapter.CommonBindingAdapters.loadCircleImage(this.barrageIconImg, beanIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newTvBarrage, beanTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.llCommentTitle.setVisibility(showCommentViewVISIBLEViewGONE);
            this.recyclerViewComment.setVisibility(showCommentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView5.setVisibility(showPayLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
