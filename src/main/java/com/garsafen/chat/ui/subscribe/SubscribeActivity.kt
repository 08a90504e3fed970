/*
 * Sells VIP subscription plans on one screen: it loads a SubscribeBean through the view model,
 * then binds the plans, comments, permissions and a scrolling broadcast strip, and starts payments
 * through PaymentManager. Control runs initView, then loadSubscribeData, onSubscribeDataLoaded and
 * bindSubscribeData, which selects the first plan and may pay at once, based on the trace type or
 * on a preselected position from the launch bundle. Payment results come back through onPayResult
 * and split into success, code 9001 (a delayed promotion dialog) or an error message.
 * selectedOption, currentPosition, payMode and the payLoading guard are written from several
 * paths, so plan changes should go through selectOption to keep the countdown, adapter flags and
 * pay-mode row in step. Leaving through close or back passes through showDetainmentOrFinish, which
 * shows the detainment dialog at most once per instance.
 */
package com.garsafen.chat.ui.subscribe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.formatMilliseconds
import com.ixrivio.base.utils.isNetworkAvailable
import com.ixrivio.base.view.rounded.RoundedRelativeLayout
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.PaymentManager
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.refreshPersonal
import com.ixrivio.swtkb.dialog.CommonHintDialog
import com.ixrivio.swtkb.dialog.PayDetainmentDialog
import com.ixrivio.swtkb.dialog.PaySuccessDialog
import com.ixrivio.swtkb.dialog.PaySuccessMentorDialog
import com.ixrivio.swtkb.dialog.SubscribeAgreeDialog
import com.ixrivio.swtkb.dialog.SubscribeDetainmentDialog
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.SubscribeCommentAdapter
import com.garsafen.chat.adapter.SubscribePermissionAdapter
import com.garsafen.chat.adapter.SubscribeVipOptionAdapter
import com.garsafen.chat.bean.HomeBean
import com.garsafen.chat.bean.SubscribeBean
import com.garsafen.chat.bean.SubscribeBroadcastBean
import com.garsafen.chat.bean.SubscribePermissionBean
import com.garsafen.chat.bean.SubscribeVipOptionBean
import com.garsafen.chat.controller.SubscribeDiscountCountdownController
import com.garsafen.chat.databinding.ActivitySubscribeBinding
import com.garsafen.chat.extend.goOnLineService
import com.garsafen.chat.utils.AnimUtil
import com.garsafen.chat.utils.CustomToast
import com.garsafen.chat.view.SpaceItemDecoration
import com.garsafen.chat.view.floatview.FloatingViewMagnet

class SubscribeActivity : BaseActivity<ActivitySubscribeBinding, SubscribeViewModel>() {
    companion object {
        const val TRACE_TYPE = "trace_type"
        const val EXTRA_BUNDLE = "extra_bundle"
        const val FROM_TYPE = "from_type"
        const val FROM_TYPE_SPLASH = 1001
        /**
         * Calls ActivityManager.finishActivity for this class before launching, even when context
         * is null, in which case nothing is started. requestCode is not used as a result request:
         * it only travels as the FROM_TYPE extra, which initView compares with FROM_TYPE_SPLASH
         * (1001).
         */
        fun start(
            context: Context?, from: String? = null, bundle: Bundle? = null, requestCode: Int = 0
        ) {
            ActivityManager.finishActivity(SubscribeActivity::class.java)
            context?.let {
                val intent = Intent(context, SubscribeActivity::class.java)
                intent.putExtra(FROM_TYPE, requestCode)
                intent.putExtra(TRACE_TYPE, from)
                bundle?.let { intent.putExtra(EXTRA_BUNDLE, bundle) }
                context.startActivity(intent)
            }
        }
    }

    private var subscribeDetainmentDialog: SubscribeDetainmentDialog? = null
    private var selectedOption: SubscribeVipOptionBean? = null

    /**
     * Either 0 or 1 and passed to getSubscribeData. initView sets it to 1 only when the screen was
     * started with FROM_TYPE_SPLASH and a bundle, and MMKV holds a value under the launcher-times
     * key.
     */
    private var launcherTimesFlag = 0
    /**
     * Read once, from network availability at construction. While true, networkStatusMonitor
     * reloads data when the network comes back. bindSubscribeData clears it.
     */
    private var pendingReload = !isNetworkAvailable()
    private var fromType = 0
    /**
     * Guard in startPay that allows one payment request at a time. Only hidePayLoading clears it,
     * which onPayResult calls for non-zero codes. After a code 0 result it stays set, so later
     * startPay calls in this instance return early.
     */
    private var payLoading = false
    private var payDetainmentDialog: PayDetainmentDialog? = null
    /**
     * Set when the detainment dialog is first shown, so the next close or back press finishes
     * directly.
     */
    private var detainmentShown = false
    /**
     * Kept so a later startBarrageAnim call and onDestroy can cancel the running animator.
     */
    private var barrageAnimator: ObjectAnimator? = null
    private lateinit var paymentManager: PaymentManager
    /**
     * Handed to the option adapter when it is created. bindSubscribeData later replaces the
     * adapter's data with setNewInstance, so this list is not the live plan list after binding.
     */
    private var vipOptions = mutableListOf<SubscribeVipOptionBean>()
    /**
     * The private lazy property would compile to a getter with the same JVM signature as the
     * public getOptionAdapter() below, so the getter is renamed to avoid the clash. The same
     * applies to permissionAdapter.
     */
    @get:JvmName("optionAdapterLazy")
    private val optionAdapter: SubscribeVipOptionAdapter by lazy {
        SubscribeVipOptionAdapter(vipOptions)
    }
    private val commentAdapter: SubscribeCommentAdapter by lazy {
        SubscribeCommentAdapter()
    }
    @get:JvmName("permissionAdapterLazy")
    private val permissionAdapter: SubscribePermissionAdapter by lazy {
        SubscribePermissionAdapter()
    }

    /**
     * Defaults to WECHAT. refreshPayModes switches it to the first offered mode when the selected
     * plan does not offer it, and setWechatSelected overwrites it.
     */
    private var payMode: PayMode = PayMode.WECHAT
    /**
     * initView replaces this default with the intent or bundle value. It selects the branch in
     * autoPayFromTrace and is passed to paymentManager.initTrace before ordinary payments.
     */
    private var traceType = "首页"
    /**
     * -1 means no preselected plan. A value read from the bundle's "selectedPos" makes
     * bindSubscribeData select that plan and pay right after binding.
     */
    private var selectedPosition = -1
    /**
     * The position last passed to selectOption, -1 before the first call. selectOption uses it to
     * decide whether to store and restart the countdown.
     */
    private var currentPosition = -1
    private val countdownController: SubscribeDiscountCountdownController by lazy {
        SubscribeDiscountCountdownController()
    }

    private var waitingWechatResult = true
    private fun doNothing() {}
    private fun reloadSubscribeData() {
        loadSubscribeData()
    }

    /**
     * The loading state is dismissed and the failure hint set before the check, so the empty view
     * is already correct if it is shown again later. A null bean, or one with no members, shows a
     * toast and closes the screen rather than showing an empty plan list.
     */
    private fun onSubscribeDataLoaded(bean: SubscribeBean?) {
        mDataBinding.emptyView.dismissLoading()
        mDataBinding.emptyView.setNoDataHint("加载失败")
        if (bean == null || bean.members.isNullOrEmpty()) {
            ToastUtils.showShort("数据出错啦！")
            finish()
        } else {
            bindSubscribeData(bean)
        }
    }

    /**
     * A result of 0 closes the screen. Any other result pays for the home bean's detainment
     * product, labelled with its own trace. A blank productId does nothing and leaves the screen
     * open. The pay mode is ALIPAY only when payType equals ALIPAY.value; any other value means
     * WECHAT.
     */
    private fun onDetainmentDialogResult(promotion: HomeBean.Promotion, i: Int) {
        if (i == 0) {
            finish()
            return
        }
        GlobalConfig.getHomeBean()?.detainment?.let { detainment ->
            if (promotion.productId.isNullOrBlank()) {
                return@let
            }
            paymentManager.initTrace("会员主页面退出后弹窗")
            val mode =
                if (detainment.payType == PayMode.ALIPAY.value) PayMode.ALIPAY else PayMode.WECHAT
            startPay(mode, detainment.productId.orEmpty(), detainment.price, detainment.signType)
        }
    }

    private fun onLoginDialogResult(i: Int) {
        showMentorDialog()
    }

    private fun onCountdownTick(leftTimes: Long) {
        mDataBinding.ctView.setText(formatMilliseconds(leftTimes))
    }

    /**
     * The result code is not checked. The success dialog and the vip_sort event follow only when a
     * user bean is stored; for example, vipType 2 logs "type_2".
     */
    private fun onUserInfoResult(i: Int) {
        val userBean = GlobalConfig.getUserBean()
        if (userBean != null) {
            showPaySuccessDialog()
            TrackUtil.onEvent("vip_sort", "type_" + userBean.vipType)
        }
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * Example: code 0 goes to onPaySuccess and leaves payLoading set. Code 9001 clears loading and
     * may show the promotion dialog after a short delay. Code -100 shows the network hint dialog.
     * Any other code shows a toast with the message, or the default text when the message is null.
     */
    private fun onPayResult(code: Int, message: String?) {
        waitingWechatResult = false
        mDataBinding.showPayLoading = false
        if (code == 0) {
            onPaySuccess()
        } else {
            hidePayLoading()
            if (code == 9001) {
                showPayDetainmentDelayed()
            } else {
                showPayError(code, message)
            }
        }
    }

    /**
     * The breath animation restarts whatever the choice, because showPayDetainment cleared it. A
     * non-zero result buys the promotion product with its own pay type.
     */
    private fun onPayDetainmentResult(promotion: HomeBean.Promotion, i: Int) {
        startBreathAnim()
        if (i == 0) {
            return
        }
        paymentManager.initTrace("未支付并退出支付页返回应用_特价弹窗")
        val mode =
            if (promotion.payType == PayMode.ALIPAY.value) PayMode.ALIPAY else PayMode.WECHAT
        startPay(mode, promotion.productId.orEmpty(), promotion.price, promotion.signType)
    }

    private fun onCloseClick(view: View) {
        showDetainmentOrFinish()
    }

    private fun onAgreeClick(view: View) {
        mDataBinding.cbAgree.isChecked = !mDataBinding.cbAgree.isChecked
        GlobalConfig.saveCheckSubscribeLogin(mDataBinding.cbAgree.isChecked)
    }

    /**
     * Tapping the mode that is already active does nothing. Otherwise the whole row is rebuilt,
     * which also refreshes the tip, the agreement text and the adapter's pay mode.
     */
    private fun onPayModeClick(bean: PayModeBean, view: View) {
        if (payMode == bean.payMode) return
        payMode = bean.payMode
        refreshPayModes()
    }

    /**
     * Throttled by the adapter's hash code. Tapping the plan that is already selected is ignored.
     * Any other tap both selects that plan and goes on to pay, or to the agreement dialog.
     */
    private fun onOptionItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, i: Int
    ) {
        if (checkAntiShake(optionAdapter.hashCode())) {
            return
        }
        if (optionAdapter.getItem(i).selected) return
        selectOption(i)
        payOrAgree()
    }

    /**
     * Called by PaymentManager when the request starts, before a result arrives. It shows the
     * loading overlay.
     */
    private fun onPayStart(mode: PayMode) {
        mDataBinding.showPayLoading = true
        if (mode == PayMode.WECHAT) {
            waitingWechatResult = true
        }
    }

    /**
     * The button animation is cleared while the dialog is up. The reference is kept so
     * onPaySuccess can dismiss the dialog.
     */
    private fun showPayDetainment(promotion: HomeBean.Promotion) {
        clearSubscribeAnim()
        payDetainmentDialog = PayDetainmentDialog.show(this) { i ->
            onPayDetainmentResult(promotion, i)
        }
    }

    /**
     * Unlike checkAgreeAndPay, this also saves the agreement choice.
     */
    private fun agreeAndPay() {
        mDataBinding.cbAgree.isChecked = true
        GlobalConfig.saveCheckSubscribeLogin(true)
        payCurrentOption()
    }

    private fun openOnlineService() {
        goOnLineService()
    }

    /**
     * Asks a logged-out user to log in first. The login callback shows the mentor dialog whatever
     * code it receives.
     */
    private fun showMentorAfterLogin() {
        if (GlobalConfig.isLogin()) showMentorDialog()
        else UserInfoManage.showLoginDialog(this) { i ->
            onLoginDialogResult(i)
        }
    }

    /**
     * Wires the floating button to online service, the empty view to a reload, the agreement row
     * to toggle and save the checkbox, the close icon to the detainment flow, and both plan taps
     * and the subscribe button into payOrAgree.
     */
    private fun bindListeners() {
        mDataBinding.floatingMx.setMagnetViewListener(object : FloatingViewMagnet.MagnetViewListener {
            override fun onRemove(magnetView: View) {}

            override fun onClick(magnetView: View) {
                goOnLineService()
            }
        })
        mDataBinding.emptyView.registerOnClickListener {
            reloadSubscribeData()
        }
        mDataBinding.viewAgree.setOnClickListener { view -> onAgreeClick(view) }
        mDataBinding.ivClose.setOnClickListener { view -> onCloseClick(view) }
        optionAdapter.setOnItemClickListener { adapter, view, i ->
            onOptionItemClick(
                adapter, view, i
            )
        }
        mDataBinding.tvSubscribe.setOnClickListener { view -> onSubscribeClick(view) }
    }

    /**
     * Throttled by view id here. payOrAgree also applies its own throttle key.
     */
    private fun onSubscribeClick(view: View) {
        if (checkAntiShake(view.id)) {
            return
        }
        payOrAgree()
    }

    fun getAgreementText(): String {
        return getString(
            if (isRenewal()) R.string.str_subscribe_pay_vip_renew_service
            else R.string.str_subscribe_pay_vip_service
        )
    }

    fun clearSubscribeAnim() {
        mDataBinding.tvSubscribe.clearAnimation()
    }

    /**
     * A null or empty list hides both the title and the list. Otherwise the list becomes the
     * adapter's data.
     */
    fun showPermissions(permissions: List<*>?) {
        if (!permissions.isNullOrEmpty()) {
            mDataBinding.ivPermissionTitle.visibility = View.VISIBLE
            mDataBinding.recycleViewPermissions.visibility = View.VISIBLE
            permissionAdapter.setNewInstance(permissions as MutableList<SubscribePermissionBean>)
        } else {
            mDataBinding.ivPermissionTitle.visibility = View.GONE
            mDataBinding.recycleViewPermissions.visibility = View.GONE
        }
    }

    fun hidePayLoading() {
        payLoading = false
        mDataBinding.showPayLoading = false
    }

    /**
     * Shows the first broadcast, then slides barrageLayout from 0 to -(screen width + 220dp) over
     * 7000 ms, linearly and forever, so each pass ends fully past the left edge. Example: a 1080
     * px screen where dp2px(220) gives 660 ends at -1740f.
     */
    fun startBarrageAnim(notifyList: List<SubscribeBroadcastBean?>) {
        if (notifyList.isEmpty()) return
        val screenWidth = ScreenUtils.getScreenWidth()
        val dp220 = dp2px(220)
        var index = 0
        if (index >= notifyList.size) {
            index = 0
        }
        if (index < notifyList.size) {
            mDataBinding.setBean(notifyList[index])
        }
        val translationX = -(screenWidth + dp220).toFloat()
        barrageAnimator?.cancel()
        val objectAnimator = ObjectAnimator.ofFloat(
            mDataBinding.barrageLayout, "translationX", 0f, translationX
        )
        objectAnimator.setDuration(7000)
        objectAnimator.repeatCount = ValueAnimator.INFINITE
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.addListener(object : AnimatorListenerAdapter() {
            // Each repeat shows the next broadcast, wrapping to the first after the last. Each
            // call cancels the earlier animator and starts a new one with its own index.
            override fun onAnimationRepeat(animation: Animator) {
                if (++index >= notifyList.size) {
                    index = 0
                }
                if (index < notifyList.size) {
                    mDataBinding.setBean(notifyList[index])
                }
            }
        })
        objectAnimator.start()
        barrageAnimator = objectAnimator
    }

    fun productIdOf(bean: SubscribeVipOptionBean): String {
        return bean.productId.orEmpty()
    }

    /**
     * Builds one tile per pay mode that PayModelManager offers for selectedOption. If the current
     * payMode is not offered, the first offered mode is chosen; for example, [ALIPAY] with payMode
     * WECHAT becomes ALIPAY. An empty list keeps payMode. Exceptions are printed, and the tip, the
     * agreement text and the adapter's pay mode are still updated afterwards.
     */
    fun refreshPayModes() {
        mDataBinding.llPayModeContainer.removeAllViews()
        val margin = dp2px(7)
        val borderWidth = dp2px(2F).toFloat()
        try {
            val payModeList = PayModelManager.list(selectedOption)
            if (payModeList.firstOrNull { it.payMode == payMode } == null && payModeList.isNotEmpty()) {
                payMode = payModeList[0].payMode
            }
            payModeList.forEachIndexed { index, bean ->
                val rootView: View =
                    layoutInflater.inflate(R.layout.item_subscribe_pay_model, null)
                val mRootView = rootView as RoundedRelativeLayout
                val tvTitle = mRootView.findViewById<TextView>(R.id.tv_pay_mode)
                val iconView = mRootView.findViewById<AppCompatImageView>(R.id.iv_icon)
                tvTitle.text = bean.name
                iconView.setImageResource(bean.iconResId)
                // Width 0 with weight 1 splits the row equally. Every tile after the first gets a
                // 7dp left margin.
                val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
                params.weight = 1f
                if (index > 0) {
                    params.leftMargin = margin
                }
                // The active mode gets the purple border; the others get a light grey border on a
                // near-white fill.
                if (payMode == bean.payMode) {
                    mRootView.setBorder(-1, 0xFF9C58FF.toInt(), borderWidth)
                } else {
                    mRootView.setBorder(0xEDFFFFFF.toInt(), 0xFFEEEEEE.toInt(), borderWidth)
                }
                mRootView.setOnClickListener { view -> onPayModeClick(bean, view) }
                mDataBinding.llPayModeContainer.addView(mRootView, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        updatePriceOptionTip()
        updateAgreementText()
        optionAdapter.setPayMode(payMode)
    }

    /**
     * false when no plan is selected.
     */
    fun isRenewal(): Boolean {
        return selectedOption?.isAliPayRenew ?: false
    }

    fun showBroadcasts(broadcasts: List<SubscribeBroadcastBean?>?) {
        if (!broadcasts.isNullOrEmpty()) {
            startBarrageAnim(broadcasts)
        }
    }

    /**
     * Unknown payType values fall back to ALIPAY. WECHAT also becomes ALIPAY when the config hides
     * the WeChat mode.
     */
    fun payModeOf(payType: Int): PayMode {
        val payModeEnum = if (payType == PayMode.ALIPAY.value) {
            PayMode.ALIPAY
        } else if (payType == PayMode.WECHAT.value) {
            PayMode.WECHAT
        } else {
            PayMode.ALIPAY
        }
        if (payModeEnum == PayMode.WECHAT && !GlobalConfig.isShowWXPayMode()) {
            return PayMode.ALIPAY
        }
        return payModeEnum
    }

    fun getPermissionAdapter(): SubscribePermissionAdapter {
        return permissionAdapter
    }

    /**
     * Returns immediately while another request is pending. PaymentManager reports the start
     * through onPayStart and the outcome through onPayResult.
     */
    fun startPay(payMode: PayMode, productId: String, payPrice: Float, signType: Int) {
        if (payLoading) return
        payLoading = true
        paymentManager.pay(
            payMode,
            productId,
            payPrice,
            signType,
            { onPayStart(payMode) },
            { resultCode, message -> onPayResult(resultCode, message) }
        )
    }

    /**
     * Each call observes the view model's result again with this activity as owner. It sends
     * whether Alipay is installed and launcherTimesFlag.
     */
    fun loadSubscribeData() {
        val alipayInstalled = GlobalConfig.getInstalledAlipay(this)
        mViewModel.getSubscribeData(
            alipayInstalled,
            launcherTimesFlag
        ).observe(this) { bean: SubscribeBean? -> onSubscribeDataLoaded(bean) }
    }

    /**
     * Ticks the agreement box without saving the choice, then pays for the selected plan.
     */
    fun checkAgreeAndPay() {
        mDataBinding.cbAgree.isChecked = true
        payCurrentOption()
    }

    fun showPayError(code: Int, message: String?) {
        if (code == -100) {
            CommonHintDialog.show(
                this, "温馨提示",
                "支付回调因网络原因可能较慢，稍后请重启app查看支付状态", null, null,
                "我知道了", false, false
            ) { doNothing() }
        } else {
            CustomToast.showShort(message ?: "支付失败，请重试!")
        }
    }

    /**
     * The trace type picks which home bean entry to buy. The promotion, unpaid and notification
     * paths use payWithProduct, which also selects a matching plan and maps the pay type through
     * payModeOf. The banner and keyboard paths call startPay directly with ALIPAY or WECHAT. The
     * notification path needs a productId in the bundle; a missing price or type reads as 0.
     */
    fun autoPayFromTrace() {
        val bundle = intent.getBundleExtra(EXTRA_BUNDLE)
        if (traceType == "首页_特惠弹窗") {
            GlobalConfig.getHomeBean()?.promotion?.let { promotion ->
                payWithProduct(
                    promotion.productId,
                    promotion.payType,
                    promotion.price,
                    promotion.signType
                )
            }
        } else if (traceType == "首页_待支付_dialog") {
            GlobalConfig.getHomeBean()?.noPaid?.let { noPaid ->
                payWithProduct(noPaid.productId, noPaid.payType, noPaid.price, noPaid.signType)
            }
        } else if (traceType == "首页底部banner进订阅") {
            GlobalConfig.getHomeBean()?.newbieWelfare?.let { welfare ->
                val mode = if (welfare.payType == PayMode.ALIPAY.value) PayMode.ALIPAY
                else PayMode.WECHAT
                startPay(mode, welfare.productId.orEmpty(), welfare.price, welfare.signType)
            }
        } else if (traceType == "键盘无次数解锁会员弹窗进订阅") {
            GlobalConfig.getHomeBean()?.kbNoFreeTimes?.let { welfare ->
                val mode = if (welfare.payType == PayMode.ALIPAY.value) PayMode.ALIPAY
                else PayMode.WECHAT
                startPay(mode, welfare.productId.orEmpty(), welfare.price, welfare.signType)
            }
        } else if (traceType == "键盘挽留弹窗") {
            GlobalConfig.getHomeBean()?.kbVipPayDetainment?.let { welfare ->
                val mode = if (welfare.payType == PayMode.ALIPAY.value) PayMode.ALIPAY
                else PayMode.WECHAT
                startPay(mode, welfare.productId.orEmpty(), welfare.price, welfare.signType)
            }
        } else if (traceType == "消息通知_没有待支付订单进订阅" && bundle != null) {
            val productId = bundle.getString("productId") ?: return
            val price = bundle.getFloat("price")
            val payType = bundle.getInt("payType")
            val signType = bundle.getInt("signType")
            payWithProduct(productId, payType, price, signType)
        }
    }

    /**
     * Every plan gets its layout type from the config's vipPriceExchangeType: 1 means the
     * daily-cost layout and anything else the price layout. The order matters: plans are bound and
     * the first one selected before any automatic payment. If both the trace and selectedPosition
     * trigger a payment, the payLoading guard makes the second call return while the first is
     * pending.
     */
    fun bindSubscribeData(bean: SubscribeBean) {
        mDataBinding.emptyView.visibility = View.GONE
        pendingReload = false
        val bindChannelFlag = GlobalConfig.getConfigBean()?.vipPriceExchangeType ?: 0
        bean.members?.forEachIndexed { index: Int, opt: SubscribeVipOptionBean ->
            if (index == 0) {
                opt.selected = true
                selectedOption = opt
            }
            opt.layoutType = if (bindChannelFlag == 1) {
                SubscribeVipOptionBean.ITEM_TYPE_DAILY_COST
            } else {
                SubscribeVipOptionBean.ITEM_TYPE_PRICE
            }
        }
        optionAdapter.setNewInstance(bean.members)
        // currentPosition is -1 or unchanged here, so this starts the first plan's countdown and
        // rebuilds the pay-mode row.
        selectOption(0)
        if (!bean.comments.isNullOrEmpty()) {
            mDataBinding.showComment = true
            commentAdapter.setNewInstance(bean.comments)
        } else {
            mDataBinding.showComment = false
        }
        showPermissions(bean.permissions)
        showBroadcasts(bean.broadcasts)
        autoPayFromTrace()
        if (selectedPosition != -1) {
            selectOption(selectedPosition)
            checkAgreeAndPay()
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the space reserved when there is no text.
     */
    fun updateRenewExplain() {
        val renewExplain = GlobalConfig.getConfigBean()?.cancelRenewExplain
        if (renewExplain.isNullOrBlank()) {
            mDataBinding.tvRenewExplain.visibility = View.INVISIBLE

        } else {
            mDataBinding.tvRenewExplain.visibility = View.VISIBLE
            mDataBinding.tvRenewExplain.text = renewExplain
        }
    }

    /**
     * Dismisses the promotion dialog and fetches the user's info. The success dialog follows in
     * onUserInfoResult once a user bean is present.
     */
    fun onPaySuccess() {
        mDataBinding.tvSubscribe.isEnabled = true
        if (payDetainmentDialog != null) {
            payDetainmentDialog?.disMissDialog()
        }
        GlobalConfig.preLoadAdHomeBanner()
        UserInfoManage.getUserInfo { resultCode: Int -> onUserInfoResult(resultCode) }
    }

    /**
     * Zero or a negative value hides the countdown row. Otherwise it shows the selected plan's
     * coupon and starts the controller with that plan's price, registering the tick callback again
     * on each call.
     */
    fun startDiscountCountdown(discountCountdown: Int) {
        if (discountCountdown <= 0) {
            mDataBinding.rlCountdown.visibility = View.GONE
            return
        }
        selectedOption?.let { opt ->
            mDataBinding.tvCoupon.text = "已减" + opt.couponVal + "元"
            val price = opt.price
            countdownController.startCountdown(discountCountdown, price, true)
            countdownController.registerCountdownTimeCallback { leftTimes: Long ->
                onCountdownTick(leftTimes)
            }
        }
    }

    /**
     * Shown only when the plan is an Alipay renewal, the mode is ALIPAY and the description is not
     * blank. Any other combination hides the tip.
     */
    fun updatePriceOptionTip() {
        val discountDescription = selectedOption?.discountDescription
        if (!discountDescription.isNullOrBlank() && payMode == PayMode.ALIPAY && selectedOption != null && selectedOption!!.isAliPayRenew) {
            mDataBinding.tvPriceOptionTip.visibility = View.VISIBLE
            mDataBinding.tvPriceOptionTip.text = discountDescription
        } else {
            mDataBinding.tvPriceOptionTip.visibility = View.GONE
        }
    }

    /**
     * The countdown is stored before moving off a different, already-set position. Only the plan
     * at position is marked selected, and every huawei sub-flag is cleared. The countdown restarts
     * when the position changes or when position 0 is picked again. Example: from -1 to 0 it
     * starts; from 2 to 2 it does not. An out-of-range position selects nothing and keeps the
     * previous selectedOption.
     */
    fun selectOption(position: Int) {
        try {
            if (selectedOption != null && currentPosition != position && currentPosition != -1) {
                saveCountdown()
            }
            var index = 0
            optionAdapter.data.forEach {
                if (index == position) {
                    selectedOption = it
                }
                it.selected = index == position
                it.huawei?.selected = false
                index++
            }
            optionAdapter.notifyDataSetChanged()
            if (currentPosition == 0 || currentPosition != position) {
                startDiscountCountdown(selectedOption?.discountCountdown ?: 0)
            }
            currentPosition = position
            refreshPayModes()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showMentorDialog() {
        PaySuccessMentorDialog.show(this) { onCloseClickAfterMentor() }
    }

    private fun onCloseClickAfterMentor() {
        finishActivity()
    }

    fun getOptionAdapter(): SubscribeVipOptionAdapter {
        return optionAdapter
    }

    fun updateAgreementText() {
        if (isRenewal()) {
            mViewModel.setDealSpan(
                mDataBinding.tvVipAgreement, getString(R.string.str_subscribe_pay_vip_renew_service)
            )
        } else {
            mViewModel.setDealSpan(
                mDataBinding.tvVipAgreement, getString(R.string.str_subscribe_pay_vip_service)
            )
        }
    }

    /**
     * Sets a dark status bar font as a side effect of returning the layout.
     */
    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_subscribe
    }

    /**
     * The trace comes from the intent, or from the bundle if that is blank. With a bundle, any
     * trace outside the four listed is replaced by one of two values chosen by "sourceIsKey", and
     * only then is "selectedPos" read. paymentManager and the adapters are set up before
     * loadSubscribeData so that binding and automatic payment find them. setWechatSelected(true)
     * resets payMode to WECHAT.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        paymentManager = PaymentManager(this)
        traceType = intent.getStringExtra(TRACE_TYPE) ?: ""
        fromType = intent.getIntExtra(FROM_TYPE, 0)
        val bundle = intent.getBundleExtra(EXTRA_BUNDLE)
        if (bundle != null) {
            if (traceType.isBlank()) {
                traceType = bundle.getString(TRACE_TYPE) ?: ""
            }
            if (traceType != "消息通知_待支付弹窗进订阅" && traceType != "消息通知_没有待支付订单进订阅" && traceType != "键盘挽留弹窗" && traceType != "键盘无次数解锁会员弹窗进订阅") {
                traceType = if (bundle.getInt("sourceIsKey", 0) == 0) {
                    "switch_vip_keyboard_free_0"
                } else "键盘会员弹窗"
                selectedPosition = bundle.getInt("selectedPos", -1)
            }
            if (fromType == FROM_TYPE_SPLASH) {
                val state = MMKVUtil.getInformation<Any>("key_mm_launcher_times", null as ByteArray?)
                if (state != null) launcherTimesFlag = 1
            }
        }

        paymentManager.initTrace(traceType)
        mDataBinding.recyclerViewBuyOption.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBinding.recyclerViewBuyOption.adapter = optionAdapter
        mDataBinding.recyclerViewComment.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBinding.recyclerViewComment.adapter = commentAdapter
        startBreathAnim()
        mDataBinding.cbAgree.isChecked = GlobalConfig.checkAgreementSubscribe()
        loadSubscribeData()
        updateAgreementText()
        bindListeners()
        setWechatSelected(true)
        setupPermissionList()
        updateRenewExplain()
    }

    /**
     * Sets the trace back to traceType on each call, because the detainment paths set their own
     * traces first.
     */
    fun payCurrentOption() {
        val option = selectedOption ?: return
        paymentManager.initTrace(traceType)
        startPay(payMode, productIdOf(option), option.price, option.signType)
    }

    /**
     * Selects every plan whose productId matches, so with duplicates the last one wins. If none
     * matches, the selection stays as it was, but the payment still goes to the given product, and
     * a null productId is sent as "".
     */
    fun payWithProduct(productId: String?, payType: Int, price: Float, signType: Int) {
        optionAdapter.data.forEachIndexed { index, opt ->
            if (opt.productId == productId) {
                selectOption(index)
            }
        }
        setWechatSelected(payType == PayMode.WECHAT.value)
        mDataBinding.cbAgree.isChecked = true
        startPay(payModeOf(payType), productId.orEmpty(), price, signType)
    }

    /**
     * A visible dialog makes repeat presses do nothing. Otherwise it logs the events, stores the
     * countdown, and then finishes if the dialog was already shown, the user is VIP, or no
     * detainment is configured. Only when none of these holds does it show the dialog, once.
     */
    fun showDetainmentOrFinish() {
        if (subscribeDetainmentDialog?.isVisible == true) return
        TrackUtil.onEvent("vip_homepage", "wanliupop_zs")
        TrackUtil.onEventSC(false, "订阅挽留弹窗")
        if (selectedOption != null) {
            saveCountdown()
        }
        if (detainmentShown) {
            finish()
            return
        }
        if (GlobalConfig.isVip()) {
            finish()
            return
        }
        val detainment = GlobalConfig.getHomeBean()?.detainment
        if (detainment == null) {
            finish()
            return
        }
        detainmentShown = true
        clearSubscribeAnim()
        subscribeDetainmentDialog = SubscribeDetainmentDialog.show(this) { i ->
            onDetainmentDialogResult(detainment, i)
        }
    }

    fun saveCountdown() {
        countdownController.storeCountdownTime()
    }

    /**
     * Adds a new item decoration on each call, so it is called once, from initView.
     */
    fun setupPermissionList() {
        mDataBinding.recycleViewPermissions.adapter = permissionAdapter
        mDataBinding.recycleViewPermissions.addItemDecoration(
            SpaceItemDecoration(dp2px(10), 4, dp2px(12))
        )
    }

    /**
     * One fixed throttle key covers both plan taps and the button. An unchecked agreement shows
     * the agreement dialog, whose confirm ticks and saves the box and then pays.
     */
    fun payOrAgree() {
        if (checkAntiShake("checkDealAndOrder")) {
            return
        }
        if (mDataBinding.cbAgree.isChecked) {
            payCurrentOption()
        } else {
            SubscribeAgreeDialog.show(
                this, getAgreementText()
            ) { agreeAndPay() }
        }
    }

    fun startBreathAnim() {
        AnimUtil.breathAnim(mDataBinding.tvSubscribe)
    }

    /**
     * Sets the binding flag and payMode together and refreshes the agreement text. It does not
     * rebuild the pay-mode row.
     */
    fun setWechatSelected(wxSelected: Boolean) {
        mDataBinding.wxSelected = wxSelected
        payMode = if (wxSelected) PayMode.WECHAT else PayMode.ALIPAY
        updateAgreementText()
    }

    /**
     * Sets refreshPersonal before showing the dialog. Its two callbacks open online service or
     * lead to the mentor dialog.
     */
    fun showPaySuccessDialog() {
        try {
            refreshPersonal = true
            PaySuccessDialog.show(
                this, { openOnlineService() }, { showMentorAfterLogin() })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Needs a configured promotion, a non-VIP user and no promotion dialog already showing. It is
     * posted 72 ms later on the subscribe button.
     */
    fun showPayDetainmentDelayed() {
        val promotion = GlobalConfig.getHomeBean()?.payDetainment
        if (promotion != null && !GlobalConfig.isVip() && !PayDetainmentDialog.dialogShowing) {
            mDataBinding.tvSubscribe.postDelayed({
                showPayDetainment(promotion)
            }, 72)
        }
    }

    /**
     * Only reloads while pendingReload is still set from construction, meaning data has not yet
     * bound.
     */
    override fun networkStatusMonitor(available: Boolean) {
        super.networkStatusMonitor(available)
        if (available) {
            if (pendingReload) {
                loadSubscribeData()
            }
        }
    }

    /**
     * The countdown is stored before the controller is destroyed. The payment manager is released
     * and the barrage animator is cancelled and dropped.
     */
    override fun onDestroy() {
        if (selectedOption != null) {
            saveCountdown()
        }
        paymentManager.release()
        countdownController.onDestroy()
        barrageAnimator?.cancel()
        barrageAnimator = null
        hidePayLoading()
        super.onDestroy()
    }

    /**
     * The back key is consumed and routed through the detainment flow, so it never closes the
     * screen directly.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDetainmentOrFinish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
