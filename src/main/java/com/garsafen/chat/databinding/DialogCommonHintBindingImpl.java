/*
 * Concrete binding for the common hint dialog, where String variables drive the text and
 * visibility of the title, hint and two button views. Each setter that marks a dirty bit does four
 * things: stores the value, ORs its bit into mDirtyFlags under the object lock, notifies property
 * listeners, and requests a rebind. executeBindings later takes and clears the flags, then updates
 * only the views whose masks intersect them. A button or hint whose text is null or empty is
 * hidden with View.GONE; otherwise it is shown.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class DialogCommonHintBindingImpl extends DialogCommonHintBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are listed here, at slots 5 and 6. Slots 1 to 4
        // hold the views carrying expressions, whose layout tags the constructor clears.
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogCommonHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, four expression views at 1 to 4, and the two ids above at 5
        // and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCommonHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixrivio.base.view.rounded.RoundedLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Views matched through their layout tags have those tags cleared once mapping is
        // complete.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancelBtn.setTag(null);
        this.tvOkBtn.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 stands for everything. Each update mask in executeBindings (0x21, 0x22,
                // 0x28, 0x30) includes it, so the first pass sets every bound view.
                mDirtyFlags = 0x20L;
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
        // Dispatches by variable id to the matching setter, casting the value to String. An
        // unrecognised id changes nothing and returns false, and a value of another type raises
        // ClassCastException.
        if (37 == variableId) {
            setSureBtnText((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setCancelBtnText((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSureBtnText(@Nullable java.lang.String SureBtnText) {
        this.mSureBtnText = SureBtnText;
        synchronized(this) {
            // Bit 0x1 marks the sure-button text; notifyPropertyChanged uses the same id, 37, that
            // setVariable accepts for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
    }
    @Override
    public void setCancelBtnText(@Nullable java.lang.String CancelBtnText) {
        this.mCancelBtnText = CancelBtnText;
        synchronized(this) {
            // Bit 0x8 marks the cancel-button text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // Bit 0x10 marks the hint text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags together under the lock, so a setter that runs during this
        // pass sets a fresh bit and requests another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sureBtnText = mSureBtnText;
        java.lang.String title = mTitle;
        java.lang.String cancelBtnText = mCancelBtnText;
        java.lang.String hint = mHint;
        int sureTextVisible = 0;
        int cancelTextVisible = 0;
        boolean sureBtnTextIsEmpty = false;
        boolean cancelBtnTextIsEmpty = false;
        boolean hintIsEmpty = false;
        int hintVisible = 0;

        // Runs when the sure text changed (0x1) or everything is invalid (0x20). For example, a
        // null sureBtnText gives sureBtnTextIsEmpty true and View.GONE, while "OK" gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {
            // read sureBtnText.isEmpty()
            sureBtnTextIsEmpty = android.text.TextUtils.isEmpty(sureBtnText);
        if((dirtyFlags & 0x21L) != 0) {
            if(sureBtnTextIsEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


        // read sureBtnText.isEmpty() ? View.GONE : View.VISIBLE
        sureTextVisible = ((sureBtnTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x28 is the cancel-text bit 0x8 plus the invalidate-all bit 0x20; visibility
        // follows the same empty test as the sure button.
        if ((dirtyFlags & 0x28L) != 0) {
            // read cancelBtnText.isEmpty()
            cancelBtnTextIsEmpty = android.text.TextUtils.isEmpty(cancelBtnText);
        if((dirtyFlags & 0x28L) != 0) {
            if(cancelBtnTextIsEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


        // read cancelBtnText.isEmpty() ? View.GONE : View.VISIBLE
        cancelTextVisible = ((cancelBtnTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x30 pairs the hint bit 0x10 with the invalidate-all bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            // read hint.isEmpty()
            hintIsEmpty = android.text.TextUtils.isEmpty(hint);
        if((dirtyFlags & 0x30L) != 0) {
            if(hintIsEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }


        // read hint.isEmpty() ? View.GONE : View.VISIBLE
        hintVisible = ((hintIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Text and visibility are written under the same mask used to compute them, so each view's
        // visibility matches the text just set.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hint);
            this.mboundView2.setVisibility(hintVisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelBtn, cancelBtnText);
            this.tvCancelBtn.setVisibility(cancelTextVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOkBtn, sureBtnText);
            this.tvOkBtn.setVisibility(sureTextVisible);
        }
        // The title has no visibility rule; only its text is updated, under mask 0x22 (title bit
        // 0x2 plus invalidate-all).
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
