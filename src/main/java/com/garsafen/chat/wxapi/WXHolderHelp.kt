/*
 * Starts WeChat login, binding, payment and mini-program launches from anywhere in the app through
 * one lazily created SDK handle. Each request method first checks that the app is installed and,
 * if not, reports -100 to the listener and returns. Otherwise it stores the listener, and for
 * login and bind a state value, in WXCustomEntryActivity's companion object, then sends the
 * request. The result arrives later in that activity's onResp, not as a return value.
 */
package com.garsafen.chat.wxapi

import com.ixrivio.base.utils.ContextHolder
import com.ixrivio.base.utils.ToastUtils
import com.garsafen.chat.bean.PayPreOrderBean
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信SDK帮助暴露类，登录、分享等
 */
object WXHolderHelp {
    /**
     * 微信绑定时传递
     */
    const val STATE_BINDING = 3

    /**
     * Created by getApi on first use and kept for the life of the process.
     */
    private var api: IWXAPI? = null

    /**
     * 判断微信是否安装
     */
    fun isWeChatInstalled(): Boolean {
        // Returns false both when the app is missing and when no handle could be obtained.
        return getApi()?.isWXAppInstalled ?: false
    }

    /**
     * 获取开启过的api，首次调用时创建并注册
     */
    fun getApi(): IWXAPI? {
        // Creation and registerApp happen once; later calls return the same handle.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(ContextHolder.application, "YOUR_WECHAT_APP_ID", true)
            api?.registerApp("YOUR_WECHAT_APP_ID")
        }
        return api
    }

    /**
     * 登录
     */
    fun login(successCallBack: WXCallBackListener?) {
        // The -100 code is produced here, not by the SDK, and marks the not-installed case.
        if (!getApi()!!.isWXAppInstalled) {
            ToastUtils.showShort("微信没有安装！")
            successCallBack?.onFailed(-100, "微信没安装")
            return
        }
        ToastUtils.showShort("启动微信中")
        // Login always stores state 4, while onBind stores its caller's type, so a listener can
        // tell the two apart by the first onSuccess argument when the type is not 4.
        WXCustomEntryActivity.state = 4
        WXCustomEntryActivity.mSuccessCallBack = successCallBack
        val req = SendAuth.Req()
        //授权读取用户信息
        req.scope = "snsapi_userinfo"
        //自定义信息
        req.state = "wechat_sdk_launcher"

        // The String state goes with the SDK request; the Int state stored above is what the
        // listener receives.
        getApi()?.sendReq(req)
    }

    /**
     * 绑定操作
     */
    fun onBind(type: Int, successCallBack: WXCallBackListener?) {
        if (!isWeChatInstalled()) {
            ToastUtils.showShort("微信没有安装！")
            successCallBack?.onFailed(-100, "微信没安装")
            return
        }
        // The caller's type is handed back unchanged, for example STATE_BINDING (3) leads to
        // onSuccess(3, code) on success.
        WXCustomEntryActivity.state = type
        WXCustomEntryActivity.mSuccessCallBack = successCallBack
        val req = SendAuth.Req()
        //授权读取用户信息
        req.scope = "snsapi_userinfo"
        //自定义信息
        req.state = "wechat_sdk_on_bind"
        getApi()?.sendReq(req)
    }

    fun pay(
        bean: PayPreOrderBean,
        isSignRenew: Boolean = false,
        wxPayCallback: WXCallBackListener? = null
    ) {
        if (!isWeChatInstalled()) {
            wxPayCallback?.onFailed(-100, "微信未安装")
            return
        }
        // The renewal path opens a released mini program and returns before wxPayCallback is
        // stored.
        if (isSignRenew) {
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
            req.path =
                "pages/index/index?sign_scene=app&" +
                        "domain_type=cn&pre_entrustweb_id=" +
                        "YOUR_PRE_ENTRUSTWEB_ID"
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
            getApi()?.sendReq(req)
            return
        }

        // Order fields come from the prepared bean; payParam is used as the prepay id and the
        // package value is a fixed string.
        val req = PayReq()
        //appId 微信开放平台审核通过的应用APPID
        req.appId = "YOUR_WECHAT_APP_ID"
        //商家id
        req.partnerId = bean.partnerId
        //预支付订单
        req.prepayId = bean.payParam
        //固定值Sign=WXPay
        req.packageValue = "Sign=WXPay"
        //随机字符串
        req.nonceStr = bean.nonceStr
        //时间戳
        req.timeStamp = bean.timestamp
        req.sign = bean.sign
        // Stored just before sending; pay does not change state, so onSuccess receives the value
        // left by the last login or bind.
        WXCustomEntryActivity.mSuccessCallBack = wxPayCallback
        getApi()?.sendReq(req)
    }
}
