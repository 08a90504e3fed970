/*
 * Lets the bean's selected flag restyle the whole row. Selected or not, it picks the option
 * background drawable for one unnamed view, and one of two colours each for the title text, the
 * price text and background, the discount text, and another unnamed view's background. The title
 * and headerTag fill tvOptionTitle and tvPrompt. A new bean or a change notice from it sets dirty
 * bits and schedules a rebind. executeBindings snapshots and clears those bits under the lock,
 * then resolves every resource before writing any view. An empty headerTag hides tvPrompt with
 * INVISIBLE, so unlike GONE the prompt still keeps its space.
 */
package com.garsafen.chat.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garsafen.chat.R;
import com.garsafen.chat.bean.SubscribeVipOptionBean;

public class ItemSubscribeOptionDailyCostBindingImpl extends ItemSubscribeOptionDailyCostBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the container and the daily-cost view are found by id, in slots 7 and 8. Slots 0 to
        // 6 hold the root and the views the bean drives, and the constructor clears the tags on
        // those.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 7);
        sViewsWithIds.put(R.id.tv_daily_cost, 8);
    }
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView5;

    public ItemSubscribeOptionDailyCostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, one slot for each index from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeOptionDailyCostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlContainer receives slot 0, the root view, so rlContainer and getRoot() are the same
        // view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // mboundView1 and mboundView5 have no public field; they are kept so executeBindings can
        // set their backgrounds.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.rlContainer.setTag(null);
        this.tvDiscountPrice.setTag(null);
        this.tvOptionTitle.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPrompt.setTag(null);
        setRootTag(root);
        // Unless setBean comes first, this first pass runs with a null bean, so every view starts
        // in its not-selected style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x2 alone passes the 0x3 test
                // that gates every write.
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
        // Only variable id 2 is accepted and sent to setBean; any other id returns false with no
        // effect.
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
        // Registers the new bean in observation slot 0, replacing the old one, so later notices
        // come only from this bean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The views change only when the scheduled executeBindings runs, not during this call.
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
        // Only fieldId 0 sets the bean bit; a notice for any other property id returns false, so
        // the row is not restyled.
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
        synchronized(this) {
            // The snapshot and clear share one lock with the setters, so a bit set during this
            // pass survives into the field and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanHeaderTag = null;
        boolean beanSelected = false;
        int beanSelectedTitleTextColor = 0;
        int beanSelectedPriceBgColor = 0;
        int beanSelectedDiscountPriceColor = 0;
        int beanSelectedDiscountBgColor = 0;
        int beanSelectedPriceTextColor = 0;
        // A local copy keeps the whole pass on one bean if setBean runs concurrently.
        com.garsafen.chat.bean.SubscribeVipOptionBean bean = mBean;
        int beanVisiblePrompt = 0;
        Drawable beanSelectedOptionBg = null;
        java.lang.String beanTitle = null;
        boolean beanHeaderTagEmpty = false;

        // Every string, drawable and colour is resolved inside this block, so the writes below use
        // only values from this pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, selected stays false and both strings stay null. The row then
                // gets its normal resources and tvPrompt turns INVISIBLE.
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
                        dirtyFlags |= 0xa2a8L;
                }
                else {
                        dirtyFlags |= 0x5154L;
                }
            }


                // read TextUtils.isEmpty(bean.headerTag)
                beanHeaderTagEmpty = TextUtils.isEmpty(beanHeaderTag);
                // read bean.selected ? R.color.subscribe_title_text_color : R.color.subscribe_title_text_color_normal
                beanSelectedTitleTextColor = getColorFromResource(this.tvOptionTitle, (beanSelected) ? (R.color.subscribe_title_text_color) : (R.color.subscribe_title_text_color_normal));
                // read bean.selected ? R.drawable.icon_subscribe_buy_option_selected : R.drawable.icon_subscribe_buy_option_normal
                beanSelectedOptionBg = AppCompatResources.getDrawable(mboundView1.getContext(), (beanSelected) ? (R.drawable.icon_subscribe_buy_option_selected) : (R.drawable.icon_subscribe_buy_option_normal));
                // read bean.selected ? R.color.subscribe_daily_cost_price_bg_selected_color : R.color.subscribe_daily_cost_price_bg_normal_color
                beanSelectedPriceBgColor = getColorFromResource(this.tvPrice, (beanSelected) ? (R.color.subscribe_daily_cost_price_bg_selected_color) : (R.color.subscribe_daily_cost_price_bg_normal_color));
                // read bean.selected ? R.color.subscribe_daily_cost_discount_selected_color : R.color.subscribe_daily_cost_discount_normal_color
                beanSelectedDiscountPriceColor = ((beanSelected) ? (getColorFromResource(this.tvDiscountPrice, R.color.subscribe_daily_cost_discount_selected_color)) : (getColorFromResource(this.tvDiscountPrice, R.color.subscribe_daily_cost_discount_normal_color)));
                // read bean.selected ? R.color.subscribe_daily_cost_price_selected_color : R.color.subscribe_daily_cost_price_normal_color
                beanSelectedPriceTextColor = ((beanSelected) ? (getColorFromResource(this.tvPrice, R.color.subscribe_daily_cost_price_selected_color)) : (getColorFromResource(this.tvPrice, R.color.subscribe_daily_cost_price_normal_color)));
                // read bean.selected ? R.color.subscribe_daily_cost_discount_selected_color : R.color.subscribe_daily_cost_discount_normal_color
                beanSelectedDiscountBgColor = getColorFromResource(this.mboundView5, (beanSelected) ? (R.color.subscribe_daily_cost_discount_selected_color) : (R.color.subscribe_daily_cost_discount_normal_color));
            if((dirtyFlags & 0x3L) != 0) {
                if(beanHeaderTagEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read TextUtils.isEmpty(bean.headerTag) ? View.INVISIBLE : View.VISIBLE
                beanVisiblePrompt = ((beanHeaderTagEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // Example: a selected bean with a headerTag gives mboundView1 the selected drawable, gives
        // the price views and mboundView5 their selected colours, and shows tvPrompt. Calling
        // setBean again after selected is cleared switches each of them to its normal resource on
        // the next pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, beanSelectedOptionBg);
            // getColorFromResource yields a colour int, and Converters wraps it in a ColorDrawable
            // so it can serve as a background.
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(beanSelectedDiscountBgColor));
            this.tvDiscountPrice.setTextColor(beanSelectedDiscountPriceColor);
            TextViewBindingAdapter.setText(this.tvOptionTitle, beanTitle);
            this.tvOptionTitle.setTextColor(beanSelectedTitleTextColor);
            ViewBindingAdapter.setBackground(this.tvPrice, Converters.convertColorToDrawable(beanSelectedPriceBgColor));
            this.tvPrice.setTextColor(beanSelectedPriceTextColor);
            TextViewBindingAdapter.setText(this.tvPrompt, beanHeaderTag);
            this.tvPrompt.setVisibility(beanVisiblePrompt);
        }
    }
    // 0x1: bean changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
