/*
 * Shows a discounted-offer dialog when a non-VIP user backs out of payment, and runs the purchase
 * from it. showPayDetainment stores the listener, the refresh flag and the current VIP type, then
 * shows the dialog after a short delay. Choosing to pay goes through startPay, which sends the
 * result code to onPaySuccess, back to the dialog on cancel, or to handlePayError. As a lifecycle
 * observer, the class stamps the time on pause. On a resume more than 2.5 s later, it queries the
 * order, refreshes user info and treats a changed VIP type as a successful payment.
 */
package com.garsafen.chat.controller

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.globalHandler
import com.ixrivio.base.utils.logD
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.PaymentManager
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.dialog.CommonHintDialog
import com.ixrivio.swtkb.dialog.PayDetainmentDialog
import com.gardevo.network.WZHttp
import com.gardevo.network.cache.model.CacheMode
import com.gardevo.network.callback.HttpCallBack
import com.gardevo.network.exception.HttpResponseException
import com.garsafen.chat.bean.HomeBean
import com.garsafen.chat.ui.subscribe.PayMode
import com.garsafen.chat.utils.CustomToast
import org.json.JSONObject

/**
 * The init block registers the instance with the activity lifecycle, so constructing it is enough
 * to receive pause, resume and destroy callbacks.
 */
class SpecialPayAssist(val activity: FragmentActivity) : DefaultLifecycleObserver {

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * Set by showPayDetainment and invoked when the offer dialog is dismissed or the success
     * dialog is closed.
     */
    private var dialogListener: (() -> Unit)? = null
    var paymentManager = PaymentManager(activity)
    private var payDetainmentDialog: PayDetainmentDialog? = null
    private fun startPay(
        payMode: PayMode,
        productId: String,
        payPrice: Float,
        signType: Int,
    ) {
        if (activity.isFinishing) {
            return
        }

        paymentManager.pay(payMode, productId, payPrice, signType,
            {
            },
            { code, msg ->
                // 0: paid, 9001: user cancelled the payment
                if (code == 0) {
                    onPaySuccess()
                } else if (code == 9001) {
                    // A cancelled payment re-shows the offer with refreshUser false, so the next
                    // resume will not poll the order, and it keeps the stored listener.
                    showPayDetainment(false, dialogListener)
                } else {
                    handlePayError(code, msg)
                }
            })
    }

    private fun handlePayError(payCode: Int, msg: String?) {
        // Code -100 gets a dialog telling the user to restart later to check payment status. Any
        // other code shows msg as a toast, or a default failure text when msg is null.
        if (payCode == -100) {
            CommonHintDialog.show(
                activity,
                "温馨提示",
                "支付回调因网络原因可能较慢，稍后请重启app查看支付状态",
                confirmText = "我知道了"
            ) {
                // do nothing
            }
        } else {
            CustomToast.showShort(msg ?: "支付失败，请重试!")
        }
    }


    /**
     * Posts the prepay id and pay type, then calls payResult with 0 only when the response JSON
     * has code 0. HTTP errors and any other code give -100; onResume ignores the value and
     * refreshes user info either way.
     */
    fun looperQueryOrderState(prePayOrderId: String, payMode: PayMode, payResult: (errorCode: Int) -> Unit) {
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        jsonObject.put("prepay_id", prePayOrderId)
        jsonObject.put("pay_type", payMode.value)
        WZHttp.post("https://kbd.example/keyboard/android/pay/query")
            .upJson(jsonObject.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<String>() {
                override fun onError(e: HttpResponseException) {
                    payResult.invoke(-100)
                }

                override fun onSuccess(bean: String?) {
                    if (JSONObject(bean ?: "").optInt("code", -1) == 0) {
                        payResult.invoke(0)
                    } else {
                        payResult.invoke(-100)
                    }
                }
            })
    }


    private var lastPauseTime = 0L
    /**
     * Cleared on every resume, so only the first resume after showPayDetainment can trigger the
     * order check.
     */
    private var needRefreshUser = false
    fun showPayDetainment(refreshUser: Boolean = true, dialogListener: (() -> Unit)? = null) {
        this.dialogListener = dialogListener
        needRefreshUser = refreshUser
        // This snapshot is what onResume compares against to detect a payment made outside the
        // app.
        oldVipType = GlobalConfig.vipType
        logD("showPayDetainment ------------------ refreshUser: $refreshUser  dialogIsShowing: ${PayDetainmentDialog.dialogShowing}")
        // The early returns for a missing offer, a VIP user, a finishing activity or a dialog
        // already showing come after the listener and flags are stored.
        val payDetainment = GlobalConfig.homeBean?.payDetainment ?: return
        if (GlobalConfig.isVip()) return
        if (activity.isFinishing || PayDetainmentDialog.dialogShowing) return
        // A dialog result of 0 means dismiss and calls the listener. Any other result pays for the
        // offer's product, price and sign type, using Alipay when payType matches its value and
        // WeChat otherwise.
        globalHandler.postDelayed({
            payDetainmentDialog = PayDetainmentDialog.show(activity) {
                if (it == 0) {
                    this.dialogListener?.invoke()
                } else {
                    paymentManager.initTrace("未支付并退出支付页返回应用_特价弹窗")
                    startPay(
                        payMode = if (payDetainment?.payType == PayMode.ALIPAY.value) PayMode.ALIPAY else PayMode.WECHAT,
                        productId = payDetainment.productId ?: "",
                        payPrice = payDetainment.price,
                        signType = payDetainment.signType
                    )
                }
            }
        }, 144L)
        // This runs before the delayed post fires, so it logs the previous dialog or null.
        logD(" payHashCode: ${payDetainmentDialog?.hashCode()}")
    }

    fun onPaySuccess() {
        logD("showPaySuccess payDetainmentDialog$payDetainmentDialog")
        payDetainmentDialog?.disMissDialog()
        PaySuccessDialogManager(activity) {
            dialogListener?.invoke()
        }.showPaySuccess()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        payDetainmentDialog?.disMissDialog()
        paymentManager.release()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        lastPauseTime = System.currentTimeMillis()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Example: pause at 10000 ms and resume at 13000 ms gives 3000 > 2500, so with the flag
        // set the order is queried. If the VIP type then differs, onPaySuccess runs once and
        // oldVipType is updated.
        if (lastPauseTime != 0L && System.currentTimeMillis() - lastPauseTime > 2500L && needRefreshUser) {
            looperQueryOrderState(paymentManager.mPreOrderId, paymentManager.mPayMode) {
                UserInfoManage.getUserInfo {
                    if (oldVipType != GlobalConfig.vipType) {
                        oldVipType = GlobalConfig.vipType
                        onPaySuccess()
                    }
                }
            }
        }
        needRefreshUser = false
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances.
         */
        var oldVipType = 0
    }

    fun release() {
        payDetainmentDialog?.disMissDialog()
    }

}
