/*
 * Binds a SubscribeVipOptionBean to one subscription price option row. Several text colors, two
 * background colors and one background drawable switch between selected and normal resources, and
 * the header tag is shown only when it is non-empty. setBean, or a field change on the observed
 * bean, sets bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings then takes and clears the flags under the object's lock and writes the new
 * values to the views. The constructor maps the views once and ends with invalidateAll, so the
 * first pass runs even before any bean is set.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class ItemSubscribeOptionPriceBindingImpl extends ItemSubscribeOptionPriceBinding {

    /**
     * No included layouts, so mapBindings receives no include information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 9 of the bindings array is filled by looking up R.id.cl_container; the private
     * constructor casts that slot to the ConstraintLayout passed as clContainer.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_container, 9);
    }
    /**
     * Views at slots 1 and 7 have no field in the base class, so they are kept here; both only
     * receive backgrounds that follow the bean's selected state.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView7;

    public ItemSubscribeOptionPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a 10-slot array, so slot 9, the highest
        // index the private constructor reads, must fit inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeOptionPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: field 0 is the bean, registered in setBean
        // and routed back through onFieldChange. The casts must follow the base constructor's
        // parameter order, with slot 0, the root, becoming rlContainer.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Tags on the bound views are cleared once their views have been located, so the tags do
        // not stay on the views.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.rlContainer.setTag(null);
        this.tvDailyCost.setTag(null);
        this.tvDiscountPrice.setTag(null);
        this.tvOptionTitle.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceUnit.setTag(null);
        this.tvPrompt.setTag(null);
        // setRootTag attaches this binding to root so the same view can later be matched back to
        // it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x2 alone passes the 0x3 test in executeBindings, so
                // any pending 0x1 bit is covered by the full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value held before the
            // constructor's invalidateAll.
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
        // Moves the observer for local field 0 from the previous bean to this one, so later
        // changes on the new bean reach onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so
            // the bit cannot be lost between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners of this binding that variable id 2, the bean, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed; any other id returns false and causes no rebind.
                return onChangeBean((com.garsafen.chat.bean.SubscribeVipOptionBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.garsafen.chat.bean.SubscribeVipOptionBean Bean, int fieldId) {
        // Only a notification with fieldId 0 marks the bean dirty; any other field id returns
        // false and leaves the flags untouched.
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
        // The flags are copied and zeroed in one locked step, so a change that arrives while the
        // views are being written sets new bits and triggers another pass instead of being
        // cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null bean produces: beanSelected false selects the normal
        // resources, and the null header tag makes the prompt invisible.
        boolean beanSelected = false;
        android.graphics.drawable.Drawable bgMboundView1androidDrawableDrawableCompatgetDrawableMboundView1ContextBeanSelectedIconSubscribeBuyOptionSelectedIconSubscribeBuyOptionNormal = null;
        java.lang.String beanHeaderTag = null;
        int tvOptionTitleTextColor = 0;
        int mboundView7DrawableColorMboundView7ContextBeanSelectedSubscribePriceUintSelectedSubscribePriceUintNormal = 0;
        com.garsafen.chat.bean.SubscribeVipOptionBean bean = mBean;
        boolean beanHeaderTagEmpty = false;
        int beanHeaderTagEmptyViewINVISIBLEViewVISIBLE = 0;
        int tvDailyCostDualtvDailyCostContextBeanSelectedSubscribePriceDescBgSelectedColorSubscribePriceDescBgNormalColor = 0;
        int tvPriceTextColor = 0;
        int tvPriceUnitDualtvPriceUnitContextBeanSelectedSubscribePriceUintSelectedSubscribePriceUintNormal = 0;
        java.lang.String beanTitle = null;
        int tvDailyCostTextColor = 0;
        int tvDiscountPriceDualtvDiscountPriceContextBeanSelectedSubscribePriceUintSelectedSubscribePriceUintNormal = 0;

        // 0x3 covers both a bean change (0x1) and a full invalidation (0x2); with neither bit set,
        // nothing is read from the bean and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, none of the getters are called and the locals keep the
                // defaults above.
                if (bean != null) {
                    // read bean.headerTag
                    beanHeaderTag = bean.getHeaderTag();
                    // read bean.selected
                    beanSelected = bean.getSelected();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSelected) {
                        dirtyFlags |= 0xa2aa8L;
                }
                else {
                        dirtyFlags |= 0x51554L;
                }
            }


                // read bean.selected ? @color/subscribe_price_desc_bg_selected_color : @color/subscribe_price_desc_bg_normal_color
                tvDailyCostDualtvDailyCostContextBeanSelectedSubscribePriceDescBgSelectedColorSubscribePriceDescBgNormalColor = ((beanSelected) ? (getColorFromResource(tvDailyCost, R.color.subscribe_price_desc_bg_selected_color)) : (getColorFromResource(tvDailyCost, R.color.subscribe_price_desc_bg_normal_color)));
                // read bean.selected ? @color/subscribe_price_desc_selected_color : @color/subscribe_price_desc_normal_color
                tvDailyCostTextColor = ((beanSelected) ? (getColorFromResource(tvDailyCost, R.color.subscribe_price_desc_selected_color)) : (getColorFromResource(tvDailyCost, R.color.subscribe_price_desc_normal_color)));
                // read bean.selected ? @color/subscribe_price_uint_selected : @color/subscribe_price_uint_normal
                tvDiscountPriceDualtvDiscountPriceContextBeanSelectedSubscribePriceUintSelectedSubscribePriceUintNormal = ((beanSelected) ? (getColorFromResource(tvDiscountPrice, R.color.subscribe_price_uint_selected)) : (getColorFromResource(tvDiscountPrice, R.color.subscribe_price_uint_normal)));
                // read bean.selected ? @color/subscribe_title_text_color : @color/subscribe_title_text_color_normal
                tvOptionTitleTextColor = ((beanSelected) ? (getColorFromResource(tvOptionTitle, R.color.subscribe_title_text_color)) : (getColorFromResource(tvOptionTitle, R.color.subscribe_title_text_color_normal)));
                // read bean.selected ? @color/subscribe_original_color : @color/subscribe_original_color_normal
                tvPriceTextColor = ((beanSelected) ? (getColorFromResource(tvPrice, R.color.subscribe_original_color)) : (getColorFromResource(tvPrice, R.color.subscribe_original_color_normal)));
                // read bean.selected ? @color/subscribe_price_uint_selected : @color/subscribe_price_uint_normal
                tvPriceUnitDualtvPriceUnitContextBeanSelectedSubscribePriceUintSelectedSubscribePriceUintNormal = ((beanSelected) ? (getColorFromResource(tvPriceUnit, R.color.subscribe_price_uint_selected)) : (getColorFromResource(tvPriceUnit, R.color.subscribe_price_uint_normal)));
                // read beanHeaderTag.empty
                beanHeaderTagEmpty = android.text.TextUtils.isEmpty(beanHeaderTag);
            // The prompt is hidden when isEmpty is true, for example a header tag of null or ""
            // gives View.INVISIBLE, which keeps the prompt's space in the layout; a tag such as
            // "Best" gives View.VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanHeaderTagEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read bean.headerTag.empty ? View.INVISIBLE : View.VISIBLE
                beanHeaderTagEmptyViewINVISIBLEViewVISIBLE = ((beanHeaderTagEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                // read bean.selected ? @drawable/icon_subscribe_buy_option_selected : @drawable/icon_subscribe_buy_option_normal
                bgMboundView1androidDrawableDrawableCompatgetDrawableMboundView1ContextBeanSelectedIconSubscribeBuyOptionSelectedIconSubscribeBuyOptionNormal = ((beanSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_subscribe_buy_option_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_subscribe_buy_option_normal)));
                // read bean.selected ? @color/subscribe_price_uint_selected : @color/subscribe_price_uint_normal
                mboundView7DrawableColorMboundView7ContextBeanSelectedSubscribePriceUintSelectedSubscribePriceUintNormal = ((beanSelected) ? (getColorFromResource(mboundView7, R.color.subscribe_price_uint_selected)) : (getColorFromResource(mboundView7, R.color.subscribe_price_uint_normal)));
        }

        // Uses the same 0x3 test as the computing block, so views are written only in a pass that
        // computed their values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable comes from AppCompatResources using mboundView1's own context, so the
            // selected or normal icon follows that view's theme.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, bgMboundView1androidDrawableDrawableCompatgetDrawableMboundView1ContextBeanSelectedIconSubscribeBuyOptionSelectedIconSubscribeBuyOptionNormal);
            // The color ints chosen above are wrapped as drawables by
            // Converters.convertColorToDrawable, because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView7DrawableColorMboundView7ContextBeanSelectedSubscribePriceUintSelectedSubscribePriceUintNormal));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvDailyCost, androidx.databinding.adapters.Converters.convertColorToDrawable(tvDailyCostDualtvDailyCostContextBeanSelectedSubscribePriceDescBgSelectedColorSubscribePriceDescBgNormalColor));
            this.tvDailyCost.setTextColor(tvDailyCostTextColor);
            this.tvDiscountPrice.setTextColor(tvDiscountPriceDualtvDiscountPriceContextBeanSelectedSubscribePriceUintSelectedSubscribePriceUintNormal);
            // The title and the prompt text are set on each pass that runs, even if only the
            // selection changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionTitle, beanTitle);
            this.tvOptionTitle.setTextColor(tvOptionTitleTextColor);
            this.tvPrice.setTextColor(tvPriceTextColor);
            this.tvPriceUnit.setTextColor(tvPriceUnitDualtvPriceUnitContextBeanSelectedSubscribePriceUintSelectedSubscribePriceUintNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrompt, beanHeaderTag);
            // Visibility is set after the prompt text, so a cleared header tag leaves the prompt
            // empty as well as invisible.
            this.tvPrompt.setVisibility(beanHeaderTagEmptyViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
