/*
 * Takes a purchase from the button press to a confirmed membership. pay checks a busy flag and
 * login, createPayOrder posts a prepay request, and dispatchPay hands the returned order to WeChat
 * or Alipay. After an SDK success, pollPayResult asks the server, up to five times and a second
 * apart, whether the order is paid. Every outcome reaches the caller through the single stored
 * payCallback. The object also observes the hosting activity's lifecycle, so coming back to the
 * screen can report an abandoned SDK attempt or trigger one extra status check, and release stops
 * further polling.
 */
package com.ixrivio.swtkb.datasupply

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alipay.sdk.app.OpenAuthTask
import com.alipay.sdk.app.PayTask
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.model.BaseModel
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ThreadUtils
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.utils.logD
import com.ixrivio.swtkb.datasupply.trace.SubscribeTrace
import com.gardevo.network.WZHttp
import com.gardevo.network.cache.model.CacheMode
import com.gardevo.network.callback.HttpCallBack
import com.gardevo.network.exception.HttpResponseException
import com.gardevo.network.request.PostRequest
import com.garsafen.chat.bean.PayPreOrderBean
import com.garsafen.chat.ui.subscribe.PayMode
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.ui.subscribe.SubscribeColdBootActivity
import com.garsafen.chat.utils.CustomToast
import com.garsafen.chat.wxapi.WXCallBackListener
import com.garsafen.chat.wxapi.WXHolderHelp
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Holds the state for purchases started from one activity; HTTP callbacks, SDK callbacks and
 * lifecycle events all read and write the same flags below.
 */
class PaymentManager(private val activity: FragmentActivity) : BaseModel(), DefaultLifecycleObserver {
    /**
     * Replaced on every pay call, so only the latest caller gets results, including the late
     * success reported from onResume.
     */
    private var payCallback: ((code: Int, errorMsg: String?) -> Unit)? = null
    /**
     * Set from the prepay response in dispatchPay and reused by onResume; while it is blank,
     * queryOrderStatus reports -100 at once.
     */
    var mPreOrderId = ""
    /**
     * True while an SDK screen is expected to be showing; onResume pairs it with isPaused to
     * detect a return without an SDK result.
     */
    private var paying = false
    private var released = false  // release 后不再查询订单状态
    private var isPaused = false
    /**
     * Time of the most recent pause; onResume measures time away from it and never resets it to
     * zero.
     */
    private var pauseTime: Long = 0
    var mPayMode: PayMode = PayMode.ALIPAY
    /**
     * Events carry an empty type until initTrace replaces this tracker, so call initTrace before
     * pay if events should be tagged.
     */
    private var trace: SubscribeTrace = SubscribeTrace("")
    private var traceType = ""
    private var payBusy = false  // 支付进行中标志，防止重复点击

    init {
        activity.lifecycle.addObserver(this)
    }

    fun initTrace(traceType: String) {
        this.traceType = traceType
        this.trace = SubscribeTrace(traceType)
    }

    fun pay(
        payMode: PayMode, productId: String, payPrice: Float, signType: Int = 0,
        loginCallback: (() -> Unit)? = null,
        payCallback: (code: Int, errorMsg: String?) -> Unit,
    ) {
        this.payCallback = payCallback
        trace.price = payPrice
        mPayMode = payMode
        trace.click()
        // A repeated tap is rejected, but only after the click is traced and the stored callback
        // is replaced above.
        if (payBusy) {
            ToastUtils.showShort("支付频繁")
            return
        }
        payBusy = true  // 同步加锁，setResult 之前的窗口都锁住
        // Snapshot of the membership level before paying; onResume compares against it to spot an
        // upgrade that no SDK callback reported.
        oldVipType = GlobalConfig.vipType
        // Goes straight to ordering when login interception is off or the user is logged in;
        // otherwise the order waits for a successful login.
        if (!GlobalConfig.payLoginIntercept() || GlobalConfig.isLogin()) {
            loginCallback?.invoke()
            createPayOrder(payMode, productId,signType, payCallback)
        } else {
            UserInfoManage.showLoginDialog(
                activity,
                loginSuccessCallBack = { result ->
                    if (result == -1) {
                        payBusy = false
                        payCallback.invoke(-1, "取消登录")
                    } else {
                        // Re-snapshot, because logging in can change vipType.
                        oldVipType = GlobalConfig.vipType
                        // With vipType 8 after login, no order is created: subscribe screens
                        // simply close, and other hosts get -1 with a message.
                        if (GlobalConfig.vipType == 8){
                            payBusy = false
                            if (activity is SubscribeActivity || activity is SubscribeColdBootActivity){
                                activity.finish()
                            }else{
                                payCallback.invoke(-1, "您已经开通终身会员")
                            }
                        }else{
                            loginCallback?.invoke()
                            createPayOrder(payMode, productId,signType, payCallback)
                        }
                    }
                })
        }
    }

    private fun createPayOrder(
        payMode: PayMode, productId: String,signType: Int,
        payCallback: (code: Int, errorMsg: String?) -> Unit,
    ) {
        // Shared request fields plus the product and the numeric pay type.
        val jsonParams = JsonUtils.getCommonParamJSONObject().apply {
            put("product_id", productId)
            put("pay_type", payMode.value)
        }
        val request = WZHttp.post("https://api.example/keyboard/android/prepay").upJson(jsonParams.toString())
            .cacheMode(CacheMode.NO_CACHE) as PostRequest
        addRequest(request.execute(object : HttpCallBack<PayPreOrderBean?>() {
            override fun onError(e: HttpResponseException) {
                logD(e.code.toString() + e.message)
                // Cleared on both prepay outcomes, so this lock covers order creation and is
                // already released when the SDK step starts.
                payBusy = false
                payCallback.invoke(-1, e.msg ?: "下单失败,请重试")
                trace.payFailed()
            }

            override fun onSuccess(bean: PayPreOrderBean?) {
                trace.createOrder()
                payBusy = false
                // A null body is reported as -1 with no message, and no SDK is launched.
                if (bean == null) {
                    payCallback.invoke(-1, null)
                    return
                }
                // 下单成功后清除未支付倒计时缓存
                MMKVUtil.setInformation("key_unpaid_countdown", ByteArray(0))
                UserInfoManage.homeInfoListener?.invoke()
                this@PaymentManager.dispatchPay(payMode, productId, bean,signType)
            }
        }))
    }

    private fun dispatchPay(payMode: PayMode, productId: String, bean: PayPreOrderBean,signType:Int) {
        // Stored before launching the SDK so a later onResume can query this order.
        mPreOrderId = bean.orderId
        trace.skipPay()
        when (payMode) {
            PayMode.WECHAT -> payByWechat(payMode, bean)
            PayMode.ALIPAY -> startAlipay(payMode, bean,signType)
            else -> startAlipay(payMode, bean,signType)  // 其他方式也走支付宝
        }
    }

    private fun payByWechat(payMode: PayMode, bean: PayPreOrderBean){
        // WeChat needs both fields; if either is blank the attempt ends with -1 before the SDK is
        // called.
        if (bean.partnerId.isBlank() || bean.payParam.isBlank()){
            payBusy = false
            notifyPayCallback(-1,"支付失败，请重试")
            return
        }
        paying = true
        val wxCallback = object : WXCallBackListener {
            override fun onFailed(code: Int, msg: String?) {
                logD("onFailed: $code ---- msg: $msg")
                payBusy = false
                // Code -2 is also traced as a cancel; every WeChat failure reaches the caller as
                // 9001, not -1.
                if (code == -2){
                    trace.cancelPay()
                }
                trace.payFailed()
                paying = false
                notifyPayCallback(ALIPAY_PAY_DETAINMENT_CODE,msg?:"支付失败")
                if (code == -100){
                    CustomToast.showShort("支付失败，微信未安装")
                }
            }

            override fun onSuccess(state: Int, code: String?) {
                // An SDK success is not final: the server is polled for the real result.
                preloadMentorBg()
                pollPayResult(bean.orderId, payMode)
                paying = false
            }
        }
        WXHolderHelp.pay(bean, false, wxCallback)
    }

    /**
     * 拉起支付宝：signType 为 2 时走签约（OpenAuthTask），否则走 PayTask.payV2
     */
    private fun startAlipay(payMode: PayMode, bean: PayPreOrderBean, signType:Int) {
        // A blank payParam ends the attempt with -1 before either Alipay flow starts.
        if (bean.payParam.isBlank()){
            payBusy = false
            notifyPayCallback(-1,"支付失败，请重试")
            trace.payFailed()
            return
        }
        // Reset so that only a pause after the SDK launches counts in onResume.
        isPaused = false
        logD("payMode $payMode signType: $signType  bean: $bean")
        if (signType == 2){
            // Order id and pay type are saved so the companion's noticeServer can query the order
            // later; queryOrderStatus removes this key once polling starts.
            MMKVUtil.setInformation("key_pay_order", Pair(bean.orderId, mPayMode.value))
            val authTask = OpenAuthTask(activity)
            paying = true
            var sign = bean.payParam
            // Drops everything before the first "alipay_sdk" marker, so "a=1&alipay_sdk=x" becomes
            // "alipay_sdk=x"; if the marker is absent, the whole string is sent.
            val index = sign.indexOf("alipay_sdk")
            if (index != -1){
                sign = sign.substring(index)
            }
            authTask.execute("love_talk_kb", OpenAuthTask.BizType.Deduct, HashMap<String,String>().apply { put("sign_params", sign) }, { result, resultCode, bundle ->
                paying = false
                payBusy = false
                if (bundle != null) {
                    val resultInfo = String.format("业务失败，结果码: %s\n结果信息: %s\n结果数据: %s ", result, resultCode, bundle.toString())
                    logD(resultInfo)
                    val sign = bundle.getString("alipay_user_agreement_page_sign_response")
                    // Polling starts only when the result is 9000, the agreement response is
                    // present and its JSON code is "10000"; every other path reports 9001.
                    if (result == 9000 && !sign.isNullOrBlank()){
                        val json = JSONObject(sign)
                        val code = json.get("code") as String
                        logD("code: $code  ThreadName:${Thread.currentThread().name}")
                        if (code == "10000"){
                            pollPayResult(bean.orderId, payMode)
                        }else{
                            notifyPayCallback(ALIPAY_PAY_DETAINMENT_CODE,"签约失败")
                        }
                    }else{
                        notifyPayCallback(ALIPAY_PAY_DETAINMENT_CODE,"签约失败")
                    }
                } else {
                    val resultInfo = String.format("业务失败，结果码: %s\n结果信息: %s\n结果数据: %s ", result, resultCode, null)
                    logD(resultInfo)
                    notifyPayCallback(ALIPAY_PAY_DETAINMENT_CODE,"签约失败")
                }
            },true)

        }else{
            // payV2 blocks until the Alipay screen returns, so it runs on a background executor
            // and the result is handled back on the UI thread.
            ThreadUtils.executor.execute {
                val payTask = PayTask(activity)
                paying = true
                val result = payTask.payV2(bean.payParam, true)
                paying = false
                activity.runOnUiThread {
                    logD(" payParam: ${bean.payParam}")
                    val resultStatus = result["resultStatus"]
                    paying = false
                    if (resultStatus == "6001" || resultStatus == "6002"){  //退出支付或中断支付。
                        trace.cancelPay()
                    }
                    // Only "9000" counts as success; any other status, including none, is treated
                    // as failure.
                    val status = if (resultStatus == "9000") 0 else -1
                    logD(" aliPay  result: $result")
                    if (status == 0) {
                        preloadMentorBg()
                        pollPayResult(bean.orderId, payMode)
                    }else{
                        payBusy = false
                        // The memo entry may be null, in which case the caller gets 9001 with a
                        // null message.
                        notifyPayCallback(ALIPAY_PAY_DETAINMENT_CODE,result["memo"])
                        trace.payFailed()
                    }
                }
            }
        }
    }

    private fun pollPayResult(orderId: String, payMode: PayMode) {
        // Five attempts; the callback gets 0 once the server confirms payment, or -100 after, for
        // example, attempts 5, 4, 3, 2 and 1 all fail. Both codes come with the same slow-network
        // message.
        queryOrderStatus(orderId, payMode, 5) {
            payBusy = false
            notifyPayCallback(it, "支付回调因网络原因可能较慢，稍后请重启app查看支付状态")
        }
    }

    /**
     * 查询订单状态，未成功时每秒重试，直到次数用完
     */
    private fun queryOrderStatus(orderId: String, payMode: PayMode, looperTimes: Int, errorCallback: (status: Int) -> Unit) {
        // After release, the call returns without invoking the callback at all.
        if (released) return
        // A spent count or a blank order id ends polling with -100 instead of another request.
        if (looperTimes <= 0 || orderId.isBlank()) {
            errorCallback(-100)
            return
        }
        val jsonParams = JsonUtils.getCommonParamJSONObject().apply {
            put("prepay_id", orderId)
            put("pay_type", payMode.value)
        }
        // The saved order key is removed on every attempt, so noticeServer finds nothing once
        // polling has begun.
        MMKVUtil.remove("key_pay_order")
        val resultRequest = WZHttp.post("https://api.example/keyboard/android/pay/query").upJson(jsonParams.toString())
            .cacheMode(CacheMode.NO_CACHE) as PostRequest
        addRequest(resultRequest.execute(object : HttpCallBack<String>() {
            override fun onError(e: HttpResponseException) {
                scheduleQueryRetry(orderId, payMode, looperTimes, errorCallback)
            }
            override fun onSuccess(bean: String?) {
                // A missing or non-zero code is treated like a network error and retried.
                val json = JSONObject(bean ?: "")
                val code = json.optInt("code", -1)
                if (code == 0) {
                    errorCallback.invoke(0)
                } else {
                    scheduleQueryRetry(orderId, payMode, looperTimes, errorCallback)
                }
            }
        }))

    }

    private fun scheduleQueryRetry(orderId: String, payMode: PayMode, looperTimes: Int, errorCallback: (status: Int) -> Unit) {
        if (released) return
        // The one-second wait blocks the thread that delivered the HTTP callback until the next
        // request has been issued.
        runBlocking {
            delay(1000)
            queryOrderStatus(orderId, payMode, looperTimes - 1, errorCallback)
        }
    }

    /**
     * Sets released so pending retries stop, unlocks payment, and passes the requests registered
     * with addRequest to BaseModel.cleanRequest.
     */
    fun release() {
        released = true
        payBusy = false
        super.cleanRequest()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        isPaused = true
        pauseTime = System.currentTimeMillis()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Coming back while an SDK is still marked as paying means no SDK result has arrived, so
        // the caller gets 9001 and the flags are reset.
        if (isPaused && paying){
            logD("处理挽留支付")
            payBusy = false
            notifyPayCallback(ALIPAY_PAY_DETAINMENT_CODE,"签约失败")
            paying = false
        }
        // After at least 2500 ms away (say 2600 ms), one single-attempt query runs; after 1000 ms
        // nothing happens. The lambda runs whether the query confirms payment or ends with -100.
        if (pauseTime != 0L && System.currentTimeMillis() - pauseTime >= 2500){
            queryOrderStatus(mPreOrderId, mPayMode, 1) {
                UserInfoManage.getUserInfo { _ ->
                    if (oldVipType != GlobalConfig.vipType && GlobalConfig.isVip){
                        oldVipType = GlobalConfig.vipType
                        trace.paySuccess()
                        payCallback?.invoke(0,"")
                    }
                }
            }
        }
        // Cleared last, so both checks above see the pause that just ended.
        this.isPaused = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * 支付成功后拉背景图预缓存
     */
    private fun preloadMentorBg() {
        // The config may be null, and without a URL nothing is downloaded.
        val url = GlobalConfig.configBean?.mentorBgUrl
        if (!url.isNullOrBlank()) GlideUtils.downLoadUrl(url)
    }

    private fun notifyPayCallback(code:Int,errorMsg:String?){
        // Does nothing if pay has never stored a callback.
        payCallback?.invoke(code, errorMsg)
    }

    companion object {
        /**
         * Code for every failure after an order exists, as opposed to -1, which is used before an
         * SDK is launched.
         */
        const val ALIPAY_PAY_DETAINMENT_CODE = 9001
        /**
         * Kept in the companion, so all instances share and overwrite one snapshot.
         */
        var oldVipType = 0
        /**
         * Sends at most one query for an order saved by the signing flow and removes the saved key
         * first; the callback always receives 0, whether nothing is stored or the request fails or
         * succeeds.
         */
        fun noticeServer(callback: (Int) -> Unit) {
            val pair = MMKVUtil.getInformation("key_pay_order", null as ByteArray?) as Pair<*, *>?
            if (pair == null) {
                callback(0)
                return
            }
            val jsonParams = JsonUtils.getCommonParamJSONObject().apply {
                put("prepay_id", pair.first)
                put("pay_type", (pair.second as Number).toInt())
            }
            MMKVUtil.remove("key_pay_order")
            val resultRequest = WZHttp.post("https://api.example/keyboard/android/pay/query").upJson(jsonParams.toString())
                .cacheMode(CacheMode.NO_CACHE) as PostRequest
            resultRequest.execute(object : HttpCallBack<String>() {
                override fun onError(e: HttpResponseException) = callback(0)
                override fun onSuccess(bean: String?) = callback(0)
            })

        }
    }
}
