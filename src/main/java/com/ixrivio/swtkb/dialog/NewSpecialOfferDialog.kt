/*
 * A full-screen purchase dialog for a special offer. It picks one of three offer beans from the
 * home config based on `dialogEnum` and plays a chain of animations: a glow and a box, a lid that
 * opens, a price that flies out and counts down from the original price to the offer price, and
 * finally the content card. It then takes payment through `PaymentManager`. `show()` stores the
 * listeners and the manager before adding the fragment, and `initView` reads them. A paying click
 * goes through the agreement check, then `pay`, then `startPay`, then the manager's callback,
 * which routes the result to the success, login or error handler. The companion flag
 * `isDialogShowing` and the per-instance `payLoading` flag stop duplicate dialogs and duplicate
 * payment starts.
 */
package com.ixrivio.swtkb.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.floatDecimalTwo
import com.ixrivio.base.utils.logD
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.PaymentManager
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.NewSpecialOfferBean
import com.garsafen.chat.databinding.DialogNewSpecialOfferBinding
import com.garsafen.chat.databinding.ItemNewSpecialOfferPermissionBinding
import com.garsafen.chat.extend.unDisplayWidth
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.subscribe.PayMode
import com.garsafen.chat.utils.CustomToast
import java.util.Locale

class NewSpecialOfferDialog : AbstractFragmentDialog<DialogNewSpecialOfferBinding>(false, false){

    companion object{

        /**
         * One flag for the whole process, shared by every instance. `initView` sets it, and
         * `onDestroyView` (or a missing bean) clears it. While it is true, `show()` creates
         * nothing.
         */
        var isDialogShowing = false

        /**
         * Returns null and creates nothing when the activity is null or finishing, or when another
         * instance has already reached `initView`. The callbacks and the payment manager are
         * assigned before the fragment is added, so they are in place by the time `initView` runs.
         */
        fun show(
            activity: FragmentActivity?,
            paymentManager: PaymentManager,
            dialogEnum: NewSpecialOfferDialogEnum,
            paySuccessListener: (() -> Unit)? = null,
            payErrorListener: ((errorCode: Int) -> Unit)? = null,
            dismissListener: ((closeButton: Boolean) -> Unit)? = null
        ): NewSpecialOfferDialog?{
            if (activity == null || activity.isFinishing || isDialogShowing){
                return null
            }
            val dialog = NewSpecialOfferDialog()
            dialog.dialogEnum = dialogEnum
            dialog.paySuccessListener = paySuccessListener
            dialog.dismissListener = dismissListener
            dialog.paymentManager = paymentManager
            dialog.payErrorListener = payErrorListener
            // The fragment is only added while the fragment manager has not saved its state. The
            // created instance is returned either way.
            if (!activity.supportFragmentManager.isStateSaved){
                activity.supportFragmentManager.beginTransaction().add(dialog,"newSpecialOfferDialog").commitAllowingStateLoss()
            }
            return dialog
        }
    }

    var paymentManager: PaymentManager? = null

    var paySuccessListener : (() -> Unit)? = null

    var dismissListener : ((closeButton: Boolean) -> Unit)? = null

    var payErrorListener : ((errorCode: Int) -> Unit)? = null

    /**
     * Dim level passed to the base dialog. 0.7 darkens the screen behind the dialog to 70%.
     */
    override var dimAmount: Float = 0.7F

    override var isBackgroundDim: Boolean = true

    /**
     * Guards `startPay` against starting a second payment. It is cleared only by `hidePayLoading`.
     */
    var payLoading : Boolean = false

    var dialogEnum : NewSpecialOfferDialogEnum = NewSpecialOfferDialogEnum.DETAINMENT

    /**
     * Label sent to `TraceManager` and to `paymentManager.initTrace`. `initView` overwrites it
     * with a value that depends on the enum.
     */
    var traceName : String = "冷启动首页特价弹窗"

    /**
     * Stays WECHAT unless the chosen bean has `isAliPayRenew` set.
     */
    var payMode : PayMode = PayMode.WECHAT

    override fun getLayoutId(): Int = R.layout.dialog_new_special_offer

    override fun initView() {
        // The flag is set before any early return, so a second `show()` is rejected even while
        // this instance is bailing out.
        isDialogShowing = true
        if (activity == null){
            disMissDialog()
            return
        }
        // The default covers ACTIVITIES_CLOSE. The DETAINMENT and FLOW cases replace it. The `===`
        // comparison on enum constants behaves the same as `==`.
        var selectedBean = GlobalConfig.getHomeBean()?.specialOfferActivitiesClose
        if (dialogEnum === NewSpecialOfferDialogEnum.DETAINMENT) {
            selectedBean = GlobalConfig.getHomeBean()?.newSpecialOfferDetainment
        } else if (dialogEnum === NewSpecialOfferDialogEnum.FLOW) {
            selectedBean = GlobalConfig.getHomeBean()?.newSpecialOfferFlow
        }
        // If no bean exists for the chosen case, the dialog dismisses and clears the flag at once,
        // so a later `show()` is allowed.
        val bean = selectedBean ?: run {
            disMissDialog()
            isDialogShowing = false
            return
        }
        if (bean.isAliPayRenew) payMode = PayMode.ALIPAY
        // Each case emits one trace event and sets `traceName`. Only DETAINMENT also calls
        // `saveEventSingleTimes` with its key.
        when(dialogEnum){
            NewSpecialOfferDialogEnum.DETAINMENT -> {
                GlobalConfig.saveEventSingleTimes("key_mm_special_offer_detainment_times")
                traceName = "挽留弹窗关闭后特价弹窗"
                TraceManager.trace(traceName)
            }
            NewSpecialOfferDialogEnum.FLOW -> {
                TraceManager.trace("冷启动首页特价弹窗")
                traceName = "冷启动首页特价弹窗"
            }
            NewSpecialOfferDialogEnum.ACTIVITIES_CLOSE -> {
                TraceManager.trace("会员活动页退出特价弹窗")
                traceName = "会员活动页退出特价弹窗"
            }
        }
        // If the binding is null, nothing is bound and no click handlers are set.
        mDataBinding?.apply {
            // The close icon reports `closeButton = true`. The payment paths report `false`.
            ivClose.setOnClickListener {
                dismissListener?.invoke(true)
                disMissDialog()
            }
            // `bindContent` starts the whole animation chain. `setupAgreementText` sets the
            // checkbox that the pay button reads below.
            bindContent(this, bean)
            bindPermissions(this, bean)
            setupAgreementText(this, bean)
            tvBtn.setOnClickListener {
                // A click is ignored when `checkAntiShake` reports a repeat for this view id.
                if (checkAntiShake(it.id)) {
                    return@setOnClickListener
                }
                if (!cbAgree.isChecked){
                    // Darkens the root to 0xB3 alpha behind the agreement dialog. The first lambda
                    // resets the root background to 0. The second lambda ticks the box, saves the
                    // choice and then pays.
                    flRoot.setBackgroundColor(0xB3000000.toInt())
                    SubscribeAgreeDialog.show(activity, getAgreementText(bean), { flRoot.setBackgroundColor(0)}, {
                        cbAgree.isChecked = true
                        GlobalConfig.saveCheckSubscribeLogin(true)
                        pay(bean)
                    })
                    return@setOnClickListener
                }
                pay(bean)
            }
        }
    }

    /**
     * Sends the success callback first, then the dismiss callback with `closeButton = false`, then
     * dismisses the dialog.
     */
    private fun onPaySuccess(){
        logD(" _______________ paySuccessStartTopUp ")
        mDataBinding?.tvBtn?.isEnabled = true
        paySuccessListener?.invoke()
        dismissListener?.invoke(false)
        disMissDialog()
    }

    /**
     * Clears both the in-flight flag and the binding's loading variable, so the next click can
     * start a payment.
     */
    private fun hidePayLoading(){
        payLoading = false
        mDataBinding?.showPayLoading = payLoading
    }

    /**
     * Error code 9001 is forwarded unchanged to `payErrorListener` before the dialog closes. No
     * toast is shown for this case.
     */
    private fun onNeedLogin(){
        payErrorListener?.invoke(9001)
        dismissListener?.invoke(false)
        disMissDialog()
    }

    /**
     * Code -100 opens a hint dialog and leaves this dialog open. Any other code shows a toast with
     * the message, or a default text when the message is null.
     */
    private fun handlePayError(errCode: Int, errMessage: String?){
        hidePayLoading()
        if (errCode == -100){
            CommonHintDialog.show(activity, "温馨提示", "支付回调因网络原因可能较慢，稍后请重启app查看支付状态", "", "", "我知道了") {}
        } else {
            CustomToast.showShort(errMessage ?: "支付失败，请重试!")
        }
    }

    /**
     * Returns immediately while a payment is in flight. A null `paymentManager` also ends the call
     * silently.
     */
    private fun startPay(payMode: PayMode, productId: String, payPrice: Float, signType: Int) {
        if (payLoading){
            return
        }
        payLoading = true
        if (activity == null || activity!!.isFinishing){
            return
        }
        val manager = paymentManager ?: return
        // The first lambda turns the loading view on when the manager starts. The second lambda
        // receives the result code and message.
        manager.pay(
            payMode,
            productId,
            payPrice,
            signType,
            { mDataBinding?.showPayLoading = true },
            { errCode, errMessage ->
                mDataBinding?.showPayLoading = false
                // 0 means paid, 9001 means a login is needed, and any other code is an error. Both
                // failure branches clear the loading state first.
                if (errCode == 0) {
                    onPaySuccess()
                } else {
                    hidePayLoading()
                    if (errCode == 9001){
                        onNeedLogin()
                    } else {
                        handlePayError(errCode,errMessage)
                    }
                }
            })
    }

    /**
     * The trace name is set on the manager before paying. A null `productId` is sent as an empty
     * string.
     */
    private fun pay(bean: NewSpecialOfferBean){
        paymentManager?.initTrace(traceName)
        startPay(payMode,bean.productId ?: "",bean.price,bean.signType)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared flag is released only when the view is torn down, not when the dialog is
        // hidden.
        isDialogShowing = false
    }

    /**
     * Uses the same rule as `setupAgreementText`: the renew-service text for Alipay renewals, the
     * plain service text otherwise.
     */
    fun getAgreementText(bean: NewSpecialOfferBean): String{
        var str = getString(R.string.str_subscribe_pay_vip_service)
        if (bean.isAliPayRenew) str = getString(R.string.str_subscribe_pay_vip_renew_service)
        return str
    }

    /**
     * Runs the price ticks on the main thread so that `tvPrice` can be updated from the runnable.
     */
    private val mainHandler = Handler(Looper.getMainLooper());

    /** 价格滚动动画 */
    fun animatePrice(binding: DialogNewSpecialOfferBinding,bean: NewSpecialOfferBean) {
        try {
            val buildNumberSteps = buildNumberSteps(
                "%.2f".format(Locale.US, bean.price.plus(bean.couponValue)).toDouble(),
                "%.2f".format(Locale.US, bean.price).toDouble()
            )
            // Shows the starting (original) price before the first tick.
            binding.tvPrice.text = buildNumberSteps.first()

            val newList = ArrayList<String>()
            // Samples the full step list down to at most eight evenly spaced entries plus the
            // final one. For example, 50 steps give a stride of 6, picking indices 6, 12, …, 48,
            // and then adding the last step, for 9 entries in total.
            val perCount = buildNumberSteps.size / 8
            var index = perCount
            for (i in 0..7) {
                if (index < buildNumberSteps.size - 1) {
                    newList.add(buildNumberSteps[index])
                    index += perCount
                }
            }
            // The final price is always the last entry. When start equals end, this is the only
            // entry, and the runnable hands off straight away.
            newList.add(buildNumberSteps.last())
            binding.tvPrice.animationDuration = 100L
            // The first tick comes after 400 ms and then every 120 ms. Entries are shown from
            // index 1 onward. With 9 entries, indices 1 to 8 appear between 400 and 1240 ms, and
            // the tick at 1360 ms stops the ticking and starts `scheduleContentDismiss`.
            mainHandler.postDelayed(object : Runnable {
                var count = 1
                override fun run() {
                    try {
                        if (count > newList.size - 1) {
                            mainHandler.removeCallbacks(this)
                            scheduleContentDismiss(binding)
                            return
                        }
                        val value = newList[count]
                        binding.tvPrice.setText(value)
                        mainHandler.postDelayed(this,120L)
                        count++
                    } catch (e : Exception){
                        e.printStackTrace()
                    }
                }
            },400L)
        } catch (e : Exception){
            // On any failure, the final price is shown directly and the chain continues, so the
            // content card still appears.
            e.printStackTrace()
            binding.tvPrice.text = floatDecimalTwo(bean.price)
            scheduleContentDismiss(binding)
        }
    }

    fun setupAgreementText(binding: DialogNewSpecialOfferBinding,bean: NewSpecialOfferBean) {
        // The box starts with the saved agreement choice, which the pay button checks before
        // paying.
        binding.cbAgree.isChecked = GlobalConfig.checkAgreementSubscribe()
        var t = getString(R.string.str_subscribe_pay_vip_renew_service)
        if (!bean.isAliPayRenew) t = getString(R.string.str_subscribe_pay_vip_service)
        //设置可点击文本
        binding.tvVipAgreement.movementMethod = LinkMovementMethod.getInstance()
        // Each bracketed agreement title is 10 characters long, counting both brackets. A title
        // that is missing from the text gives index -1 and gets no span. `LinkMovementMethod` is
        // what delivers taps to these `ClickableSpan`s.
        val firstIndex = t.indexOf("《付费会员服务协议》", 0)
        val firstEnd = firstIndex + 10
        val secondIndex = t.indexOf("《自动续费服务协议》", 0)
        val secondEnd = secondIndex + 10
        val builder = SpannableString(t)
        if (firstIndex > -1) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The URL comes from the config bean at click time, or is an empty string when
                    // no config is loaded.
                    val vipExplainUrl = GlobalConfig.getConfigBean()?.vipExplainUrl ?: ""
                    WebViewActivity.start(context, "付费会员服务协议", vipExplainUrl)
                    // Making the highlight transparent removes the tap highlight that the movement
                    // method draws over the link.
                    binding.tvVipAgreement.highlightColor = Color.TRANSPARENT
                }

                // Links are drawn white and bold with no underline instead of the default link
                // style.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.WHITE
                    ds.isFakeBoldText = true //设置加粗
                    ds.isUnderlineText = false //是否设置下划线
                }
            }, firstIndex, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (secondIndex > -1) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val vipRenewExplainUrl = GlobalConfig.getConfigBean()?.vipRenewExplainUrl
                        ?: ""
                    WebViewActivity.start(context, "自动续费服务协议", vipRenewExplainUrl)
                    binding.tvVipAgreement.highlightColor = Color.TRANSPARENT
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FFFFFFFF")
                    ds.isFakeBoldText = true //设置加粗
                    ds.isUnderlineText = false //是否设置下划线
                }
            }, secondIndex, secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvVipAgreement.text = builder
    }

    fun bindContent(binding: DialogNewSpecialOfferBinding,bean: NewSpecialOfferBean){
        binding.tvHint.text = bean.activitiesDirection
        // `tvPrice` starts at the original price, which `animatePrice` later counts down.
        binding.tvPrice.text = floatDecimalTwo(bean.price.plus(bean.couponValue))
        binding.tvContentTitle.text = bean.title
        val spannableString = SpannableString("￥${floatDecimalTwo(bean.price)}")
        // Only the first character, the currency sign, is enlarged to 20 dp.
        spannableString.setSpan(AbsoluteSizeSpan(dp2px(20)),0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvContentPrice.text = spannableString
        val residue = "${bean.residue}" + "个"
        //剩余+residue+名额
        val spanResidue = SpannableString("剩余" + residue + "名额")
        // The span starts after the two-character prefix and covers the count plus its suffix. For
        // example, `residue` 5 gives "5个", so the span covers characters 2 to 4.
        spanResidue.setSpan(AbsoluteSizeSpan(dp2px(18)),2,residue.length+2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanResidue.setSpan(ForegroundColorSpan(0xFFFF1C8A.toInt()),2,residue.length+2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvContentResidueCount.text = spanResidue
        binding.tvVipDescription.text = bean.discountDescription
        val mLightView = binding.ivLight
        // Starts the chain: the glow, then the container scales in over 1 s, then the lid opens,
        // and 700 ms later the price flies out.
        mLightView.startLightAnim()
        val mSpecialOfferContainer = binding.clSpecialOfferAnimContainer
        mSpecialOfferContainer.showWithScale {
            val mSpecialOfferBoxLid = binding.ivBoxLid
            mSpecialOfferBoxLid.animateBoxLid()
            // The delay is posted on the lid view. Errors in `showPriceFly` are caught so the
            // dialog stays up.
            binding.ivBoxLid.postDelayed({
                try {
                    showPriceFly(binding,bean)
                }catch (e : Exception){
                    e.printStackTrace()
                }
            },700L)
        }
    }

    /**
     * One second after the price settles, the animation container shrinks over 500 ms, and only
     * when that ends does the content container scale in.
     */
    fun scheduleContentDismiss(binding: DialogNewSpecialOfferBinding){
        binding.tvHint.postDelayed({
            try {
                val mSpecialOfferContainer = binding.clSpecialOfferAnimContainer
                mSpecialOfferContainer.scaleDismiss(500L) {
                    val mSpecialOfferContentContainer = binding.clSpecialOfferContentContainer
                    mSpecialOfferContentContainer.showWithScale()
                }
            }catch (e : Exception){
                e.printStackTrace()
            }
        },1000L)
    }

    fun bindPermissions(binding: DialogNewSpecialOfferBinding,bean: NewSpecialOfferBean){
        // Clearing first keeps repeated binds from stacking rows. A null or empty list leaves the
        // card empty.
        binding.llContentCard.removeAllViews()
        val permissions = bean.permissions
        if (permissions.isNullOrEmpty()) {
            return
        }
        val paddingMargin = dp2px(16)
        permissions.forEachIndexed { index, permission ->
            val childView = LayoutInflater.from(context).inflate(R.layout.item_new_special_offer_permission,null)
            // The row is added before its layout params are read. Inflated with a null parent it
            // has none, and `addView` gives it `LinearLayout` params, which the cast relies on.
            binding.llContentCard.addView(childView)
            val layoutParams = childView.layoutParams as LinearLayout.LayoutParams
            // Every row except the last gets a 16 dp bottom margin. Three permissions give margins
            // on the first two rows.
            if (index < permissions.size - 1) {
                layoutParams.bottomMargin = paddingMargin
            }
            childView.layoutParams = layoutParams
            DataBindingUtil.bind<ItemNewSpecialOfferPermissionBinding>(childView)?.apply {
                tvPerTitle.text = permission.title
                // Each user column shows the right or error icon depending on its flag.
                ivVipUser.setImageResource(if (permission.vipUserPer) R.mipmap.icon_new_special_offer_content_right else R.mipmap.icon_new_special_offer_content_error)
                ivFreeUser.setImageResource(if (permission.freeUserPer) R.mipmap.icon_new_special_offer_content_right else R.mipmap.icon_new_special_offer_content_error)
                val icon = permission.icon
                // The icon is loaded only for a non-blank URL. `context!!` throws if the fragment
                // is detached.
                if (icon.isNotBlank()){
                    GlideUtils.loadImageView(
                        ctx = context!!,
                        url = icon,
                        imageView = ivPerIcon
                    )
                }
            }
        }
    }

    //盲盒盖子动画
    fun View.animateBoxLid() {
        // The pivot is the bottom-right corner, so the lid tips 20° around that corner while
        // rising 70 px over 1 s.
        pivotX = width.toFloat()
        pivotY = height.toFloat()
        val ppbTranslation = PropertyValuesHolder.ofFloat("translationY", 0f, -70f)
        val ppbRotation = PropertyValuesHolder.ofFloat("rotation", 0f, 20f)
        val boxLidAnimator = ObjectAnimator.ofPropertyValuesHolder(this, ppbTranslation, ppbRotation)
        val set = AnimatorSet()
        set.playTogether(
            boxLidAnimator
        )
        set.duration = 1000
        set.interpolator = AccelerateDecelerateInterpolator()
        set.start()
    }

    // 具有缩放透明度的view的动画
    fun View.scaleInView(animEndCallBack: (() -> Unit)? = null) {
        // The view is reset to invisible and zero scale. The animator then starts at 0.5 scale,
        // overshoots to 1.3 and settles at 1, with the optional callback at the end.
        alpha = 0f
        scaleX = 0f
        scaleY = 0f
        val ppbScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1.3f, 1f)//x轴先放大到1.3倍再恢复原大小
        val ppbScaleY = PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1.3f, 1f)//y轴先放大到1.3倍再恢复原大小
        val ppbAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)//结束态，完全不透明
        val boxLidAnimator = ObjectAnimator.ofPropertyValuesHolder(this, ppbScaleX, ppbScaleY, ppbAlpha)

        val set = AnimatorSet()
        set.playTogether(
                boxLidAnimator
        )
        set.duration = 1000
        animEndCallBack?.apply { set.addListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                invoke()
            }
        }) }
        set.start()
    }

    fun View.showWithScale(animEndCallBack: (() -> Unit)? = null) {
        // Forces the view visible, then grows it from zero to full size and opacity over 1 s. The
        // callback, if any, runs when the animation ends.
        visibility = View.VISIBLE
        alpha = 0f
        scaleX = 0f
        scaleY = 0f
        val ppbScaleX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f)//结束态，x轴恢复原大小
        val ppbScaleY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)//结束态，y轴恢复原大小
        val ppbAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)//结束态，完全不透明
        val boxLidAnimator = ObjectAnimator.ofPropertyValuesHolder(this, ppbScaleX, ppbScaleY, ppbAlpha)

        val set = AnimatorSet()
        set.playTogether(
                boxLidAnimator
        )
        set.duration = 1000
        animEndCallBack?.apply { set.addListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                invoke()
            }
        }) }
        set.start()
    }

    // 浮点数格式化
    fun formatNumber(number: Double): String {
        // Whole values drop the decimal part: 3.0 becomes "3" and 3.01 stays "3.01". A value such
        // as 3.5 prints as "3.5", not "3.50".
        val newNumber = number.toLong()
        return if (number == newNumber.toDouble()) newNumber.toString() else number.toString()
    }

    // 生成从起始值到结束值的数字字符串列表
    fun buildNumberSteps(startValue: Double, end: Double): List<String> {
        // Walks the cents one step at a time until they match the end's cents, then walks the
        // whole part by 1. For example, 3.02 to 1.00 gives "3.02", "3.01", "3", "2", "1". The loop
        // exits on exact double equality, which holds because both sides are two-decimal rounded.
        var start = startValue
        val strEnd = "%.2f".format(Locale.US, end)
        val resultList = mutableListOf<String>()

        while (start != end) {
            println("start: ${formatNumber(start)}")
            resultList.add(formatNumber(start))
            val startDecimal = "%.2f".format(Locale.US, start).substringAfter('.')
            val endDecimal = strEnd.substringAfter('.')

            when {
                startDecimal != endDecimal -> {
                    val startDecimalValue = startDecimal.toDouble() / 100
                    val endDecimalValue = endDecimal.toDouble() / 100

                    when {
                        startDecimalValue > endDecimalValue -> {
                            // `toInt()` keeps the whole part, and the cents move one hundredth
                            // toward the end's cents.
                            start = roundCents(start.toInt() + (startDecimalValue - 0.01))
                            continue
                        }
                        startDecimalValue < endDecimalValue -> {
                            start = roundCents(start.toInt() + (startDecimalValue + 0.01))
                            continue
                        }
                        else -> {
                            start = roundCents(start.toInt() + endDecimalValue)
                            continue
                        }
                    }
                }
                else -> {
                    when {
                        start.toInt() > end.toInt() -> {
                            // Once the cents match, the whole part moves by 1 and the end's cents
                            // are kept, so every value lands on the same fraction.
                            start = roundCents(start.toInt() - 1 + endDecimal.toDouble() / 100)
                            continue
                        }
                        start.toInt() < end.toInt() -> {
                            start = roundCents(start.toInt() + 1 + endDecimal.toDouble() / 100)
                            continue
                        }
                        else -> {
                            // The cents and whole part already match, so the value is set to `end`
                            // exactly to end the loop.
                            start = end
                            continue
                        }
                    }
                }
            }
        }

        resultList.add(formatNumber(start))
        println("end: ${formatNumber(start)}")
        return resultList
    }

    /**
     * Snaps a value to two decimals so that float error from adding cents cannot stop the
     * exact-equality exit in `buildNumberSteps`.
     */
    private fun roundCents(value: Double): Double = Math.round(value * 100) / 100.0

    fun showPriceFly(binding: DialogNewSpecialOfferBinding,bean: NewSpecialOfferBean) {
        // The price block is centred horizontally using its width from `unDisplayWidth`. It starts
        // 25 dp above the lower edge of the lid and drops 130 dp.
        binding.flPrice.visibility = View.VISIBLE
        //计算起止位置
        val startX = ScreenUtils.getScreenWidth() / 2 - binding.flPrice.unDisplayWidth() / 2f
        val startY = binding.ivBox.top + (binding.ivBoxLid.measuredHeight) - dp2px(25)
        moveView(
            binding.flPrice,
            startX,
            startY.toFloat(),
            startX,
            startY.toFloat() + dp2px(130f)
        ) {
            //显示提示
            binding.tvHint.visibility = View.VISIBLE
            // When the fall ends, the hint pops in, the glow shrinks away, the stars appear and
            // the price count begins.
            binding.tvHint.scaleInView()
            binding.ivLight.scaleDismiss()
            binding.ivStar1.showWithScale()
            binding.ivStar2.showWithScale()
            animatePrice(binding,bean)
        }
    }

    // 闪光动画
    fun View.startLightAnim() {
        // The glow grows from 0.3 to full over 1.5 s. A separate linear rotation turns it 360° in
        // 5 s and repeats once, giving two turns over 10 s.
        alpha = 0.3f
        scaleX = 0.3f
        scaleY = 0.3f
        val ppbScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.3f, 1f)//结束态，x轴恢复原大小
        val ppbScaleY = PropertyValuesHolder.ofFloat("scaleY", 0.3f, 1f)//结束态，y轴恢复原大小
        val ppbAlpha = PropertyValuesHolder.ofFloat("alpha", 0.3f, 1f)//结束态，完全不透明
        val lightAnimator = ObjectAnimator.ofPropertyValuesHolder(this, ppbScaleX, ppbScaleY, ppbAlpha)

        val set = AnimatorSet()
        set.playTogether(
                lightAnimator
        )
        set.duration = 1500

        ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            duration = 5000
            interpolator = LinearInterpolator()
            repeatCount = 1
            start()
        }

        set.addListener(LightRotationAnimListener())
        set.start()
    }

    // 消失动画
    fun View.scaleDismiss(durationTime: Long = 1000,animEndCallBack: (() -> Unit)? = null) {
        // Always starts from full size and full opacity, whatever the view's current state. It
        // does not change visibility, so the view stays in layout at zero scale.
        alpha = 1f
        scaleX = 1f
        scaleY = 1f
        val ppbScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f)//结束态，x轴缩小为0
        val ppbScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f)//结束态，y轴缩小为0
        val ppbAlpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)//结束态，完全透明
        val outerGlowAnimator = ObjectAnimator.ofPropertyValuesHolder(this, ppbScaleX, ppbScaleY, ppbAlpha)

        val set = AnimatorSet()
        set.playTogether(
                outerGlowAnimator
        )
        set.duration = durationTime
        animEndCallBack?.apply { set.addListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                invoke()
            }
        }) }
        set.start()
    }

    // 移动动画
    fun moveView(view: View, startX: Float, startY: Float, endX: Float, endY: Float,
                 moveOnEndListener: () -> Unit) {
        // 开始动画之前状态设置
        view.alpha = 0f
        // The view is placed at the start point, invisible and at zero scale, before the animation
        // starts. `set.duration` gives all five animators 1 s, so the end callback on `yAnimator`
        // fires with the rest.
        view.scaleX = 0f
        view.scaleY = 0f
        view.x = startX
        view.y = startY

        // 属性动画设置
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f)
        // Animating alpha from 1 to 1 makes the view fully opaque from the first frame, even
        // though it was set to 0 before the animation.
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 1f)
        val xAnimator = ObjectAnimator.ofFloat(view, "x", startX, endX).apply {
            interpolator = AccelerateInterpolator()
        }
        val yAnimator = ObjectAnimator.ofFloat(view, "y", startY, endY).apply {
            interpolator = AccelerateInterpolator()
            addListener(object : AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    moveOnEndListener.invoke()
                }
            })
        }
        val set = AnimatorSet()
        set.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator, xAnimator, yAnimator)
        set.duration = 1000
        set.start()
    }

    /**
     * Every callback is empty, so adding this listener to the glow's animation set has no effect.
     */
    internal class LightRotationAnimListener : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }
}
