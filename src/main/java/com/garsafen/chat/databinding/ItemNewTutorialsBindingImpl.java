/*
 * Concrete binding for item_new_tutorials with a ConstraintLayout root. The two setters store
 * their value, OR a bit into mDirtyFlags (0x1 for isRecommend, 0x2 for isVideo) and request a
 * rebind, while invalidateAll sets 0x4, meaning everything. executeBindings takes and clears the
 * flags under the lock. It then updates only the views whose bit, or 0x4, is set: the TextView in
 * slot 1 follows isRecommend and the ImageView in slot 2 follows isVideo.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Binds isRecommend, isVideo on the next frame (or on executePendingBindings). Slot 0 is the root,
 * views tagged binding_1 to binding_2 follow; the other views are found by id.
 */
public class ItemNewTutorialsBindingImpl extends ItemNewTutorialsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-found views take slots 3 to 7 because slots 1 and 2 hold the two bound views, which
        // mapBindings finds by their binding tags; the total with the root is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.iv_like, 4);
        sViewsWithIds.put(R.id.tv_browse_count, 5);
        sViewsWithIds.put(R.id.tv_like_count, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemNewTutorialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemNewTutorialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A non-Boolean value throws ClassCastException in the cast below; an unknown id returns
        // false so the caller knows the variable was not taken.
        if (11 == variableId) {
            setIsRecommend((Boolean) variable);
        }
        else if (15 == variableId) {
            setIsVideo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsRecommend(@Nullable Boolean IsRecommend) {
        this.mIsRecommend = IsRecommend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 11, the same id setVariable maps to this setter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setIsVideo(@Nullable Boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked block means a setter racing with this pass leaves
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isRecommend = mIsRecommend;
        Boolean isVideo = mIsVideo;
        // Mask 0x5 is the isRecommend bit plus the all bit: after only setIsVideo the flags are
        // 0x2, 0x2 & 0x5 is 0, and this view is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox maps null to false, so an unset or null isRecommend makes the label GONE,
            // taking no space.
            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isRecommend) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isVideo) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /**
     * All bits set until the constructor's invalidateAll marks the one bit for the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
