/*
 * Binds the activity_back_door layout by locating its root and its 28 id-bearing views and handing
 * them to the abstract parent, then running data binding's dirty-flag cycle. The static table
 * sViewsWithIds maps each view id to a slot in the array that mapBindings fills. The private
 * constructor reads those slots back in the parent's parameter order. Because no variables or
 * expressions are bound, the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityBackDoorBindingImpl extends ActivityBackDoorBinding  {

    /**
     * Null because the layout's bindings include no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, and ids take slots 1 to 28, so the array of 29
        // requested in the public constructor holds every entry. Adding a view here means raising
        // that count and adding a matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_android_id, 2);
        sViewsWithIds.put(R.id.tv_did, 3);
        sViewsWithIds.put(R.id.rl_user_id, 4);
        sViewsWithIds.put(R.id.tv_user_id_value, 5);
        sViewsWithIds.put(R.id.tv_user_id_name, 6);
        sViewsWithIds.put(R.id.rl_user_xid, 7);
        sViewsWithIds.put(R.id.tv_user_xid_value, 8);
        sViewsWithIds.put(R.id.tv_user_sid_name, 9);
        sViewsWithIds.put(R.id.rl_pack, 10);
        sViewsWithIds.put(R.id.tv_pack_value, 11);
        sViewsWithIds.put(R.id.tv_pack_name, 12);
        sViewsWithIds.put(R.id.rl_channel_code, 13);
        sViewsWithIds.put(R.id.tv_channel_code_value, 14);
        sViewsWithIds.put(R.id.tv_channel_code_name, 15);
        sViewsWithIds.put(R.id.rl_surroundings, 16);
        sViewsWithIds.put(R.id.tv_surroundings_value, 17);
        sViewsWithIds.put(R.id.tv_surroundings_name, 18);
        sViewsWithIds.put(R.id.rl_version, 19);
        sViewsWithIds.put(R.id.tv_version_value, 20);
        sViewsWithIds.put(R.id.tv_version_name, 21);
        sViewsWithIds.put(R.id.rl_version_code, 22);
        sViewsWithIds.put(R.id.tv_version_code_value, 23);
        sViewsWithIds.put(R.id.tv_version_code_name, 24);
        sViewsWithIds.put(R.id.rl_j_push, 25);
        sViewsWithIds.put(R.id.tv_push_token_val, 26);
        sViewsWithIds.put(R.id.tv_push_token, 27);
        sViewsWithIds.put(R.id.tv_backdoor_params, 28);
    }
    /**
     * The root NestedScrollView from slot 0; the parent class has no field for it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks root's view hierarchy and puts each view whose id is in sViewsWithIds into
     * its slot, with the root in slot 0.
     */
    public ActivityBackDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout; for example bindings[5] is cast to
     * AppCompatTextView for tvUserIdValue, and a different type there throws ClassCastException.
     */
    private ActivityBackDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.ixrivio.base.view.BaseTitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain tag that data binding used to recognise the layout's root, which is no
        // longer needed once the views are mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on root under data binding's own tag key, so that
        // DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Changes mDirtyFlags from its initial all-ones value to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, because it has no variables that
                // would need bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run before the next frame instead of running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has cleared the flags; right
            // after the constructor, for example, the flags hold 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (_localFieldCount is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, clearing the flags under the lock is the entire rebind,
        // and it makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
