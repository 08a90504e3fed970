/*
 * Binds a SubscribeVipOptionBean to one yearly subscription option row. The selected state picks
 * the background drawable of the view at slot 1 and the title color: white when selected, and the
 * normal title color otherwise. The header tag fills the prompt, which becomes invisible when the
 * tag is empty. setBean or a bean field change sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings takes and clears both under the object's lock before writing to the views.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class ItemSubscribeOptionYearBindingImpl extends ItemSubscribeOptionYearBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views are found by id into slots 4 to 6; tvPrice and tvPriceDesc are exposed
        // but never written by executeBindings.
        sViewsWithIds.put(R.id.cl_container, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_price_desc, 6);
    }
    @NonNull
    private final android.view.View mboundView1;

    public ItemSubscribeOptionYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, hold the root, the tagged views and the three views looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeOptionYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's order: slot 0, the root, is rlContainer,
        // slot 2 is the title and slot 3 is the prompt. The 1 is the single observed field, the
        // bean.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Only the views that executeBindings writes have their tags cleared; the views found by
        // id keep theirs.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.rlContainer.setTag(null);
        this.tvOptionTitle.setTag(null);
        this.tvPrompt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call replaces the all-ones starting value of mDirtyFlags with
                // 0x2, which makes executeBindings bind everything.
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
        // 2 is the id of the "bean" variable
        if (2 == variableId) {
            setBean((com.garsafen.chat.bean.SubscribeVipOptionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.garsafen.chat.bean.SubscribeVipOptionBean Bean) {
        // Switches the field 0 observer to the new bean, so its later notifications arrive at
        // onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that variable id 2 changed before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.garsafen.chat.bean.SubscribeVipOptionBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.garsafen.chat.bean.SubscribeVipOptionBean Bean, int fieldId) {
        // Only fieldId 0 dirties the binding; other ids return false and cause no rebind.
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
        // Reading and zeroing in one locked step means a change made during the pass sets fresh
        // bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanSelected = false;
        android.graphics.drawable.Drawable bgMboundView1androidDrawableDrawableCompatgetDrawableMboundView1ContextBeanSelectedIconSubscribeBuyOptionSelectedIconSubscribeBuyOptionNormal = null;
        com.garsafen.chat.bean.SubscribeVipOptionBean bean = mBean;
        java.lang.String beanHeaderTag = null;
        boolean beanHeaderTagEmpty = false;
        int beanHeaderTagEmptyViewINVISIBLEViewVISIBLE = 0;
        int tvOptionTitleTextColor = 0;
        java.lang.String beanTitle = null;

        // Runs for a bean change (0x1) or a full invalidation (0x2); a null bean leaves selected
        // false and title and header tag null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.selected
                    beanSelected = bean.getSelected();
                    // read bean.headerTag
                    beanHeaderTag = bean.getHeaderTag();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSelected) {
                        dirtyFlags |= 0x88L;
                }
                else {
                        dirtyFlags |= 0x44L;
                }
            }


                // read bean.selected ? @drawable/icon_subscribe_buy_option_selected : @drawable/icon_subscribe_buy_option_normal
                bgMboundView1androidDrawableDrawableCompatgetDrawableMboundView1ContextBeanSelectedIconSubscribeBuyOptionSelectedIconSubscribeBuyOptionNormal = ((beanSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_subscribe_buy_option_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_subscribe_buy_option_normal)));
                // read bean.selected ? @color/white : @color/subscribe_title_text_color_normal
                tvOptionTitleTextColor = ((beanSelected) ? (getColorFromResource(tvOptionTitle, R.color.white)) : (getColorFromResource(tvOptionTitle, R.color.subscribe_title_text_color_normal)));


                // read beanHeaderTag.empty
                beanHeaderTagEmpty = android.text.TextUtils.isEmpty(beanHeaderTag);
            // For example, a header tag of null or "" makes isEmpty true and the prompt INVISIBLE,
            // which still holds its layout space.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanHeaderTagEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read bean.headerTag.empty ? View.INVISIBLE : View.VISIBLE
                beanHeaderTagEmptyViewINVISIBLEViewVISIBLE = ((beanHeaderTagEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // Same 0x3 test, so views are written only in a pass that computed the values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, bgMboundView1androidDrawableDrawableCompatgetDrawableMboundView1ContextBeanSelectedIconSubscribeBuyOptionSelectedIconSubscribeBuyOptionNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionTitle, beanTitle);
            // The title color is set on each pass that runs, so deselecting an option returns the
            // title to the normal color.
            this.tvOptionTitle.setTextColor(tvOptionTitleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrompt, beanHeaderTag);
            // Visibility follows the text, so a removed header tag leaves the prompt blank and
            // hidden.
            this.tvPrompt.setVisibility(beanHeaderTagEmptyViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
