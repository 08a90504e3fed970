package com.ixrivio.swtkb.dialog

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.dialog.FragmentDialogAnimType
import com.ixrivio.base.utils.floatDecimalTwo
import com.ixrivio.base.utils.formatMilliseconds
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.HomeBean
import com.garsafen.chat.controller.SubscribeDiscountCountdownController
import com.garsafen.chat.databinding.DialogPayDetainmentBinding
import com.garsafen.chat.utils.AnimUtil

class PayDetainmentDialog : AbstractFragmentDialog<DialogPayDetainmentBinding>(false, false) {

    override fun getLayoutId(): Int = R.layout.dialog_pay_detainment

    override var animType: FragmentDialogAnimType = FragmentDialogAnimType.BOTTOM_IN

    override var isBackgroundDim: Boolean = true
    private var btnListener: ((index:Int) -> Unit)? = null

    private var countDownTimer: CountDownTimer? = null
    companion object{

        /**
         * A single process-wide flag allowing one dialog at a time. Every early return below
         * resets it, or later calls would be refused.
         */
        @Volatile
        var dialogShowing = false


        /***
         * 展示支付挽留弹窗
         */
        fun show(activity: FragmentActivity?,btnListener: ((index:Int) -> Unit)? = null): PayDetainmentDialog? {

            if (activity == null || activity.isFinishing || dialogShowing) {
                return null
            }
            dialogShowing = true

          val payDetainmentBean: HomeBean.Promotion? =GlobalConfig.homeBean?.payDetainment
          // Without a product id no dialog is shown, and the caller gets 0 as if the dialog had
          // been closed.
          if (payDetainmentBean?.productId.isNullOrBlank()){
              btnListener?.invoke(0)
              dialogShowing = false
              return null
            }


            val dialog = PayDetainmentDialog()
            dialog.btnListener = btnListener

            val fragmentManager = activity.supportFragmentManager
            // With state already saved, nothing is added and the caller gets 0. The returned
            // instance is then never attached.
            if (!fragmentManager.isStateSaved) {
                fragmentManager.beginTransaction().add(dialog, "pay_detainmentDialog").commit()
            }else{
                // 如果状态已保存，则不显示弹窗
                dialogShowing = false
                btnListener?.invoke(0)
            }

            return dialog
        }

    }
    private val countdownControllerLazy: Lazy<SubscribeDiscountCountdownController> = lazy {
        createCountdownController()
    }

    private val countdownController: SubscribeDiscountCountdownController
        get() = countdownControllerLazy.value

    private fun createCountdownController(): SubscribeDiscountCountdownController {
        return SubscribeDiscountCountdownController()
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun initView() {
        dialogShowing = true
        mDataBinding?.apply {
            val payDetainment = GlobalConfig.homeBean?.payDetainment
            // The promotion may have been cleared between show() and view creation. In that case
            // the dialog closes at once with 0.
            if (payDetainment == null){
                dialogShowing = false
                btnListener?.invoke(0)
                disMissDialog()
                return
            }
            TraceManager.trace("未支付并退出支付页返回应用_特价弹窗")
            tvTitle.text = payDetainment.title
            tvDiscountAfterPrice.text = getVipOfType(payDetainment.vipType) + "折后价"
            ivClose.setOnClickListener{
                // Listener codes: 0 means closed or skipped, 1 means pay.
                btnListener?.invoke(0)
                disMissDialog()
            }
            ivBtn.setOnClickListener {
                TraceManager.trace("未支付并退出支付页返回应用_特价弹窗", "未支付并退出支付页返回应用_弹窗支付按钮", true)
                btnListener?.invoke(1)
                disMissDialog()
            }
            bindCountdown(this, payDetainment.discountCountdown, payDetainment.price)
            tvPrice.text = floatDecimalTwo(payDetainment.price)
            tvCoupon.text = floatDecimalTwo(payDetainment.couponValue)

            AnimUtil.breathAnim(ivBtn)

        }
    }

    /**
     * vipType 1 to 7 map to fixed labels. Any other value, including 0 or a negative, is shown as
     * lifetime membership.
     */
    fun getVipOfType(vipType: Int): String {
        return when(vipType){
            1->{
                "年会员"
            }
            2->{
                "半年度会员"
            }
            3->{
                "季度会员"
            }
            4->{
                "月会员"
            }
            5->{
                "周会员"
            }
            6->{
                "天会员"
            }
            7->{
                "次会员"
            }
            else -> {
                "终身会员"
            }
        }
    }

    private fun bindCountdown(
        binding: DialogPayDetainmentBinding,
        discountCountDown: Int,
        price: Float,
    ) {
        // INVISIBLE keeps the countdown's layout space, so the rest of the layout does not shift.
        if (discountCountDown <= 0) {
            binding.cusCountdown.visibility = View.INVISIBLE
            return
        }
        countdownController.startCountdown(discountCountDown, price, isCanPurchase = true)

        countdownController.registerCountdownTimeCallback { remainingTime ->
            updateCountdownText(binding, remainingTime)
        }
    }

    private fun updateCountdownText(binding: DialogPayDetainmentBinding, remainingTime: Long) {
        val formattedTime = formatMilliseconds(remainingTime)
        binding.cusCountdown.text = formattedTime
    }
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        // Reading countdownController creates the controller here if no countdown ever ran.
        countdownController.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The remaining time is stored when the view goes. The flag is reset here so that a later
        // show() is allowed.
        countdownController.storeCountdownTime()
        dialogShowing = false
    }
}
