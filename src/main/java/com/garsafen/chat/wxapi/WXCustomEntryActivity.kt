/*
 * Receives the WeChat SDK's result callbacks and turns them into calls on one shared listener.
 * WXHolderHelp stores the listener, and for login and bind a state value, in the companion object
 * before sending a request. When the SDK starts this activity, its intent goes to handleIntent,
 * and onResp reports the outcome through onSuccess or onFailed, asks the activity to finish and
 * clears the listener. Any call that stores a new listener replaces the one stored before it.
 */
package com.garsafen.chat.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.ixrivio.base.utils.logI
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 给微信授权/分享/登录的回调
 */
class WXCustomEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Companion fields are process-wide: WXHolderHelp writes them before a request and they are
     * read when a response arrives, so they outlive each activity instance.
     */
    companion object {
        var cmd = 0

        /** 回调时原样传给监听者的状态值 */
        var state = 0
        /**
         * Listener for the pending request; onResp nulls it after every response, so a later
         * response without a new request reaches no listener.
         */
        var mSuccessCallBack: WXCallBackListener? = null
    }

    /**
     * Created in onCreate and reused by onNewIntent, which relies on onCreate having run first.
     */
    var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",
                false)
        try {
            val intent = intent
            // handleIntent parses the intent and calls back onReq or onResp on this activity;
            // exceptions are printed and otherwise ignored.
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent before it is handled.
        setIntent(intent)
        api!!.handleIntent(intent,this)
    }

    override fun onReq(req: BaseReq) {
        "onReq:的值为:${req.type}"
        when (req.type) {

        }
    }

    /**
     * Every branch finishes the activity.
     */
    override fun onResp(resp: BaseResp) {
        "onResp: resp.errCode:${resp.errCode}"
        "onResp: resp.type:${resp.type}"
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_UNSUPPORT -> {
                // A type-2 response with this code is not reported to the listener.
                if (resp.type != 2) {
                    mSuccessCallBack?.onFailed(resp.errCode, "不支持")
                }
                finish()
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> { //被拒绝授权登录
                mSuccessCallBack?.onFailed(resp.errCode, "用户拒绝授权")
                finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> { // 用户取消
                logI("wx pay error: code: " + resp.errCode + "  msg: " + resp.errStr)
                mSuccessCallBack?.onFailed(resp.errCode, "用户取消")
                "wx pay error: code: ${resp.errCode}  msg: ${resp.errStr}"
                finish()
            }
            BaseResp.ErrCode.ERR_OK -> { //用户同意授权登录
                "onResp: type:${resp.type}"
                // On auth success the stored state and the auth code go to onSuccess; after login,
                // for example, the listener gets onSuccess(4, code).
                if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {// 授权
                    val code: String = (resp as SendAuth.Resp).code
                    "onResp: code:$code"
                    "state的值为${state}"
                    mSuccessCallBack?.onSuccess(state, code)
                    finish()
                } else if (resp.type == 2) { //分享成功
                    // A type-2 success only shows a toast and does not notify the listener, which
                    // is still cleared at the end.
                    Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show()
                    finish()
                } else if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    resp as PayResp
                    // A pay success passes the response's extData where the auth branch passes the
                    // code, along with whatever state was last stored.
                    mSuccessCallBack?.onSuccess(state, resp.extData)
                    finish()
                } else {
                    // Other successful response types close without notifying the listener.
                    finish()
                }
            }
            else -> {
                // Any other error code is reported as a generic failure unless the type is 2.
                if (resp.type != 2) {
                    mSuccessCallBack?.onFailed(resp.errCode, "操作失败")
                }
                finish()
            }
        }
        // Runs after every branch, so the listener is released whether or not it was called.
        mSuccessCallBack = null
    }
}
