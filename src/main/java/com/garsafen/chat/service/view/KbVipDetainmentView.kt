/*
 * Shows a keyboard-sized subscription offer over the input method and sends the user on to the
 * subscription screen. Construction inflates the layout, sets its height, paints the card, fills
 * it from GlobalConfig.homeBean's kbVipPayDetainment promotion and wires the buttons. The first
 * refreshPromotion that finds a promotion schedules hideAndOpenSubscribe, which hides the input
 * method and opens SubscribeActivity. Each time the window becomes visible again, the promotion is
 * reloaded or refreshed, and the keyboard comes back if the user is now VIP. release saves and
 * stops the shared countdown controller on close, on detach and on that return.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.floatDecimalTwo
import com.ixrivio.base.utils.formatMilliseconds
import com.ixrivio.base.utils.sp2px
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.clickKeyboardSwitchSubscribe
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.HomeBean
import com.garsafen.chat.controller.SubscribeDiscountCountdownController
import com.garsafen.chat.databinding.KeyboardViewToVipDetainmentBinding
import com.garsafen.chat.extend.createGradientDrawable
import com.garsafen.chat.service.InputService
import com.garsafen.chat.ui.home.HomeModel
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.utils.SchemeUtil
import com.valmetia.imemodule.keyboard.InputView

/**
 * 键盘会员挽留弹窗
 */
@SuppressLint("ViewConstructor")
class KbVipDetainmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val inputService: InputService,
    private val kbView: InputView
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: KeyboardViewToVipDetainmentBinding
    /**
     * Blocks a second getHomeData request while one is in flight; the callback clears it.
     */
    private var homeDataLoading = false
    /**
     * Set only after a successful return, so a failed attempt is retried on the next visibility
     * change.
     */
    private var hasReturnedToKeyboard = false  // 防止重复返回键盘
    /**
     * refreshPromotion runs on every visibility change, so this keeps the auto-open to a single
     * post per instance.
     */
    private var delayedShowPosted = false  // 防止重复 post
    /**
     * Created on first use, either in bindCountdown or in release.
     */
    private val countdownController by lazy { SubscribeDiscountCountdownController() }

    init {
        id = R.id.fl_kb_vip_detainment_container
        val bindView = LayoutInflater.from(context).inflate(R.layout.keyboard_view_to_vip_detainment, null)
        binding = DataBindingUtil.bind<KeyboardViewToVipDetainmentBinding>(bindView)!!
        addView(bindView)

        // 设置固定高度
        val layoutParams = bindView.layoutParams as LayoutParams
        // The cast above works only because addView has just given the parentless inflated view
        // default FrameLayout params; the height is then replaced with the keyboard height.
        layoutParams.height = KbVipView.kbViewHeight
        bindView.layoutParams = layoutParams

        // 设置背景
        applyCardBackground()

        // 加载优惠信息
        refreshPromotion()

        // 点击事件
        bindClickListeners()

        // Logs the popup trace once per constructed instance.
        TraceManager.trace("键盘挽留弹窗")
    }

    /**
     * 刷新优惠信息
     */
    fun refreshPromotion() {
        // With no promotion, nothing is filled and no auto-open is posted until loadHomeData's
        // callback calls this again.
        val promotion = GlobalConfig.homeBean?.kbVipPayDetainment
        if (promotion == null) {
            // 没有数据时不处理
            return
        }
        // 填充数据
        binding.tvCoupon.text = floatDecimalTwo(promotion.couponValue)
        // This text is overwritten right away by setPriceSpan.
        binding.tvPrice.text = floatDecimalTwo(promotion.price) // 显示数字价格
        // For example, vipType 4 gives "月会员折后价".
        binding.tvDiscountDesc.text = "${getVipTypeName(promotion.vipType)}折后价"
        // 设置价格中数字的字体大小
        setPriceSpan(promotion)

        // 绑定倒计时
        bindCountdown(promotion)

        // 延迟500ms自动隐藏键盘并打开订阅页（只执行一次）
        if (!delayedShowPosted) {
            // The view is visible for only about 500 ms before hideAndOpenSubscribe hides the
            // keyboard.
            binding.tvCoupon.postDelayed({
                hideAndOpenSubscribe()
            }, 500)
            delayedShowPosted = true
        }
    }

    /**
     * 设置价格字体大小跨度
     */
    private fun setPriceSpan(bean: HomeBean.Promotion) {
        var unit = ""
        // A non-blank dayPrice is used as given, with "￥" prefixed only if it contains "元";
        // otherwise the price gets "￥" and a period suffix, and unit records that suffix.
        val priceStr = bean.dayPrice?.takeIf { it.isNotBlank() }?.let { orig ->
            if (orig.contains("元")) "￥$orig" else orig
        } ?: run {
            unit = getVipPeriodUnit(bean.vipType)
            "￥${floatDecimalTwo(bean.price)}$unit"
        }
        // This is true only for a non-blank dayPrice without "元", which is shown as plain 26sp
        // text with 15dp top padding.
        if (!priceStr.contains("元") && unit.isBlank()) {
            binding.tvPrice.textSize = 26f
            binding.tvPrice.text = priceStr
            binding.tvPrice.setPadding(0, dp2px(15), 0, 0)
            return
        }
        val initialChar = priceStr.first().toString()
        val spannableString = SpannableString(priceStr)
        // Both branches give 0, so the enlarged range always starts right after the first
        // character.
        val rmbIndex = if (initialChar == "￥") priceStr.indexOf("￥") else 0
        var vipTypeIndex = priceStr.indexOf("元")
        // This falls back to the period suffix, such as "/月", when the string has no "元".
        if (vipTypeIndex == -1) vipTypeIndex = priceStr.indexOf(unit)
        if (vipTypeIndex != -1 && vipTypeIndex > rmbIndex && rmbIndex >= 0) {
            val priceNumberSpan = AbsoluteSizeSpan(sp2px(45f))
            // For "￥0.5元", "元" is at index 4, so characters 1 to 3 ("0.5") are drawn at 45sp.
            spannableString.setSpan(priceNumberSpan, rmbIndex + 1, vipTypeIndex - rmbIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvPrice.text = spannableString
    }

    /**
     * 绑定倒计时
     */
    fun bindCountdown(bean: HomeBean.Promotion) {
        val countdownTime = bean.discountCountdown
        if (countdownTime > 0) {
            binding.showCountdown = true
            val price = bean.price
            // A callback is registered on every refresh, and each one writes the remaining
            // milliseconds into ctTime as formatted text.
            countdownController.startCountdown(countdownTime, price, true)
            countdownController.registerCountdownTimeCallback { timeMillis ->
                binding.ctTime.setText(formatMilliseconds(timeMillis))
            }
        } else {
            // A zero or negative discountCountdown hides the countdown area.
            binding.showCountdown = false
        }
    }

    /**
     * 设置卡片背景
     */
    fun applyCardBackground() {
        val gradientDrawable = createGradientDrawable(
            intArrayOf(
                Color.parseColor("#FFFFFBE8"),
                Color.parseColor("#FFFEFFF9")
            ),
            dp2px(16f),
            0,
            0
        )
        binding.vwCard.background = gradientDrawable
    }

    /**
     * 绑定点击事件
     */
    fun bindClickListeners() {
        // 关闭按钮
        binding.ivClose.setOnClickListener {
            // release saves the remaining countdown before the keyboard is shown again.
            release()
            inputService.showKeyboard()
        }

        // 立即解锁按钮
        binding.flImmUnlock.setOnClickListener {
            // The anti-shake check gates only the trace; the subscribe screen opens on every
            // click.
            if (checkAntiShake(it.id)) {
                TraceManager.trace("键盘挽留弹窗", null, true)
            }
            hideAndOpenSubscribe()
        }
    }

    /**
     * 加载首页数据
     */
    fun loadHomeData() {
        if (homeDataLoading) return
        homeDataLoading = true
        // The Alipay-installed flag goes into the home data request; the callback clears the
        // loading flag and refills the card.
        HomeModel().getHomeData(GlobalConfig.getInstalledAlipay(context)) {
            homeDataLoading = false
            refreshPromotion()
        }
    }

    /**
     * 监听窗口可见性变化，从购买流程返回到键盘时自动显示键盘
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Only a change to VISIBLE, such as the input window returning from the purchase flow,
        // triggers the refresh and the VIP check.
        if (visibility == VISIBLE) {
            if (GlobalConfig.homeBean?.kbVipPayDetainment == null) {
                loadHomeData()
            } else {
                refreshPromotion()
            }

            returnToKeyboardIfVip()
        }
    }

    /**
     * 购买成功后自动返回键盘（仅执行一次）
     */
    fun returnToKeyboardIfVip() {
        if (hasReturnedToKeyboard) return
        if (GlobalConfig.isVip()) {
            try {
                release()
                inputService.showKeyboard()
                // This is reached only if release and showKeyboard did not throw.
                hasReturnedToKeyboard = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 隐藏自身并打开订阅页
     */
    fun hideAndOpenSubscribe() {
        // 重置标志位
        clickKeyboardSwitchSubscribe = false
        // sourceIsKey is 0 when the switch came from a key; otherwise it is 1 and the button event
        // is logged.
        val sourceIsKey = if (inputService.switchVipSourceIsKey) {
            0
        } else {
            TrackUtil.onEvent("vip_homepage", "keyboardbn_button")
            1
        }

        // 隐藏输入法
        inputService.requestHideSelf(2)

        // 延迟打开订阅页
        binding.flImmUnlock.postDelayed({
            // The same sourceIsKey value goes into both the scheme query and the bundle extras.
            val scheme = "/vip_detainment_subscribe?sourceIsKey=$sourceIsKey"
            val bundle = Bundle().apply {
                putInt("sourceIsKey", sourceIsKey)
                putString("trace_type", "键盘挽留弹窗")
            }
            SchemeUtil.checkLoginGoActivity(context, scheme, SubscribeActivity::class.java, bundle)
        }, 50)
    }

    /**
     * 释放资源
     */
    fun release() {
        try {
            // The remaining time is stored before onDestroy tears the controller down; exceptions
            // are swallowed so callers still go on to showKeyboard.
            storeCountdownTime()
            countdownController.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 保存倒计时剩余时间
     */
    fun storeCountdownTime() {
        countdownController.storeCountdownTime()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This can run after an earlier release from the close button or the VIP return, so
        // release may run twice.
        release()
    }

    /**
     * Maps vipType codes to a price suffix; unknown codes fall back to "/天", the same as 6.
     */
    fun getVipPeriodUnit(vipType: Int): String {
        return when (vipType) {
            1 -> "/年"
            3 -> "/季度"
            2 -> "/半年"
            6 -> "/天"
            4 -> "/月"
            5 -> "/周"
            7 -> "/次"
            8 -> "/终身"
            else -> "/天"
        }
    }

    /**
     * Unknown codes fall back to "终身会员", the same as 8.
     */
    fun getVipTypeName(vipType: Int): String {
        return when (vipType) {
            1 -> "年会员"
            2 -> "半年度会员"
            3 -> "季度会员"
            4 -> "月会员"
            5 -> "周会员"
            6 -> "天会员"
            7 -> "次会员"
            8 -> "终身会员"
            else -> "终身会员"
        }
    }
}
