/*
 * Binds one SubscribePermissionBean into a row, putting its title in tvTitle. setBean, or
 * setVariable with id 2, stores the bean, sets dirty bit 0x1 and asks for a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings then takes and clears the flags under the lock, reads the
 * title only if either bit was set, and writes it to the text view.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;
import com.garsafen.chat.bean.SubscribePermissionBean;

/**
 * Binds one VIP permission row: the bean's title goes to tvTitle. A null bean clears the title.
 */
public class ItemSubscribePermissionBindingImpl extends ItemSubscribePermissionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvTitle (slot 1) has an expression and is found by its binding_1 tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSubscribePermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, 1 is tvTitle and 2 is the view with id iv_logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSubscribePermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view from slot 2 and the TextView from slot 1 go to the base constructor,
        // which stores them in its view fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once the views are mapped their binding tags are no longer needed, so they are cleared.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bean bit; 0x2 still falls inside the 0x3 mask, so the
                // next pass redraws the title anyway.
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
        // Only id 2 is handled; any other id returns false and leaves the bean as it was.
        if (2 == variableId) {
            setBean((SubscribePermissionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable SubscribePermissionBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs in 0x1 so a pending invalidate bit set by invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property 2 changed before scheduling the rebind that will write the
        // new title.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a setBean that arrives during this pass
        // sets a fresh bit and gets a rebind of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscribePermissionBean bean = mBean;
        java.lang.String beanTitle = null;

        // Example: after invalidateAll only 0x2 is set, 0x2 & 0x3 is 2, so the title is read; with
        // a null bean beanTitle stays null and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    // dirty flag: 0x1 bean, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
