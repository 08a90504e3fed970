/*
 * Wires the guide-experience layout, whose root is a FrameLayout, into the base binding's fourteen
 * view slots and keeps three triangle views in step with one integer, triangleType.
 * setTriangleType stores the value, marks dirty bit 0x1 and asks for a rebind, while invalidateAll
 * marks bit 0x2. A later executeBindings takes and clears the flags under the lock and, when
 * either bit is set, shows the triangle matching the type and hides the other two. mDirtyFlags is
 * the state shared by the setters and the binding pass, always read or written inside
 * synchronized(this).
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class FragmentGuideExperienceBindingImpl extends FragmentGuideExperienceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array that mapBindings fills.
        // Indices 0 to 4 are not listed here; those views are the ones whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_kb, 5);
        sViewsWithIds.put(R.id.cl_container, 6);
        sViewsWithIds.put(R.id.tv_chat_name, 7);
        sViewsWithIds.put(R.id.rv_chats, 8);
        sViewsWithIds.put(R.id.fl_guide_container, 9);
        sViewsWithIds.put(R.id.cl_dialog, 10);
        sViewsWithIds.put(R.id.tv_dialog_hint, 11);
        sViewsWithIds.put(R.id.iv_finger, 12);
        sViewsWithIds.put(R.id.empty_view, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentGuideExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, indices 0 through 13, which must cover every
        // index used in sIncludes, sViewsWithIds and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGuideExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Index 5 holds the
        // root of an included layout, so it is wrapped with IncludeGuideKbBinding.bind, or passed
        // as null when that view was not found.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.ixrivio.base.view.rounded.RoundedConstraintLayout) bindings[1]
            , (com.garsafen.chat.view.EmptyView) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (bindings[5]!=null) ? com.garsafen.chat.databinding.IncludeGuideKbBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.garsafen.chat.view.TriangleView) bindings[3]
            , (com.garsafen.chat.view.TriangleView) bindings[4]
            , (com.garsafen.chat.view.TriangleView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[11]
            );
        // Tags on these views were only needed so mapBindings could place them. They are cleared
        // once the references are held.
        this.clPhoneContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.triangleDown.setTag(null);
        this.triangleRight.setTag(null);
        this.triangleUp.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass applies the triangle visibility even if
        // setTriangleType is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because executeBindings tests the mask
                // 0x3, so bit 0x2 alone triggers a full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 39: triangleType
            if (39 == variableId) {
                // Only variable id 39 is accepted. The cast unboxes to int, so a null variable
                // throws instead of being stored. Any other id returns false.
                setTriangleType((Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTriangleType(int TriangleType) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 reads the new
        // value.
        this.mTriangleType = TriangleType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means that a setter called during
            // this pass sets fresh bits and schedules another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int triangleUpVisibility = 0;
        int triangleRightVisibility = 0;
        int triangleDownVisibility = 0;
        // Read once so that all three visibilities come from the same value.
        int triangleType = mTriangleType;

        // Example: triangleType 2 gives isUp false, isRight true and isDown false, so up and down
        // become GONE and right becomes VISIBLE. A value outside 0 to 2 hides all three.
        if ((dirtyFlags & 0x3L) != 0) {
            // 0 = up, 1 = down, 2 = right
            boolean isUp = triangleType == 0;
            boolean isRight = triangleType == 2;
            boolean isDown = triangleType == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(isUp) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isRight) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isDown) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    triangleUpVisibility = isUp ? View.VISIBLE : View.GONE;
                    triangleRightVisibility = isRight ? View.VISIBLE : View.GONE;
                    triangleDownVisibility = isDown ? View.VISIBLE : View.GONE;
            }
        // Views are touched only when bit 0x1 or 0x2 was taken from the snapshot, so a pass with
        // nothing dirty leaves visibility as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            this.triangleDown.setVisibility(triangleDownVisibility);
            this.triangleRight.setVisibility(triangleRightVisibility);
            this.triangleUp.setVisibility(triangleUpVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
