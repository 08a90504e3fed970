/*
 * Binds subscription plan rows: each row shows a title, optional title and header tags, the total
 * and daily prices, an original price and an optional Alipay pay hint. The init block reads colors
 * once from GlobalConfig's activities config; each color keeps its field default when the config
 * value is missing or its conversion throws. Backgrounds are built on the first bind and then
 * reused by every row. convert swaps in the Huawei sub-bean when the price is zero, then bindPrice
 * lays out the prices by priceExchangeType. setPayMode rebinds all rows so the Alipay hint rule is
 * applied again.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.floatDecimalTwo
import com.ixrivio.base.utils.sp2px
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.R
import com.garsafen.chat.bean.SubscribeVipOptionBean
import com.garsafen.chat.databinding.ItemSubscribeOptionColdBootBinding
import com.garsafen.chat.extend.createGradientDrawable
import com.garsafen.chat.extend.createGradientShape
import com.garsafen.chat.ui.subscribe.PayMode
import com.garsafen.chat.utils.CustomTypefaceSpan

class SubscribeVipOptionColdBootAdapter(list: MutableList<SubscribeVipOptionBean>) :
    BaseQuickAdapter<SubscribeVipOptionBean, BaseViewHolder>(
        R.layout.item_subscribe_option_cold_boot, list
    ) {

    /**
     * Built lazily in convert and bindPrice/bindRightPrice, then the same Drawable instance is set
     * on every row.
     */
    private lateinit var unselectedBackground: Drawable
    private lateinit var selectedBackground: Drawable
    private lateinit var rightPriceBackground: Drawable
    /**
     * Comes from vipPriceExchangeType; 0 puts the total price on the left and the daily cost on
     * the right, and any other value swaps them.
     */
    private var priceExchangeType = 0
    private var payMode: PayMode = PayMode.WECHAT // 默认值为微信支付

    private var titleColor: Int = 0xFFFB572A.toInt()
    private var titleTagBgColors = intArrayOf(0xFF66EAFE.toInt(), 0xFFE6D1FF.toInt())

    private var priceColor: Int = 0xFFFB572A.toInt()
    private var rightPriceBgColor: Int = 0xFFFFEEF1.toInt()
    private var headTagBgColors = intArrayOf(Color.parseColor("#FFFF865C"), Color.parseColor("#FFFE44C4"))
    private var productSelectBorderColor: Int = Color.parseColor("#FFFF66A3")
    val cornerRadius = dp2px(13f).toFloat()
    val strokeWidth = dp2px(2)

    init {
        // Read once at construction, so later config changes do not reach an existing adapter.
        priceExchangeType = GlobalConfig.configBean?.vipPriceExchangeType ?: 0
        GlobalConfig.configBean?.activitiesBean?.apply {
            try {
                // Inside apply, the unqualified name resolves to the config bean's value;
                // Long.toInt keeps the low 32 bits, so an ARGB value such as 0xFF000000 becomes
                // -16777216.
                this@SubscribeVipOptionColdBootAdapter.titleColor = titleColor.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (titleTagBgColors.isNotEmpty()) {
                    // A single configured color is doubled into a flat two-stop gradient. This
                    // adds to the config bean's own list, so the list stays at size 2 for later
                    // readers.
                    if (titleTagBgColors.size == 1) {
                        titleTagBgColors.addAll(titleTagBgColors)
                    }
                    val titleTagBgColorsInt = IntArray(titleTagBgColors.size)
                    for (i in titleTagBgColors.indices) {
                        titleTagBgColorsInt[i] = titleTagBgColors[i].toInt()
                    }
                    this@SubscribeVipOptionColdBootAdapter.titleTagBgColors = titleTagBgColorsInt
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                this@SubscribeVipOptionColdBootAdapter.priceColor = priceColor.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Zero means unset, so the pink default is kept.
                if (productSelectBorderColor != 0L) {
                    this@SubscribeVipOptionColdBootAdapter.productSelectBorderColor =
                        productSelectBorderColor.toInt()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (headTagBgColors.isNotEmpty()) {
                    if (headTagBgColors.size == 1) {
                        headTagBgColors.addAll(headTagBgColors)
                    }
                    val headTagBgColorsInt = IntArray(headTagBgColors.size)
                    for (i in headTagBgColors.indices) {
                        headTagBgColorsInt[i] = headTagBgColors[i].toInt()
                    }
                    this@SubscribeVipOptionColdBootAdapter.headTagBgColors = headTagBgColorsInt
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (rightPriceBgColor != 0L) {
                this@SubscribeVipOptionColdBootAdapter.rightPriceBgColor = rightPriceBgColor.toInt()
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binds the row once when the holder is created, so the bind calls in convert and in the
        // payload path get a binding for this row.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPayMode(payMode: PayMode) {
        this.payMode = payMode
        // A full rebind is needed because the pay hint in convert depends on payMode.
        notifyDataSetChanged()
    }
    
    /**
     * 将华为渠道格式的商品数据（price = 0 且 huawei 不为 null）
     * 的关键字段覆盖到 huawei 对象中，统一处理。
     */
    private fun resolveHuaweiBean(bean: SubscribeVipOptionBean): SubscribeVipOptionBean {
        // Only the Huawei format has price 0 with a non-null huawei object. The display fields are
        // copied onto that object, which is then returned instead of the item.
        if (bean.price == 0f && bean.huawei != null) {
            return bean.huawei!!.apply {
                title = bean.title
                titleTag = bean.titleTag
                headerTag = bean.headerTag
                discountDescription = bean.discountDescription
                selected = bean.selected
            }
        }
        return bean
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SubscribeVipOptionBean) {
        // Later code mixes the two beans: prices and the pay hint come from the resolved bean,
        // while the original price, tags and selected background come from the raw item.
        val binding = DataBindingUtil.bind<ItemSubscribeOptionColdBootBinding>(holder.itemView)
        binding?.apply {
            val bean = resolveHuaweiBean(item)
            setBean(bean)
            tvOptionTitle.setTextColor(titleColor)
            tvRightPrice.setTextColor(priceColor)
            tvLeftPrice.setTextColor(priceColor)

            bindPrice(bean, tvLeftPrice, tvRightPrice)
            // Uses the raw item. A price of 68 with couponVal 10 shows 78 as formatted by
            // floatDecimalTwo. For a Huawei-format item the price is 0, so only couponVal is
            // shown.
            tvOriginPrice.text = "￥${floatDecimalTwo(item.price + item.couponVal)}"
            item.titleTag?.apply {
                // A blank or null tag leaves whatever background the recycled view already had.
                if (isNotBlank()) {
                    val titleColors = createGradientShape(
                        titleTagBgColors,
                        40f, 40f, 40f,
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    )
                    tvTitleTag.background = titleColors
                }
            }
            item.headerTag?.apply {
                if (isNotBlank()) {
                    val headerColors = createGradientShape(
                        headTagBgColors,
                        40f, 40f, 0f, 40f,
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    )
                    tvPrompt.background = headerColors
                }
            }
            // The border color is captured when this drawable is first built, so every selected
            // row shares one drawable with that border.
            if (!::selectedBackground.isInitialized) {
                selectedBackground = createGradientDrawable(
                    intArrayOf(-0x1, -0x1),
                    cornerRadius, strokeWidth, productSelectBorderColor
                )
            }
            if (!::unselectedBackground.isInitialized) {
                unselectedBackground = createGradientDrawable(
                    intArrayOf(-0x1, -0x1), 48f
                )
            }
            clContainer.background = if (item.selected) selectedBackground else unselectedBackground

            // 如果是alipay支付并且存在有效的降价文案，则显示降价文案
            val discountDescription = bean.discountDescription
            // The hint is shown only when all three conditions hold; otherwise it is removed from
            // layout with GONE, not just hidden.
            if (payMode == PayMode.ALIPAY && bean.isAliPayRenew && !discountDescription.isNullOrBlank()) {
                tvPayHint.visibility = View.VISIBLE
                tvPayHint.text = discountDescription
            } else {
                tvPayHint.visibility = View.GONE
            }
        }
    }
    
    private fun bindPrice(
        bean: SubscribeVipOptionBean,
        tvLeftPrice: TextView,
        tvRightPrice: TextView
    ) {
        // A null daily cost becomes an empty string, so the plain-text branches below show
        // nothing.
        val dailyCost = bean.dailyCost ?: ""
        val price = floatDecimalTwo(bean.price)

        // For type 0 the left view gets the total price in large bold text. The right view gets
        // the daily cost, which is shown as a pill only when it contains "/".
        if (priceExchangeType == 0) {
            val priceSb = "￥${price}"

            // 加粗的Typeface
            val boldTypeface: Typeface? = Typeface.createFromAsset(context.assets, "fonts/D-DIN-PRO-700-Bold.otf")

            // 设置Typeface与加粗属性
            tvLeftPrice.typeface = boldTypeface
            tvLeftPrice.setTextColor(priceColor)
            // setTextSize without a unit is in sp, so the digits use 28sp. The span on index 0..1
            // covers only the "￥" sign: for "￥68.00", the sign is drawn at 16sp in pixels and
            // bold, and "68.00" stays at 28sp.
            tvLeftPrice.setTextSize(28f)
            val spannableString = SpannableString(priceSb)
            spannableString.setSpan(AbsoluteSizeSpan(sp2px(16f)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvLeftPrice.text = spannableString
            bindRightPrice(tvRightPrice, dailyCost)
        } else {
            bindLeftPrice(tvLeftPrice, dailyCost)

            // Padding is in raw pixels, not dp.
            tvRightPrice.setPadding(30, 9, 30, 9)
            tvRightPrice.setTextSize(12f)
            tvRightPrice.text = "￥${price}"
            tvRightPrice.typeface = Typeface.createFromAsset(context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
            // Shared with bindRightPrice, so whichever path runs first creates the pill
            // background.
            if (!::rightPriceBackground.isInitialized) {
                rightPriceBackground = createGradientDrawable(
                    intArrayOf(rightPriceBgColor, rightPriceBgColor), 40f
                )
            }
            tvRightPrice.background = rightPriceBackground
        }
    }

    /**
     * Shows the daily cost on the left for non-zero priceExchangeType.
     */
    private fun bindLeftPrice(
        tvLeftPrice: TextView,
        dailyCost: String
    ) {
        // 设置默认字体大小为16rp
        tvLeftPrice.setTextSize(16f)
        
        // 如果文案中有￥符号，则将￥-/符号之间的文字字体大小设置为28rp并加粗
        if (dailyCost.contains("￥") && dailyCost.contains("/")) {
            val spannableString = SpannableString(dailyCost)
            val rmbIndex = dailyCost.indexOf("￥")
            val slashIndex = dailyCost.indexOf("/")
            
            // For "￥2.27/day", rmbIndex is 0 and slashIndex is 5. The 28sp span covers "2.27"
            // (indices 1..5), the font span covers "￥2.27" (indices 0..5), and "/day" keeps the
            // 16sp default.
            if (rmbIndex > -1 && slashIndex > -1 && slashIndex > rmbIndex) {
                // 设置￥-/符号之间的文字字体大小为28rp
                spannableString.setSpan(AbsoluteSizeSpan(sp2px(28f)), rmbIndex + 1, slashIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val boldTypeface: Typeface = Typeface.createFromAsset(context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
                spannableString.setSpan(CustomTypefaceSpan(boldTypeface), rmbIndex, slashIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                tvLeftPrice.text = spannableString
            }
        } else {
            // 当不包含￥与/符号时，设置字体大小为17rp并显示文案
            tvLeftPrice.text = dailyCost
            // The size is set after the text, which replaces the 16sp set at the top.
            tvLeftPrice.setTextSize(17f)
        }
    }

    private fun bindRightPrice(
        tvRightPrice: TextView,
        dailyCost: String
    ) {
        if (!::rightPriceBackground.isInitialized) {
            rightPriceBackground = createGradientDrawable(
                intArrayOf(rightPriceBgColor, rightPriceBgColor), 40f
            )
        }

        // Only text with a "/" (a per-period rate) gets the padded pill at 12sp. Other text is
        // shown plain at 17sp with a transparent background and an 8px bottom pad.
        if (dailyCost.contains("/")) {
            tvRightPrice.setPadding(30, 9, 30, 9)
            tvRightPrice.setTextSize(12f)

            tvRightPrice.background = rightPriceBackground
            tvRightPrice.text = dailyCost
        } else {
            tvRightPrice.setTextSize(17f)
            tvRightPrice.text = dailyCost

            tvRightPrice.setBackgroundColor(Color.TRANSPARENT)
            tvRightPrice.setPadding(0, 0, 0, 8)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        // Only delegates to the base adapter, which ends in convert.
        super.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // An empty payload list means the base call above already did the full bind.
        if (payloads.isEmpty()) {
            return
        }
        try {
            // Only the first payload is read. A payload of any other type throws
            // ClassCastException, which is caught and printed, so the row keeps its current state.
            val bean = payloads[0] as SubscribeVipOptionBean
            val binding = DataBindingUtil.bind<ItemSubscribeOptionColdBootBinding>(holder.itemView)
            // 更新降价文案显示状态
            binding?.apply {
                val discountDescription = bean.discountDescription
                // Visibility here depends only on the description; payMode and isAliPayRenew are
                // not checked, unlike in convert.
                if (!discountDescription.isNullOrBlank()) {
                    tvPayHint.visibility = View.VISIBLE
                } else {
                    tvPayHint.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
