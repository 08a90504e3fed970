/*
 * Applies two values to the feedback layout: whether the order section shows and what hint text it
 * displays. Each setter stores its value, ORs a bit into a shared dirty mask and schedules a
 * rebind. executeBindings later copies and clears the mask under the lock, then updates only the
 * views whose bits are set. Three views have no id and are reached only through the binding array;
 * all three always receive the same visibility, and one of them also shows the hint.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are missing from this table because those views are found by their binding
        // tags rather than by id; the id slots run up to 12, which gives an array size of 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.ll_root, 5);
        sViewsWithIds.put(R.id.recycle_view, 6);
        sViewsWithIds.put(R.id.et_feedback_content, 7);
        sViewsWithIds.put(R.id.tv_input_content_length, 8);
        sViewsWithIds.put(R.id.recycle_view_upload, 9);
        sViewsWithIds.put(R.id.et_order, 10);
        sViewsWithIds.put(R.id.et_contact, 11);
        sViewsWithIds.put(R.id.tv_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.ixrivio.base.view.rounded.RoundedRelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One traversal fills all 13 slots before the parent constructor receives the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.ixrivio.base.view.BaseTitleBar) bindings[4]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that each of these views carried; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ixrivio.base.view.rounded.RoundedRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, and both masks tested in executeBindings (0x6 and
                // 0x5) include it, so every view is refreshed. For example, right after
                // construction the null Boolean makes all three views GONE and the hint is set
                // from null.
                mDirtyFlags = 0x4L;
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
        // Routes by numeric variable id to the matching setter, using the same ids the setters
        // pass to notifyPropertyChanged; any other id returns false.
        if (18 == variableId) {
            // The cast throws ClassCastException if a value other than a String is passed for this
            // id.
            setOrderSelectHint((String) variable);
        }
        else if (30 == variableId) {
            setShowOrderLayout((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderSelectHint(@Nullable String OrderSelectHint) {
        // The field is written before the bit is set under the lock, so a rebind that sees the bit
        // also reads the new value; requestRebind schedules executeBindings instead of running it
        // immediately, so several setter calls can share one pass.
        this.mOrderSelectHint = OrderSelectHint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setShowOrderLayout(@Nullable Boolean ShowOrderLayout) {
        this.mShowOrderLayout = ShowOrderLayout;
        synchronized(this) {
            // Bit 0x2 reaches only the visibility branch: setShowOrderLayout(true) leaves the mask
            // at 0x2, and 0x2 & 0x6 is nonzero, so all three views become VISIBLE, while 0x2 & 0x5
            // is zero, so the hint text is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the mask is taken, so the values used are at least as new as
        // the bits that were seen.
        java.lang.String orderSelectHint = mOrderSelectHint;
        java.lang.Boolean showOrderLayout = mShowOrderLayout;
        int showOrderLayoutViewVISIBLEViewGONE = 0;
        int showOrderLayoutViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                if((dirtyFlags & 0x6L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(showOrderLayout)) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

            // read androidx.databinding.ViewDataBinding.safeUnbox(showOrderLayout) ? View.VISIBLE : View.GONE
            showOrderLayoutViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showOrderLayout)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(showOrderLayout) ? View.VISIBLE : View.GONE
            showOrderLayoutViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(showOrderLayout)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox turns null into false, so a missing value hides the section exactly as false
        // does; both computed values come from the same expression, so the three views always
        // share one visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(showOrderLayoutViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(showOrderLayoutViewVISIBLE);
            this.mboundView3.setVisibility(showOrderLayoutViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs when the hint has changed or everything was invalidated; a null hint is passed
            // to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderSelectHint);
        }
    }
    // dirty flag: 0x1 orderSelectHint, 0x2 showOrderLayout, 0x4 invalidate all,
    // 0x8 / 0x10 showOrderLayout false / true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
