/*
 * Concrete binding for the guide's gender step, holding one variable, isMale, beside five views
 * found by id. Construction maps a six-slot array, passes slots 1 to 5 to the parent and marks the
 * binding dirty with bit 0x2. setVariable routes id 9 to setIsMale and rejects any other id.
 * setIsMale only stores the value and executeBindings only clears mDirtyFlags, so views never
 * change through this class.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

/**
 * Binds the gender step of the guide. No view reads isMale (the fragment styles the two options
 * itself), so a binding pass has nothing to write.
 */
public class FragmentGuideSetGenderBindingImpl extends FragmentGuideSetGenderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is an image view and slots 2 to 5 are text views; the root ConstraintLayout takes
        // slot 0.
        sViewsWithIds.put(R.id.iv_gender_title_label2, 1);
        sViewsWithIds.put(R.id.tv_choice_gender_hint, 2);
        sViewsWithIds.put(R.id.tv_gender_female, 3);
        sViewsWithIds.put(R.id.tv_gender_male, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGuideSetGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGuideSetGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters follow slot order 1 to 5 exactly.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set; no bit is set when isMale changes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after invalidateAll until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is cast to Boolean, so a value of another type throws ClassCastException, while
        // null is accepted and stored.
        if (9 == variableId) {
            setIsMale((Boolean) variable);
        }
        else {
            // Any other id is unknown here, and false tells the caller the variable was not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMale(@Nullable Boolean IsMale) {
        // No view reads this value, so storing it sets no dirty bit.
        this.mIsMale = IsMale;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The lock pairs with invalidateAll; no view is written, so clearing the flags is the
            // whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
