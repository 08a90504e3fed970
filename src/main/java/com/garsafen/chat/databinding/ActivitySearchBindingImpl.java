/*
 * Binds the search screen so that one nullable Boolean, showRecommend, switches between two frame
 * containers: when true the recommend container is visible and the result container gone,
 * otherwise the reverse. Setting the value, directly or through setVariable with id 33, records a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * instance lock and applies both visibilities. The constructor pulls views out of the inflated
 * tree by slot index, then forces a first full bind through invalidateAll.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 3 to 7. Slots 0 to 2 are not listed, so mapBindings must find
        // the root and the two frame containers through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count of the bindings array, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, which is why onFieldChange has nothing
        // to handle. The casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.ixrivio.base.view.rounded.RoundedLinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The tag-located views have their tags cleared once mapping has found them.
        this.flSearchCommendContainer.setTag(null);
        this.flSearchResultContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, distinct from the showRecommend bit 0x1. Both
                // fall inside the 0x3 mask that executeBindings tests, so either one refreshes the
                // containers.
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
        // 33 is the binding id of showRecommend
        if (33 == variableId) {
            setShowRecommend((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowRecommend(@Nullable Boolean ShowRecommend) {
        this.mShowRecommend = ShowRecommend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during the bind leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showRecommend = mShowRecommend;
        java.lang.Integer showRecommendViewVISIBLEInt0 = 0;
        java.lang.Integer showRecommendViewGONEInt8 = 0;

        // safeUnbox turns null into false, so an unset showRecommend shows the result container
        // and hides the recommend one.
        if ((dirtyFlags & 0x3L) != 0) {



                // read safeUnbox(showRecommend)
                boolean showRecommendBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showRecommend);
            // The 0x4 to 0x20 bits are set only on the local copy, and nothing later in this
            // method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(showRecommendBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read showRecommend ? View.VISIBLE : View.GONE
                showRecommendViewVISIBLEInt0 = ((showRecommendBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showRecommend ? View.GONE : View.VISIBLE
                showRecommendViewGONEInt8 = ((showRecommendBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The two containers always get opposite values: true gives VISIBLE to the recommend
        // container and GONE to the result container.
        if ((dirtyFlags & 0x3L) != 0) {

            this.flSearchCommendContainer.setVisibility(showRecommendViewVISIBLEInt0);
            this.flSearchResultContainer.setVisibility(showRecommendViewGONEInt8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
