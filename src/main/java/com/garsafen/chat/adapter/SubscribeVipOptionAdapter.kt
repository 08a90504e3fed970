/*
 * Binds subscription price options into a horizontal list, where each bean's item type picks one
 * of two layouts: a price card or a daily-cost card. convert first swaps a zero-priced bean for
 * its huawei option via resolveHuaweiOption, then fills the data-binding views with formatted
 * prices and a bold font. For daily-cost cards, bindDailyCost styles the amount inside the
 * daily-cost text. setPayMode stores the mode and rebinds every row.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.floatDecimalTwo
import com.ixrivio.base.utils.sp2px
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.R
import com.garsafen.chat.bean.SubscribeVipOptionBean
import com.garsafen.chat.databinding.ItemSubscribeOptionDailyCostBinding
import com.garsafen.chat.databinding.ItemSubscribeOptionPriceBinding
import com.garsafen.chat.ui.subscribe.PayMode
import com.garsafen.chat.utils.CustomTypefaceSpan

/**
 * Each bean's item type must be one of the two types registered in init; convert binds nothing for
 * any other type.
 */
class SubscribeVipOptionAdapter(list: MutableList<SubscribeVipOptionBean>) : BaseMultiItemQuickAdapter<SubscribeVipOptionBean, BaseViewHolder>(list) {

    init {
        addItemType(SubscribeVipOptionBean.ITEM_TYPE_PRICE, R.layout.item_subscribe_option_price)
        addItemType(SubscribeVipOptionBean.ITEM_TYPE_DAILY_COST, R.layout.item_subscribe_option_daily_cost)
    }

    @JvmField
    var payMode: PayMode = PayMode.WECHAT

    @JvmField
    val vipPriceExchangeType = GlobalConfig.getConfigBean()?.vipPriceExchangeType ?: 0

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Creates the data binding once, when the holder is made, so the later
        // DataBindingUtil.bind calls in convert work on a view that already has a binding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPayMode(payMode: PayMode) {
        this.payMode = payMode
        // Rebinds all rows, because the mode is stored on the adapter and not on the individual
        // beans.
        notifyDataSetChanged()
    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    override fun convert(holder: BaseViewHolder, itemBean: SubscribeVipOptionBean) {
        val bean = resolveHuaweiOption(itemBean)
        bean ?: return

        when (holder.itemViewType) {
            SubscribeVipOptionBean.ITEM_TYPE_PRICE -> {
                val viewBinding = DataBindingUtil.bind<ItemSubscribeOptionPriceBinding>(holder.itemView)
                viewBinding?.apply {
                    this.bean = bean
                    // The cast requires rlContainer to be the item root with RecyclerView layout
                    // params; any other params type throws here.
                    val layoutParams: ViewGroup.MarginLayoutParams = rlContainer.layoutParams as RecyclerView.LayoutParams
                    // Only the first row has no left margin, so rows are spaced 10dp apart with
                    // none before the first.
                    layoutParams.leftMargin = if (holder.layoutPosition == 0) 0 else dp2px(10)
                    rlContainer.layoutParams = layoutParams
                    tvDailyCost.text = bean.dailyCost
                    tvPrice.text = floatDecimalTwo(bean.price)
                    tvPrice.typeface = Typeface.createFromAsset(context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
                    // The struck price is the sum of couponVal and price: price 18 and couponVal
                    // 12 pass 30 to floatDecimalTwo.
                    tvDiscountPrice.text = "￥${floatDecimalTwo(bean.couponVal+bean.price)}"
                    executePendingBindings()
                }
            }

            SubscribeVipOptionBean.ITEM_TYPE_DAILY_COST -> {
                val viewBinding = DataBindingUtil.bind<ItemSubscribeOptionDailyCostBinding>(holder.itemView)
                viewBinding?.apply {
                    this.bean = bean
                    val layoutParams: ViewGroup.MarginLayoutParams = rlContainer.layoutParams as RecyclerView.LayoutParams
                    layoutParams.leftMargin = if (holder.layoutPosition == 0) 0 else dp2px(10)
                    rlContainer.layoutParams = layoutParams
                    tvPrice.text = "￥${floatDecimalTwo(bean.price)}"
                    tvPrice.typeface = Typeface.createFromAsset(context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
                    tvDiscountPrice.text = "￥${floatDecimalTwo(bean.couponVal+bean.price)}"
                    bindDailyCost(bean,tvDailyCost)
                    executePendingBindings()
                }
            }
        }
    }

    /**
     * 价格为 0 时改用华为侧选项，并把标题、标签、折扣描述和选中状态带过去
     */
    fun resolveHuaweiOption(bean: SubscribeVipOptionBean): SubscribeVipOptionBean {
        if (bean.price == 0f) {
            // This mutates the shared huawei object on every bind. The original bean is returned
            // when the price is non-zero or when huawei is null.
            bean.huawei?.let { huawei ->
                huawei.title = bean.title
                huawei.titleTag = bean.titleTag
                huawei.headerTag = bean.headerTag
                huawei.discountDescription = bean.discountDescription
                huawei.selected = bean.selected
                return huawei
            }
        }
        return bean
    }

    fun bindDailyCost(
        bean: SubscribeVipOptionBean, tvDailyCost: TextView
    ) {
        val dailyCost = bean.dailyCost
        // Size and colour are reset on every bind because holders are recycled; otherwise a row
        // reused after the plain-text branch would keep its 16sp bold style.
        tvDailyCost.textSize = 12f
        if(bean.selected){
            tvDailyCost.setTextColor(Color.parseColor("#FFFFFFFF"))
        }else{
            tvDailyCost.setTextColor(Color.parseColor("#FF999999"))
        }
        // For null or blank text, only the reset style applies and the current text is left as it
        // is.
        if (!dailyCost.isNullOrBlank()) {
            if (dailyCost.contains("/")) {
                val ss = SpannableString(dailyCost)

                var currentStart = 0
                // With "元/", the span starts at 0 and includes any currency sign: in "￥0.5元/天",
                // the range 0 to 4 covers "￥0.5".
                var start = dailyCost.indexOf("元/")
                if (start == -1) {
                    // Without "元/", the range skips the currency sign: in "￥0.5/天", currentStart
                    // is 1 and start is 4, which covers "0.5".
                    val currencyIndex = dailyCost.indexOf("￥")
                    if (currencyIndex != -1) currentStart = currencyIndex + 1

                    start = dailyCost.indexOf("/")
                }
                // Spans and text are applied only when the range is non-empty, so a leading "/"
                // leaves the view's text unchanged.
                if (start > -1 && start > currentStart) {
                    (sp2px(32f)).let {
                        ss.setSpan(AbsoluteSizeSpan(it), currentStart, start, 33)
                    }
                    val typeface = Typeface.createFromAsset(context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
                    ss.setSpan(CustomTypefaceSpan(typeface), currentStart, start, 33)
                    ss.setSpan(if (bean.selected) ForegroundColorSpan(Color.parseColor("#FFFFFF")) else ForegroundColorSpan(Color.parseColor("#FF333333")),
                        currentStart, start, 33)
                    tvDailyCost.text = ss
                }
            } else {
                // Text without "/" is shown whole, at 16sp in the default bold face.
                tvDailyCost.setTextColor(if (bean.selected) Color.parseColor("#FFFFFF") else Color.parseColor("#FF333333"))
                tvDailyCost.textSize = 16f
                tvDailyCost.typeface = Typeface.DEFAULT_BOLD
                tvDailyCost.text = dailyCost
            }
        }
    }
}
