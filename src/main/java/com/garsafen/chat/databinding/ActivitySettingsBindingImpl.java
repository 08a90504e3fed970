/*
 * Concrete binding for the settings layout that shows or hides a phone row group and the WX row
 * from two Boolean values. setShowWXLogin marks dirty bit 0x1, setShowPhoneLogin marks bit 0x2 and
 * invalidateAll sets bit 0x4, and each then requests a rebind. executeBindings takes and clears
 * the bits under the instance lock and updates only the groups whose mask matches: 0x5 for
 * rlWechat, 0x6 for rlPhone and the plain views in slots 2 and 4. A null value unboxes to false,
 * hiding its views.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 25 are located by id. Slots 0 to 4 (root, rlPhone, the view in slot 2,
        // rlWechat and the view in slot 4) are absent here and are found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ll_settings, 8);
        sViewsWithIds.put(R.id.rl_nick_name, 9);
        sViewsWithIds.put(R.id.tv_nick_name, 10);
        sViewsWithIds.put(R.id.rl_vip_id, 11);
        sViewsWithIds.put(R.id.tv_copy_vip_id, 12);
        sViewsWithIds.put(R.id.tv_phone, 13);
        sViewsWithIds.put(R.id.tv_wechat, 14);
        sViewsWithIds.put(R.id.ll_app_info, 15);
        sViewsWithIds.put(R.id.rl_version_update, 16);
        sViewsWithIds.put(R.id.iv_go, 17);
        sViewsWithIds.put(R.id.tv_update_tip, 18);
        sViewsWithIds.put(R.id.rl_user_agreement, 19);
        sViewsWithIds.put(R.id.rl_privacy_agreement, 20);
        sViewsWithIds.put(R.id.rl_about_keyboard, 21);
        sViewsWithIds.put(R.id.tv_about_title, 22);
        sViewsWithIds.put(R.id.vw_back_door, 23);
        sViewsWithIds.put(R.id.tv_logout, 24);
        sViewsWithIds.put(R.id.tv_close_account, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, indices 0 through 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // rlPhone from slot 1 is the seventh view passed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (com.ixrivio.base.view.rounded.RoundedLinearLayout) bindings[15]
            , (com.ixrivio.base.view.rounded.RoundedLinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (com.garsafen.chat.view.PressedAlphaTextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[23]
            );
        // The tag-located views have their tags cleared after mapping. The views in slots 2 and 4
        // are kept as fields here because the base class has none for them.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.rlPhone.setTag(null);
        this.rlWechat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x5 and 0x6, so a full invalidate refreshes every
                // bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the binding id of showWXLogin, 32 that of showPhoneLogin
        if (36 == variableId) {
            setShowWXLogin((Boolean) variable);
        }
        else if (32 == variableId) {
            setShowPhoneLogin((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPhoneLogin(@Nullable Boolean ShowPhoneLogin) {
        this.mShowPhoneLogin = ShowPhoneLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setShowWXLogin(@Nullable Boolean ShowWXLogin) {
        this.mShowWXLogin = ShowWXLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (local field count 0), so no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setter that runs mid-bind leave its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showWXLogin = mShowWXLogin;
        java.lang.Integer showWXLoginViewVISIBLEViewGONE = 0;
        java.lang.Boolean showPhoneLogin = mShowPhoneLogin;
        java.lang.Integer showPhoneLoginViewVISIBLEViewGONE = 0;

        // Example: after only setShowWXLogin(true) the copy is 0x1. 0x1 & 0x5 is nonzero and 0x1 &
        // 0x6 is zero, so only rlWechat is updated and the phone group is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(showWXLogin)
                boolean showWXLoginBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showWXLogin);
            // The 0x8 to 0x40 bits are set on the local copy only and are not read again in this
            // method.
            if((dirtyFlags & 0x5L) != 0) {
                if(showWXLoginBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read showWXLogin ? View.VISIBLE : View.GONE
                showWXLoginViewVISIBLEViewGONE = ((showWXLoginBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(showPhoneLogin)
                boolean showPhoneLoginBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showPhoneLogin);
            if((dirtyFlags & 0x6L) != 0) {
                if(showPhoneLoginBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read showPhoneLogin ? View.VISIBLE : View.GONE
                showPhoneLoginViewVISIBLEViewGONE = ((showPhoneLoginBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // rlPhone and the views in slots 2 and 4 always share one visibility value.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(showPhoneLoginViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(showPhoneLoginViewVISIBLEViewGONE);
            this.rlPhone.setVisibility(showPhoneLoginViewVISIBLEViewGONE);
        }
        // rlWechat depends only on showWXLogin or a full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rlWechat.setVisibility(showWXLoginViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
