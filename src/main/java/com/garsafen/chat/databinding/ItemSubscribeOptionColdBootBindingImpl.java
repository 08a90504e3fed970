/*
 * Copies three text values of the bean into views: title into tvOptionTitle, headerTag into
 * tvPrompt and titleTag into tvTitleTag. Each of the two prompt views is hidden with GONE when its
 * text is null or empty. setBean and change notices from the bean set bits in mDirtyFlags and
 * schedule a rebind. executeBindings then takes and clears those bits under the lock, and writes
 * the views only when 0x1 or 0x2 is among them. Because the constructor calls invalidateAll, a
 * first pass runs before any bean is set, and it leaves both prompt views gone.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garsafen.chat.R;
import com.garsafen.chat.bean.SubscribeVipOptionBean;

public class ItemSubscribeOptionColdBootBindingImpl extends ItemSubscribeOptionColdBootBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 10 of the bindings array. Slots 0 to 3 hold the root and the
        // three views the bean writes to, and those four are the ones whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 4);
        sViewsWithIds.put(R.id.tv_left_price, 5);
        sViewsWithIds.put(R.id.tv_origin_price, 6);
        sViewsWithIds.put(R.id.tv_left_price_holder, 7);
        sViewsWithIds.put(R.id.tv_right_price, 8);
        sViewsWithIds.put(R.id.tv_pay_hint, 9);
        sViewsWithIds.put(R.id.tv_prompt_middle_line, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSubscribeOptionColdBootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, one slot for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeOptionColdBootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects, which is only the bean, registered at index 0 in
        // setBean. Each slot is cast to the type of the field it fills; for example, slot 1
        // becomes tvOptionTitle and slot 3 becomes tvPrompt.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.garsafen.chat.view.AppCompatTypefaceTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (com.garsafen.chat.view.AppCompatTypefaceTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOptionTitle.setTag(null);
        this.tvPrompt.setTag(null);
        this.tvTitleTag.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so the views are filled once even if
        // setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops any earlier bits. That loses nothing, because 0x2 alone passes
        // the 0x3 test in executeBindings, which rewrites every bound view.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. For that id, a value that is not a
        // SubscribeVipOptionBean fails the cast with ClassCastException; any other id returns
        // false and changes nothing.
        if (2 == variableId) {
            setBean((com.garsafen.chat.bean.SubscribeVipOptionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable SubscribeVipOptionBean Bean) {
        // Moves observation slot 0 to the new bean, so change notices from a replaced bean no
        // longer reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Only schedules executeBindings, so the views keep their old values until that pass runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the bean registered in setBean; a notice from any other slot returns
                // false.
                return onChangeBean((com.garsafen.chat.bean.SubscribeVipOptionBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.garsafen.chat.bean.SubscribeVipOptionBean Bean, int fieldId) {
        // Only fieldId 0 marks the bean dirty. A notice carrying any other property id returns
        // false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock matters when setBean runs during
        // this pass. Its bit then lands in the cleared field and triggers another pass, instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanVisiblePrompt = 0;
        java.lang.String beanHeaderTag = null;
        java.lang.String beanTitlePrompt = null;
        // The bean is read once into a local, so the whole pass works on one bean even if setBean
        // runs meanwhile.
        com.garsafen.chat.bean.SubscribeVipOptionBean bean = mBean;
        boolean beanVisiblePromptJavaLangObjectNull = false;
        boolean beanVisibleTitlePromptJavaLangObjectNull = false;
        java.lang.String beanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null. Both isEmpty tests are then true,
                // so tvPrompt and tvTitleTag end up GONE and tvOptionTitle shows no text.
                if (bean != null) {
                    // read bean.headerTag
                    beanHeaderTag = bean.getHeaderTag();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.titleTag
                    beanTitlePrompt = bean.getTitleTag();
                }


                // read !TextUtils.isEmpty(bean.headerTag)
                beanVisiblePromptJavaLangObjectNull = !android.text.TextUtils.isEmpty(beanHeaderTag);
                // read !TextUtils.isEmpty(bean.titleTag)
                beanVisibleTitlePromptJavaLangObjectNull = !android.text.TextUtils.isEmpty(beanTitlePrompt);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanVisiblePromptJavaLangObjectNull) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanVisibleTitlePromptJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read !TextUtils.isEmpty(bean.headerTag) ? View.VISIBLE : View.GONE
                beanVisiblePrompt = ((beanVisiblePromptJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: a bean with headerTag null and a titleTag set gives tvPrompt GONE, while
        // tvTitleTag shows the tag and is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionTitle, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrompt, beanHeaderTag);
            this.tvPrompt.setVisibility(beanVisiblePrompt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTag, beanTitlePrompt);
            this.tvTitleTag.setVisibility(beanVisibleTitlePromptJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // 0x1: bean changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
