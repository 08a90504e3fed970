/*
 * Binds a subscription comment bean to an item that shows a name, a feature label and content
 * text. setBean registers the bean as local field 0 so that changes to the bean set dirty bit 0x1,
 * while invalidateAll uses bit 0x2. executeBindings takes and clears the flags under the lock, and
 * when either bit is set it reads the three strings and pushes them into the text views. It hides
 * the name view when the title is empty or the bean is null.
 */
package com.garsafen.chat.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrivio.base.view.rounded.RoundedConstraintLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.SubscribeCommentBean;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public class ItemSubscribeCommentBindingImpl extends ItemSubscribeCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the avatar is found by id, at slot 4. Slots 1 to 3 are the text views and slot 0 is
        // the root, as the constructor casts show.
        sViewsWithIds.put(R.id.iv_avatar, 4);
    }
    // views
    @NonNull
    private final RoundedConstraintLayout mboundView0;

    public ItemSubscribeCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, used by updateRegistration(0, ...)
        // in setBean.
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[4]
            , (RoundedTextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RoundedConstraintLayout) bindings[0];
        // Clears the tags on the root and the three text views once they are mapped, before
        // setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvFeature.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. executeBindings tests the mask 0x3, so this bit
                // alone makes it refresh all four view properties.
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
        // Variable id 2 is the only one accepted. Any other id returns false without changing
        // state.
        if (2 == variableId) {
            setBean((SubscribeCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable SubscribeCommentBean Bean) {
        // Moves the observed-field registration to the new bean, so change events from the old
        // bean no longer set dirty flags.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable id 2 before scheduling the rebind that applies the new
        // bean.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((SubscribeCommentBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(SubscribeCommentBean Bean, int fieldId) {
        // Only field id 0 from the bean marks the binding dirty, reusing bit 0x1. Any other field
        // id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock lets a change that arrives during the
            // binding pass set them again, so it schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        SubscribeCommentBean bean = mBean;
        String beanFeature = null;
        int tvNameVisibility = 0;
        String beanTitle = null;
        String beanContents = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all three strings null, so the text views are cleared.
                if (bean != null) {
                    beanFeature = bean.getFeature();
                    beanTitle = bean.getTitle();
                    beanContents = bean.getContents();
                }

                // TextUtils.isEmpty treats null and "" alike. For a title of "" or a null bean,
                // the name view becomes GONE; for "Hi", it stays VISIBLE with that text.
                boolean beanTitleEmpty = TextUtils.isEmpty(beanTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanTitleEmpty) {
                        // Bits 0x8 and 0x4 record which visibility branch was taken in the local
                        // copy only; mDirtyFlags is unchanged.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the name is hidden when the bean has no title
                tvNameVisibility = beanTitleEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text views are written only when bit 0x1 or 0x2 is set. A pass with neither
            // leaves the views as they were.
            TextViewBindingAdapter.setText(this.tvContent, beanContents);
            TextViewBindingAdapter.setText(this.tvFeature, beanFeature);
            TextViewBindingAdapter.setText(this.tvName, beanTitle);
            this.tvName.setVisibility(tvNameVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
