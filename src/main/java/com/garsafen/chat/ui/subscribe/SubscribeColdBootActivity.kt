/*
 * Runs a full-screen VIP purchase page. It loads subscription options through the view model,
 * shows at most two of them, rebuilds a row of payment-method buttons for the selected option, and
 * hands the chosen product to PaymentManager. Payment results come back through onPayResult, which
 * refreshes user info and shows a success dialog, offers a discount retry dialog, or reports the
 * error. A per-option discount countdown starts on selection and is stored when the selection
 * changes, the page exits or it is destroyed. Leaving the page shows a one-time retention dialog
 * to non-VIP users before moving on to GuideExperienceActivity.
 */
package com.garsafen.chat.ui.subscribe

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.formatMilliseconds
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.utils.isNetworkAvailable
import com.ixrivio.base.utils.logD
import com.ixrivio.base.view.rounded.RoundedRelativeLayout
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.PaymentManager
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.refreshPersonal
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.CommonHintDialog
import com.ixrivio.swtkb.dialog.PayDetainmentDialog
import com.ixrivio.swtkb.dialog.PaySuccessDialog
import com.ixrivio.swtkb.dialog.PaySuccessMentorDialog
import com.ixrivio.swtkb.dialog.SubscribeAgreeDialog
import com.ixrivio.swtkb.dialog.SubscribeDetainmentDialog
import com.velvinor.kpler.FKerVideoProgressListener
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.SubscribeVipOptionColdBootAdapter
import com.garsafen.chat.bean.SubscribeBean
import com.garsafen.chat.bean.SubscribeVipOptionBean
import com.garsafen.chat.controller.SubscribeDiscountCountdownController
import com.garsafen.chat.databinding.ActivitySubscribeColdBootBinding
import com.garsafen.chat.extend.createGradientDrawable
import com.garsafen.chat.extend.goOnLineService
import com.garsafen.chat.extend.urlToDrawable
import com.garsafen.chat.ui.guide.GuideExperienceActivity
import com.garsafen.chat.ui.guide.GuidePermissionActivity
import com.garsafen.chat.utils.AnimUtil
import com.garsafen.chat.utils.CustomToast
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.view.floatview.FloatingViewMagnet
import org.libpag.PAGFile
import org.libpag.PAGView

class SubscribeColdBootActivity : BaseActivity<ActivitySubscribeColdBootBinding, SubscribeViewModel>() {

    /**
     * Created first in initView, because every initTrace and startPay call below goes through it.
     */
    private lateinit var paymentManager: PaymentManager
    
    /**
     * 微信支付开始时置为 true，收到支付结果后置为 false
     */
    private var wechatFlow = true
    /**
     * Whether background music is audible; starts true and is flipped by the sound switch wired in
     * initPlayer.
     */
    private var soundOn = true
    
    /**
     * Guards startPay against overlapping orders; hidePayLoading clears it on cancel or error, and
     * onUserInfoFetched clears it after a successful payment.
     */
    private var payInProgress = false

    private fun createOptionAdapter() = SubscribeVipOptionColdBootAdapter(mutableListOf())
    /**
     * Index of the current option in the adapter, updated together with selectedOption in
     * selectOption.
     */
    private var selectedIndex: Int = 0

    /**
     * Option whose product, price and signType are paid for; it also decides the agreement wording
     * and the countdown. Null until bindSubscribeData runs.
     */
    private var selectedOption: SubscribeVipOptionBean? = null

    private fun createCountdownController() =
        SubscribeDiscountCountdownController()

    /**
     * Previously selected position, -1 before the first selection; selectOption uses it to decide
     * whether to store the old countdown and start a new one.
     */
    private var lastPosition = -1

    /**
     * Kept so that a successful payment can dismiss the discount retry dialog in refreshUserInfo.
     */
    private var payDetainmentDialog: PayDetainmentDialog? = null

    /**
     * Position passed in the launch bundle; when it is not -1, bindSubscribeData selects it and
     * starts payment at once.
     */
    private var preselectedPos = -1

    /**
     * Trace label given to PaymentManager.initTrace before each normal payment; the launch intent
     * and bundle may replace the default.
     */
    private var traceSource = "会员活动页面"

    /**
     * Lazy, so the RecyclerView and the click listener share one adapter instance, which stays
     * empty until data arrives.
     */
    val optionAdapter by lazy {
        createOptionAdapter()
    }

    /**
     * Channel used by payWithSelected; initView switches it to WeChat, and renderPayModes falls
     * back to the first listed mode when the option does not offer it.
     */
    private var payMode: PayMode = PayMode.ALIPAY

    /**
     * Evaluated when the activity object is constructed: true when there was no network then, so
     * networkStatusMonitor reloads once the connection returns; bindSubscribeData clears it.
     */
    private var needsReload = !isNetworkAvailable()

    private var detainmentDialog: SubscribeDetainmentDialog? = null
    /**
     * Set once the retention dialog has been shown, so a second exit attempt leaves directly.
     */
    private var detainmentShown = false

    /**
     * Created on first use so that selection, saving and onDestroy all work on the same controller
     * instance.
     */
    private val countdownController by lazy {
        createCountdownController()
    }

    /**
     * Holds the launch trace type before the newbie-guide value is replaced with the default.
     */
    private var initialTraceType: String? = null

    /**
     * Sets dark status bar icons as a side effect before returning the layout.
     */
    override fun getLayoutId(): Int {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        return R.layout.activity_subscribe_cold_boot
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        paymentManager = PaymentManager(this)
        TraceManager.trace("会员活动页面")
        traceSource = intent.getStringExtra(TRACE_TYPE) ?: "会员活动页面"
        initialTraceType = traceSource
        // The newbie-guide entry shows an expiry toast and then traces as the default page source.
        if (traceSource == "newbie_guide_go_activities") {
            CustomToast.showLong("您的体验已结束，开通会员畅聊追爱吧")
            traceSource = "会员活动页面"
        }
        paymentManager.initTrace(traceSource)
        mDataBinding.recyclerViewBuyOption.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDataBinding.recyclerViewBuyOption.adapter = optionAdapter
        mDataBinding.cbAgree.isChecked = GlobalConfig.checkAgreementSubscribe()
        observeSubscribeData()
        updateAgreementText()
        initListeners()
        
        // WeChat becomes the starting channel; renderPayModes may replace it once options arrive.
        selectPayMode(true)

        // Read after the first initTrace, so these values only reach PaymentManager through the
        // initTrace call in payWithSelected. sourceIsKey 0 or absent maps to the keyboard trace,
        // anything else to the profile-page trace.
        val bundle = intent.getBundleExtra(EXTRA_BUNDLE)
        bundle?.run {
            traceSource =
                if (getInt("sourceIsKey", 0) == 0) "switch_vip_keyboard_free_0" else "我的页面"
            preselectedPos = getInt("selectedPos", -1)
        }
        mDataBinding.cbAgree.isChecked = GlobalConfig.checkAgreementSubscribe()
        // Pulses the unlock button; clearUnlockAnimation stops it when the retention dialog opens.
        AnimUtil.breathAnim(mDataBinding.flUnlockBtn, 700, scaleX = 0.9F, scaleY = 0.9F)
        showRenewExplain()
    }

    override fun networkStatusMonitor(networkStatus: Boolean) {
        super.networkStatusMonitor(networkStatus)
        // Reloads only if the first load happened without network; once bindSubscribeData clears
        // needsReload, reconnects do nothing.
        if (networkStatus && needsReload) {
            observeSubscribeData()
        }
    }

    private fun initListeners() {
        // Removal of the floating button is ignored; a tap opens online customer service.
        mDataBinding.floatingMx.setMagnetViewListener(object : FloatingViewMagnet.MagnetViewListener{
            override fun onRemove(p0: View?) {
            }

            override fun onClick(p0: View?) {
                this@SubscribeColdBootActivity.goOnLineService()
            }
        })

        // The retry action registers another observation of freshly requested data.
        mDataBinding.emptyView.registerOnClickListener {
            observeSubscribeData()
        }

        // The wider tap area toggles the checkbox and persists the new consent state.
        mDataBinding.viewAgree.setOnClickListener {
            mDataBinding.cbAgree.isChecked = !mDataBinding.cbAgree.isChecked
            GlobalConfig.saveCheckSubscribeLogin(mDataBinding.cbAgree.isChecked)
        }

        mDataBinding.ivClose.setOnClickListener {
            handleExitRequest()
        }

        // Tapping an unselected option selects it and starts the purchase flow at once; tapping
        // the selected one does nothing.
        optionAdapter.setOnItemClickListener { _, _, position ->
            if (checkAntiShake(optionAdapter.hashCode())) {
                return@setOnItemClickListener
            }
            if (!optionAdapter.getItem(position).selected) {
                selectOption(position)
                onPayClick()
            }
        }

        mDataBinding.flUnlockBtn.setOnClickListener {
            if (checkAntiShake(it.id)) {
                return@setOnClickListener
            }
            onPayClick()
        }
    }

    /**
     * Asks the view model for data, passing whether Alipay is installed. A null result, or one
     * with neither skipMembers nor members, closes the page with a toast; otherwise options are
     * bound and the player is set up, again on every emission.
     */
    private fun observeSubscribeData() {
        val subscribeData =
            mViewModel.getSubscribeData(GlobalConfig.getInstalledAlipay(this@SubscribeColdBootActivity), 0)
        subscribeData.observe(this) { subscribeBean ->
            mDataBinding.emptyView.dismissLoading()
            mDataBinding.emptyView.setNoDataHint("加载失败")
            if ((subscribeBean == null) || (subscribeBean.skipMembers.isNullOrEmpty() && subscribeBean.members.isNullOrEmpty())) {
                ToastUtils.showShort("数据出错啦！")
                finish()
                return@observe
            }
            bindSubscribeData(subscribeBean)
            initPlayer()
        }
    }

    private fun bindSubscribeData(subscribeData: SubscribeBean) {
        mDataBinding.emptyView.visibility = View.GONE
        needsReload = false
        // skipMembers wins whenever it is non-null, even when members is also present.
        val list = subscribeData.skipMembers ?: subscribeData.members
        // The first item becomes the default selection; options with a header tag use the price
        // layout, others the daily-cost layout.
        list?.forEachIndexed { index, option ->
            if (index == 0) {
                option.selected = true
                selectedOption = option
            }
            if (option.headerTag.isNullOrEmpty()) {
                option.layoutType = SubscribeVipOptionBean.ITEM_TYPE_DAILY_COST
            } else {
                option.layoutType = SubscribeVipOptionBean.ITEM_TYPE_PRICE
            }
        }
        // Only the first two options are shown: with three options, subList(0, 2) keeps indexes 0
        // and 1.
        if ((list?.size ?: 0) > 2) {
            optionAdapter.setNewInstance(list?.subList(0, 2))
        } else {
            optionAdapter.setNewInstance(list)
        }
        // Runs the full selection path for index 0 so that the countdown and payment modes match
        // the default.
        selectOption(0)

        // A preselected position auto-accepts the agreement and goes straight to payment. An index
        // outside the shown items matches nothing in selectOption, so selectedOption stays on the
        // default option.
        if (preselectedPos != -1) {
            selectOption(preselectedPos)
            mDataBinding.cbAgree.isChecked = true
            payWithSelected()
        }
    }

    /**
     * Keeps exactly one item marked selected, resets each option's huawei flag and refreshes the
     * list.
     */
    private fun selectOption(position: Int) {
        // Stores the old countdown only when switching away from an earlier real selection; the
        // first call, with lastPosition -1, stores nothing.
        if (selectedOption != null && lastPosition != position && lastPosition != -1) {
            saveCountdown()
        }
        optionAdapter.data.forEachIndexed { index, option ->
            if (index == position) {
                selectedOption = option
                selectedIndex = position
            }
            option.selected = index == position
            option.huawei?.selected = false
        }
        optionAdapter.notifyDataSetChanged()
        // Restarts on any change of position and also on reselecting position 0. Example: calls
        // with 0 then 1 store 0's time and start 1's; calling 1 again neither stores nor starts
        // anything.
        if (lastPosition == 0 || lastPosition != position) {
            startDiscountCountdown(selectedOption?.discountCountdown ?: 0)
        }
        lastPosition = position
        
        // 根据选项更新支付模式列表
        renderPayModes()
    }

    /**
     * 渲染支付模式列表
     */
    private fun renderPayModes() {
        // The row is rebuilt from scratch each time, so every listener captures the current list.
        mDataBinding.llPayModeContainer.removeAllViews()
        val dp7 = dp2px(7)
        val dp2 = dp2px(2F)
        
        try {
            // The list depends on the selected option. If the current mode is absent, the first
            // entry is used; an empty list leaves payMode unchanged.
            val payModeList = PayModelManager.list(selectedOption)
            
            // 确认选中的支付方式是否在新列表中
            if (payModeList.firstOrNull { it.payMode == payMode } == null) {
                if (payModeList.size > 0) payMode = payModeList[0].payMode
            }
            
            payModeList.forEachIndexed { index, item ->
                val payModeView = layoutInflater.inflate(R.layout.item_subscribe_activities_pay_model, null) as RoundedRelativeLayout
                val tvPayMode = payModeView.findViewById<TextView>(R.id.tv_pay_mode)
                val ivIcon = payModeView.findViewById<AppCompatImageView>(R.id.iv_icon)
                val ivRadio = payModeView.findViewById<AppCompatImageView>(R.id.iv_radio)
                
                tvPayMode.text = item.name
                // Alipay and WeChat use bundled icons; other modes supply their own iconResId.
                if (item.payMode == PayMode.ALIPAY) {
                    ivIcon.setImageResource(R.mipmap.icon_subscribe_activities_alipay)
                } else if (item.payMode == PayMode.WECHAT) {
                    ivIcon.setImageResource(R.mipmap.icon_subscribe_activities_wx)
                } else {
                    ivIcon.setImageResource(item.iconResId)
                }
                
                // Zero width with weight 1 splits the row evenly; items after the first get a 7dp
                // left gap.
                val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutParams.weight = 1F
                if (index > 0) {
                    layoutParams.leftMargin = dp7
                }
                
                if (payMode == item.payMode) {
                    ivRadio.setImageResource(R.mipmap.icon_subscribe_activities_radio_selected)
                } else {
                    ivRadio.setImageResource(R.mipmap.icon_subscribe_activities_radio_normal)
                }
                
                // onPayModeClick re-renders the whole row, replacing the view that was clicked.
                payModeView.setOnClickListener { view ->
                    onPayModeClick(item, view)
                }
                
                mDataBinding.llPayModeContainer.addView(payModeView, layoutParams)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        // 支付方式切换后更新协议文字
        updateAgreementText()
        
        // 同步支付方式到适配器
        optionAdapter.setPayMode(payMode)
    }
    
    /**
     * 更新协议文字
     */
    private fun updateAgreementText() {
        // The wording depends on the selected option's renew flag, not on the chosen payment
        // channel.
        if (isRenewSelected()) {
            mViewModel.setDealSpan(mDataBinding.tvVipAgreement, getString(R.string.str_subscribe_pay_vip_renew_service))
        } else {
            mViewModel.setDealSpan(mDataBinding.tvVipAgreement, getString(R.string.str_subscribe_pay_vip_service))
        }
    }
    
    /**
     * 是否选中了续费方式
     */
    private fun isRenewSelected(): Boolean {
        return selectedOption?.isAliPayRenew ?: false
    }
    
    /**
     * 获取服务协议文字
     */
    private fun getServiceAgreementText(): String {
        // Same choice as updateAgreementText, returned as text for the consent dialog.
        return if (isRenewSelected()) {
            getString(R.string.str_subscribe_pay_vip_renew_service)
        } else {
            getString(R.string.str_subscribe_pay_vip_service)
        }
    }
    
    private fun onPayModeClick(item: PayModeBean, view: View) {
        // Ignores taps on the active mode so that the row is not rebuilt needlessly.
        if (payMode == item.payMode) return
        
        payMode = item.payMode
        // 重新渲染支付模式列表
        renderPayModes()
    }

    private fun onPayClick() {
        // Both the unlock button and list taps pass through this one anti-shake key.
        if (checkAntiShake("checkDealAndOrder")) return
        // Without consent, the dialog's confirmation ticks the box, persists it and then pays.
        if (mDataBinding.cbAgree.isChecked) {
            payWithSelected()
        } else {
            val agreementText = getServiceAgreementText()
            SubscribeAgreeDialog.show(this@SubscribeColdBootActivity, agreementText) {
                mDataBinding.cbAgree.isChecked = true
                GlobalConfig.saveCheckSubscribeLogin(true)
                payWithSelected()
            }
        }
    }

    /**
     * 支付
     */
    private fun payWithSelected() {
        // Without a selection there is nothing to pay for. initTrace is repeated so that a
        // traceSource changed after initView, such as one from the launch bundle, is the one
        // recorded.
        val vipOptionBean = selectedOption ?: return
        paymentManager.initTrace(traceSource)
        startPay(payMode, getProductIdOrEmpty(vipOptionBean), vipOptionBean.price, vipOptionBean.signType)
    }
    
    /**
     * 退出请求处理
     */
    private fun handleExitRequest() {
        // A visible retention dialog absorbs further close or back requests.
        if (detainmentDialog?.isVisible == true) {
            return
        }

        // VIP users and anyone who has already seen the retention dialog leave directly; without
        // detainment config the page also exits.
        if (GlobalConfig.isVip() || detainmentShown) {
            exitToGuide()
        } else {
            val detainment = GlobalConfig.homeBean?.detainment ?: run {
                exitToGuide()
                return
            }
            detainmentShown = true
            clearUnlockAnimation()
            // A callback value of 0 means exit; any other value buys the detainment product. A
            // payType equal to Alipay's value selects Alipay, and every other value selects
            // WeChat.
            detainmentDialog = SubscribeDetainmentDialog.show(this, true) { buy ->
                if (buy == 0) {
                    exitToGuide()
                } else {
                    TraceManager.trace("会员活动页挽留弹窗", null, true)
                    GlobalConfig.homeBean?.detainment?.run {
                        // The blank check reads the detainment captured above, while productId,
                        // price and signType come from the current homeBean value.
                        if (!detainment.productId.isNullOrBlank()) {
                            paymentManager.initTrace("会员活动页挽留弹窗进订阅")
                            startPay(
                                if (payType == PayMode.ALIPAY.value) PayMode.ALIPAY else PayMode.WECHAT,
                                productId ?: "", price, signType
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 开启倒计时
     */
    private fun startDiscountCountdown(time: Int) {

        // Zero or negative time hides the timer instead of starting one.
        if (time <= 0) {
            mDataBinding.clCountdownTimer.visibility = View.GONE
            return
        }
        // Starts the controller with the selected option's price and, on each start, registers a
        // callback that writes formatMilliseconds output to the countdown view.
        selectedOption?.run {
            countdownController.startCountdown(
                time,
                price,
                true
            )
            countdownController.registerCountdownTimeCallback {
                mDataBinding.tvCountdown.setText(formatMilliseconds(it))
            }
        }
    }

    /**
     * 退出
     */
    fun exitToGuide() {
        // Stores the countdown first, then opens the guide experience screen, sets both global
        // flags recording that the page was closed, and finishes.
        if (selectedOption != null) {
            saveCountdown()
        }
        GuideExperienceActivity.start(this, 102)
        GlobalConfig.satisfyExperienceFlow = true
        GlobalConfig.activitiesClose = true
        finish()
    }

    /**
     * 储存倒计时
     */
    private fun saveCountdown() {
        countdownController.storeCountdownTime()
    }

    override fun onDestroy() {
        // The countdown is stored before the controller is torn down.
        if (selectedOption != null) {
            saveCountdown()
        }
        countdownController.onDestroy()
        super.onDestroy()
    }
    
    /**
     * 统一的支付入口
     */
    private fun startPay(
        payMode: PayMode,
        productId: String,
        payPrice: Float,
        signType: Int
    ) {
        // One payment at a time: a call while one is open is dropped until payInProgress is
        // cleared.
        if (payInProgress) return
        payInProgress = true
        
        // loginCallback marks the start of payment, and payCallback delivers the result code and
        // an optional message.
        paymentManager.pay(
            payMode = payMode,
            productId = productId,
            payPrice = payPrice,
            signType = signType,
            loginCallback = {
                onPayStart(payMode)
            },
            payCallback = { code, payError ->
                onPayResult(code, payError)
            }
        )
    }
    
    /**
     * 统一的支付开始回调
     */
    private fun onPayStart(payMode: PayMode) {
        // Shows the loading overlay; WeChat payments also set wechatFlow.
        mDataBinding.showPayLoading = true
        if (payMode == PayMode.WECHAT) {
            wechatFlow = true
        }
    }
    
    /**
     * 统一的支付结果回调
     */
    private fun onPayResult(code: Int, payError: String?) {
        // Code 0 is success, 9001 leads to the discount retry dialog, and any other code is an
        // error. On success payInProgress stays set until user info has been fetched.
        wechatFlow = false
        mDataBinding.showPayLoading = false
        
        when (code) {
            0 -> {
                refreshUserInfo()
            }
            9001 -> {
                hidePayLoading()
                checkPayDetainment()
            }
            else -> {
                hidePayLoading()
                onPayError(code, payError)
            }
        }
    }
    
    /**
     * 隐藏支付加载状态
     */
    private fun hidePayLoading() {
        // Clearing the flag re-enables startPay, and the overlay follows it.
        payInProgress = false
        mDataBinding.showPayLoading = payInProgress
    }
    
    /**
     * 通过回调完成的后续操作
     */
    private fun refreshUserInfo() {
        // Re-enables the subscribe view, closes any discount dialog, and fetches user info before
        // success is shown.
        mDataBinding.tvSubscribe.isEnabled = true
        payDetainmentDialog?.disMissDialog()
        UserInfoManage.getUserInfo { onUserInfoFetched(it) }
    }
    private fun onUserInfoFetched(it: Int) {
        // Unblocks payments first; without a user bean, neither the success dialog nor the
        // vip_sort event happens.
        payInProgress = false
        
        val bean = GlobalConfig.userBean ?: return
        showPaySuccessDialog()
        TrackUtil.onEvent("vip_sort", "type_${bean.vipType}")
    }

    /**
     * 支付失败处理
     */
    private fun onPayError(code: Int, payError: String?) {
        hidePayLoading()
        // -100 gets an explanatory dialog whose confirm handler does nothing; other codes toast
        // the message or a default text.
        if (code == -100) {
            CommonHintDialog.show(
                this,
                "温馨提示",
                "支付回调因网络原因可能较慢，稍后请重启app查看支付状态",
                confirmText = "我知道了",
                onConfirm = {
                    onHintConfirmed()
                }
            )
        } else {
            CustomToast.showShort(payError ?: "支付失败，请重试!")
        }
    }

    private fun showPaySuccessDialog() {
        try {
            // Marks the personal page for refresh before the dialog; failures while showing are
            // caught and printed.
            refreshPersonal = true
            // The first action opens customer service, and the second opens the mentor flow.
            PaySuccessDialog.show(this, {
                openCustomerService()
            }, {
                // 点击人工助攻
                onMentorEntryClick()
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 人工助攻
     */
    private fun onMentorEntryClick() {
        // The mentor dialog needs login; a guest is asked to log in first and continues
        // afterwards.
        if (GlobalConfig.isLogin()) {
            showPaySuccessMentor()
        } else {
            UserInfoManage.showLoginDialog(this) {
                showPaySuccessMentor()
            }
        }
    }

    private fun showPaySuccessMentor() {
        // Confirming the mentor dialog closes this page.
        PaySuccessMentorDialog.show(this) {
            finishActivity()
        }
    }

    private fun finishActivity() {
        finish()
    }

    private fun openCustomerService() {
        goOnLineService()
    }

    private fun checkPayDetainment() {
        // Needs payDetainment config; VIP users and an already showing dialog skip it.
        logD(" payBean:${GlobalConfig.homeBean} ")
        val payDetainmentData = GlobalConfig.homeBean?.payDetainment ?: return
        if (GlobalConfig.isVip() || PayDetainmentDialog.dialogShowing) {
            return
        }
        // Shown after 72 ms on the subscribe view's queue. A callback value of 0 dismisses it
        // without paying; any other value pays for the discount product with Alipay or WeChat,
        // chosen by payType.
        mDataBinding.tvSubscribe.postDelayed({
            payDetainmentDialog =
                PayDetainmentDialog.show(this) { postData ->
                    if (postData == 0) return@show
                    paymentManager.initTrace("未支付并退出支付页返回应用_特价弹窗")
                    startPay(
                        if (payDetainmentData.payType == PayMode.ALIPAY.value) PayMode.ALIPAY else PayMode.WECHAT,
                        payDetainmentData.productId ?: "",
                        payDetainmentData.price,
                        payDetainmentData.signType
                    )
                }
        }, 72)
    }

    fun initPlayer() {
        // Applies the config visuals first, then plays the configured music URL or the built-in
        // default, without cache and without controls.
        applyActivitiesConfig()
        mDataBinding.fvPlayer.attach(this)
        var musicUrl = GlobalConfig.configBean?.activitiesBean?.musicUrl ?: BG_MUSIC_URL
        mDataBinding.fvPlayer.setUseCache(false)
        mDataBinding.fvPlayer.showController(false)
        mDataBinding.fvPlayer.start(musicUrl)
        mDataBinding.fvPlayer.registerProgressListener(object : FKerVideoProgressListener {
            override fun start() {
            }

            override fun onProgress(currentPosition: Int, duration: Int) {
            }

            // Restarts on completion so that the music loops.
            override fun complete() {
                mDataBinding.fvPlayer.replay()
            }
        })

        mDataBinding.ivSoundSwitch.setOnClickListener {
            try {
                // Flips the flag, then switches sound and icon to match; player errors are caught
                // and printed.
                soundOn = !soundOn
                if (soundOn) {
                    mDataBinding.fvPlayer.soundOn()
                } else {
                    mDataBinding.fvPlayer.soundOff()
                }
                if (soundOn) {
                    mDataBinding.ivSoundSwitch.setImageResource(R.mipmap.icon_subscribe_activities_sound)
                } else {
                    mDataBinding.ivSoundSwitch.setImageResource(R.mipmap.icon_subscribe_activities_sound_off)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun showPermissions(list: List<String>?) {
        // A null or empty list keeps whatever rows are already shown.
        if (list.isNullOrEmpty()) {
            return
        }
        mDataBinding.llPermission.removeAllViews()
        val permissionLabelUrl =
            GlobalConfig.configBean?.activitiesBean?.permissionLabelUrl
        // Top spacing applied to every row after the first.
        val dp30 = dp2px(13)
        for ((index, item) in list.withIndex()) {
            // Inflated without a parent, so the LinearLayout params read back below are the ones
            // addView assigned.
            val view = LayoutInflater.from(this)
                .inflate(R.layout.item_subscribe_actvities_permission, null)
            val tvPermissionName = view.findViewById<TextView>(R.id.tv_permission_name)
            val ivPermissionLabel = view.findViewById<AppCompatImageView>(R.id.iv_permission_label)
            // The label image loads only when the config has a non-blank URL.
            if (permissionLabelUrl?.isNotBlank() == true) {
                GlideUtils.loadImageView(
                    this,
                    permissionLabelUrl,
                    ivPermissionLabel
                )
            }
            tvPermissionName.text = item
            mDataBinding.llPermission.addView(view)
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            if (index > 0) {
                layoutParams.topMargin = dp30
            }
            view.layoutParams = layoutParams
        }
    }

    private fun showRenewExplain() {
        val renewExplain = GlobalConfig.configBean?.cancelRenewExplain
        if (renewExplain.isNullOrBlank()) {
            // INVISIBLE keeps the explanation's space so that the layout does not shift.
            mDataBinding.tvRenewExplain.visibility = View.INVISIBLE
        } else {
            mDataBinding.tvRenewExplain.visibility = View.VISIBLE
            mDataBinding.tvRenewExplain.text = renewExplain
        }
    }

    fun applyActivitiesConfig() {
        // Without activities config, the default visuals stay in place.
        GlobalConfig.configBean?.activitiesBean?.let {
            val pagUrl = it.pagUrl
            val bgUrl = it.bgUrl
            val bannerUrl = it.bannerUrl
            val buttonColors = it.buttonColors
            val priceColor = it.priceColor
            try {
                // Button colours are converted to ints and drawn as a top-to-bottom gradient; a
                // conversion failure keeps the existing background.
                if (buttonColors.isNotEmpty()) {
                    val colorsArray =
                        buttonColors.map { it.toInt() }.toIntArray()
                    val gradientDrawable = createGradientDrawable(
                        colorsArray,
                        100F,
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                    mDataBinding.flUnlockBtn.background = gradientDrawable
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The price colour tints the countdown label, blocks and dots.
            mDataBinding.tvCountdownFont.setTextColor(priceColor.toInt())
            mDataBinding.tvCountdown.setBlockColor(priceColor.toInt())
            mDataBinding.tvCountdown.setIntervalDotColor(priceColor.toInt())
            // The banner takes the image's natural size and is moved up when its bottom would pass
            // 231dp. Example with dp2px(231)=693, topMargin 300 and height 500: 800-693=107, so
            // topMargin becomes 193. Permission rows are drawn only once the banner image
            // resolves.
            urlToDrawable(bannerUrl) { drawable ->
                drawable?.run {
                    val layoutParams =
                        mDataBinding.ivBanner.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = drawable.intrinsicWidth
                    layoutParams.height = drawable.intrinsicHeight
                    val location = IntArray(2)
                    mDataBinding.ivBanner.getLocationOnScreen(location)
                    val h = layoutParams.topMargin + drawable.intrinsicHeight
                    val i = h - dp2px(231)
                    if (i > 0) {
                        layoutParams.topMargin -= i
                    }
                    mDataBinding.ivBanner.layoutParams = layoutParams
                    showPermissions(it.permissions)
                }
            }
            // Glide loads the same banner URL into the view as well.
            GlideUtils.loadImageView(
                this,
                bannerUrl,
                mDataBinding.ivBanner
            )
            // A background image takes precedence: with a non-blank bgUrl the method returns here
            // and no PAG animation is loaded.
            if (bgUrl.isNotBlank()) {
                urlToDrawable(bgUrl) { drawable ->
                    drawable?.run {
                        mDataBinding.ivBg.setImageDrawable(drawable)
                    }
                }
                return
            }
            // 加载 PAG 动画文件
            PAGFile.LoadAsync(pagUrl) { file ->
                file?.let { playPagFile(mDataBinding.pagView, it) }
            }
        }
    }

    fun playPagFile(view: PAGView, file: PAGFile) {
        // Reached only through PAGFile.LoadAsync when a file loaded.
        view.setComposition(file)
        view.setScaleMode(3)
        view.setRepeatCount(-1)
        view.play()
    }

    companion object {
        const val BG_MUSIC_URL =
            "https://media.example/vip/bg_music.MP3"

        /**
         * Intent keys shared by start and initView.
         */
        const val TRACE_TYPE = "trace_type"
        const val EXTRA_BUNDLE = "extra_bundle"

        fun start(
            context: Context?,
            traceType: String? = null,
            bundle: Bundle? = null
        ) {
            // A null context, huaWeiCheck and VIP users never open this page; a VIP whose keyboard
            // is not added or not selected goes to the permission guide instead.
            context ?: return
            if (GlobalConfig.huaWeiCheck()) {
                //华为包不走这个逻辑
                return
            }
            if (GlobalConfig.isVip()) {
                if (!InputUtil.isIMSAdded(context) || !InputUtil.isSelectedInputMethod(context)) {
                    GuidePermissionActivity.start(context, 102)
                }
            } else {
                Intent(context, SubscribeColdBootActivity::class.java).run {
                    putExtra(TRACE_TYPE, traceType)
                    // The bundle is added only when given; otherwise initView skips its bundle
                    // block.
                    bundle?.run {
                        putExtra(EXTRA_BUNDLE, bundle)
                    }
                    context.startActivity(this)
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed and routed through the same exit logic as the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleExitRequest()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    private fun clearUnlockAnimation() {
        mDataBinding.flUnlockBtn.clearAnimation()
    }

    private fun onHintConfirmed() {}

    private fun getProductIdOrEmpty(vipOptionBean: SubscribeVipOptionBean): String {
        // A missing product id becomes an empty string for PaymentManager.
        return vipOptionBean.productId ?: ""
    }

    private fun selectPayMode(wxSelected: Boolean) {
        // Updates the binding's WeChat flag, the channel and the agreement wording together.
        mDataBinding.wxSelected = wxSelected
        payMode = if (wxSelected) PayMode.WECHAT else PayMode.ALIPAY
        updateAgreementText()
    }
}
