/*
 * Presents a promotion dialog built from GlobalConfig.homeBean.detainment and reports the choice
 * to btnListener as 0 (closed, skipped or not added) or 1 (main button). The companion show checks
 * the activity and the promotion, then adds the fragment. initView re-reads the promotion, traces
 * which mode opened it and fills the texts. It can hide the close icon behind a three-second
 * countdown and calls bindPrice for the large price. Teardown cancels the timer, has the countdown
 * controller store and release its state and, outside activities mode, sets
 * GlobalConfig.detainmentDialogClose.
 */
package com.ixrivio.swtkb.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.dialog.FragmentDialogAnimType
import com.ixrivio.base.utils.floatDecimalTwo
import com.ixrivio.base.utils.sp2px
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.HomeBean
import com.garsafen.chat.controller.SubscribeDiscountCountdownController
import com.garsafen.chat.databinding.DialogSubscribeDetainmentBinding

class SubscribeDetainmentDialog: AbstractFragmentDialog<DialogSubscribeDetainmentBinding>(false, false) {

    private var btnListener: ((Int) -> Unit)? = null
    /**
     * Chooses the trace label sent in initView and decides whether onDestroyView sets
     * GlobalConfig.detainmentDialogClose; it is set only through show.
     */
    private var isActivities = false

    private val layoutRes: Int = R.layout.dialog_subscribe_detainment

    private var animType5: FragmentDialogAnimType = FragmentDialogAnimType.BOTTOM_IN

    private var countdownTimer: CountDownTimer? = null

    private var dimAmount3 = 0.7f

    override fun getLayoutId() = layoutRes

    /**
     * animType and dimAmount are backed by private fields, so the defaults are BOTTOM_IN and 0.7
     * and both can still be reassigned.
     */
    override var animType: FragmentDialogAnimType
        get() = animType5
        set(mValue) {
            animType5 = mValue
        }
    override var dimAmount: Float
        get() = dimAmount3
        set(mValue) {
            dimAmount3 = mValue
        }

    private val countdownController: SubscribeDiscountCountdownController by lazy {
        SubscribeDiscountCountdownController()
    }

    override var isBackgroundDim: Boolean = true

    /**
     * Codes 1 to 5, 7 and 8 each have their own suffix; any other code, 6 included, falls to the
     * else branch.
     */
    fun getVipTypeSuffix(vipType: Int): String = when (vipType) {
        1 -> "/年"
        2 -> "/半年"
        3 -> "/季度"
        4 -> "/月"
        5 -> "/周"
        7 -> "/次"
        8 -> "/终身"
        else -> {
            "/天"
        }
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun initView() {
        mDataBinding?.let {
            val detainmentInfo = GlobalConfig.homeBean?.detainment
            // The promotion is read again here, so if it is missing the dialog reports 0 and
            // dismisses before any view is filled.
            if(detainmentInfo == null) {
                btnListener?.invoke(0)
                disMissDialog()
                return
            }
            if(isActivities){
                TraceManager.trace("会员活动页挽留弹窗")
            } else {
                TraceManager.trace("会员主页面退出后弹窗")
            }

            with(it) {
                tvTitle.text = detainmentInfo.title
                tvCoupon.text = "${floatDecimalTwo(detainmentInfo.couponValue)}元"
                // Shows the pre-coupon price: price 20 with couponValue 10 formats 30, followed by
                // the period suffix.
                tvOriginPrice.text = "￥${floatDecimalTwo(detainmentInfo.price + detainmentInfo.couponValue)}" +
                        getVipTypeSuffix(detainmentInfo.vipType)

                ivClose.setOnClickListener {
                    btnListener?.invoke(0)
                    disMissDialog()
                }

                ivBtn.setOnClickListener {
                    btnListener?.invoke(1)
                    disMissDialog()
                }

                if (GlobalConfig.configBean?.openDialogCountdown == true) {
                    ivClose.visibility = View.GONE
                    // With 3000 ms and 1000 ms ticks, adding 1 turns remaining times such as 2999,
                    // 1999 and 999 into 3, 2 and 1. onFinish then swaps the countdown for the
                    // close icon, so the dialog cannot be closed until the countdown ends.
                    countdownTimer = object : CountDownTimer(3000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            tvCountdown.text = (millisUntilFinished / 1000 + 1).toString()
                        }

                        override fun onFinish() {
                            tvCountdown.visibility = View.GONE
                            ivClose.visibility = View.VISIBLE
                        }
                    }.start()
                } else {
                    tvCountdown.visibility = View.GONE
                    ivClose.visibility = View.VISIBLE
                }
                bindPrice(it,detainmentInfo)
            }
        }
    }

    /**
     * A blank dayPrice yields the formatted price plus the unit and period suffix, with that
     * suffix as the marker, and shows the discount-after label. Otherwise dayPrice is used as
     * given, with the unit alone as the marker. Text before the marker's first occurrence gets a
     * 67sp span on a 14sp base, so a 5-character number enlarges just those 5 characters. If there
     * is no marker, the whole text is set plainly at 28sp.
     */
    fun bindPrice(binding: DialogSubscribeDetainmentBinding, bean: HomeBean.Promotion) {
        var price = bean.dayPrice
        var spanPrice = ""
        val context: Context? = this.context
        // Returns without changes once the fragment is detached, since loading the font asset
        // needs a context.
        if (context == null) return

        val typeface: Typeface = Typeface.createFromAsset(context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
        binding.tvPrice.typeface = typeface
        if (price.isNullOrBlank()) {
            spanPrice = "元" + getVipTypeSuffix(bean.vipType)
            price = "${floatDecimalTwo(bean.price)}" + spanPrice
            binding.tvDiscountAfterPrice.visibility = View.VISIBLE
        } else {
            binding.tvDiscountAfterPrice.visibility = View.INVISIBLE
        }
        if (spanPrice.isBlank()) {
            spanPrice = "元"
        }
        var index = -1
        if (price.contains(spanPrice)) {
            index = price.indexOf(spanPrice)
        } else {
            binding.tvPrice.textSize = 28f
            binding.tvPrice.text = price
        }
        if (index != -1) {
            binding.tvPrice.textSize = 14f
            val first = price.substring(0, index)
            val spannable = SpannableString(price)
            spannable.setSpan(
                AbsoluteSizeSpan(sp2px(67f)),
                0,
                first.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.tvPrice.text = spannable
        }
    }

    /**
     * Cancelling the timer stops further ticks from touching the binding's views.
     */
    override fun onDestroy() {
        countdownTimer?.cancel()
        countdownTimer = null
        countdownController.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownController.storeCountdownTime()
        if (!isActivities) {
            GlobalConfig.detainmentDialogClose = true
        }
    }

    companion object {
        fun show(
            activity: FragmentActivity?,
            isActivities: Boolean = false,  // default value for isActivities
            btnListener: ((Int) -> Unit)? = null // default value for btnListener
        ): SubscribeDetainmentDialog? {

            // Returns null here without calling btnListener, unlike the checks below.
            if (activity == null || activity.isFinishing) return null

            val promotion = GlobalConfig.homeBean?.detainment
            // A missing promotion or a blank productId reports 0 immediately and nothing is shown.
            if (promotion == null || promotion.productId.isNullOrBlank()) {
                btnListener?.invoke(0)
                return null
            }

            val fragment = SubscribeDetainmentDialog().apply {
                this.isActivities = isActivities
                this.btnListener = btnListener
            }

            val fragmentManager = activity.supportFragmentManager
            // A commit after state is saved would throw, so the caller gets 0 instead, yet the
            // instance that was never added is still returned.
            if (!fragmentManager.isStateSaved) {
                fragmentManager.beginTransaction().add(fragment, "detainmentDialog").commit()
            } else {
                // Fragment transaction is not safe
                btnListener?.invoke(0)
            }

            return fragment // Return the created fragment instance
        }

    }
}
