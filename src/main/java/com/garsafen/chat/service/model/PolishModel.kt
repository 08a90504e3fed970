/*
 * Gates and sends keyboard polish requests. getPolishReply checks login, VIP status, expiry and
 * remaining free uses, and only then calls requestPolish, which posts the user's words and reports
 * back through the callback as (code, message, lines). The callback gets -100 when the request is
 * blocked or membership has lapsed, 0 with the returned speech list on success, and the HTTP error
 * code otherwise. The loading flag is shared by both methods and cleared by cleanRequest, and it
 * blocks a second request while one is pending. request holds the current call so cleanRequest can
 * cancel it.
 */
package com.garsafen.chat.service.model

import android.content.Intent
import android.widget.TextView
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.packageName
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gardevo.network.WZHttp
import com.gardevo.network.callback.HttpCallBack
import com.gardevo.network.exception.HttpResponseException
import com.gardevo.network.toolbox.VolleyRequest
import com.garsafen.chat.bean.PolishBean
import com.garsafen.chat.service.InputService
import com.garsafen.chat.ui.login.LoginActivity
import com.garsafen.chat.utils.SchemeUtil
import com.valmetia.imemodule.keyboard.InputView

class PolishModel(
    private val kbView: InputView,
    private val tvParseView: TextView,
    private val inputService: InputService
) {
    /**
     * True from the moment requestPolish starts a call until its onError or onSuccess runs or
     * cleanRequest is called; both entry points return early while it is set.
     */
    private var loading = false
    /**
     * Last call issued by requestPolish, kept so cleanRequest can cancel it; it is not cleared
     * when the call finishes.
     */
    private var request: VolleyRequest? = null


    private fun requestPolish(polishWords: String?, callback: ((Int, String?, List<String>?) -> Unit)?) {
        // Only one polish request runs at a time. loading is cleared in onError, onSuccess
        // and cleanRequest.
        if (loading) return
        loading = true
        val paramJson = JsonUtils.getCommonParamJSONObject()
        // A null polishWords is sent as an empty string, so the key is always present in the body.
        paramJson.put("user_words", polishWords ?: "")
        TraceManager.trace("帮润色键盘页面", "帮润色人设请求", true)
        // The returned handle replaces the previous one; the loading guard above means that
        // earlier call has already finished or been cancelled.
        request = WZHttp.post("https://api.example/keyboard/persona/polish")
            .upJson(paramJson.toString())
            .execute(object : HttpCallBack<PolishBean?>() {
                override fun onError(e: HttpResponseException) {
                    loading = false
                    when (e.code) {
                        // Codes 201 and 202 are treated as lapsed membership: the caller gets -100
                        // plus the message, and tapping the toast opens the VIP view.
                        201, 202 -> {
                            callback?.invoke(-100, "您的会员已到期，可进行续订会员继续使用", null)
                            inputService.showToast("您的会员已到期，可进行续订会员继续使用") {
                                inputService.showVipView()
                            }
                        }
                        else -> {
                            // Any other failure passes its own code through with an empty message,
                            // so the caller decides what to show.
                            callback?.invoke(e.code, "", null)
                        }
                    }
                }

                override fun onSuccess(bean: PolishBean?) {
                    loading = false
                    // speech is null if the bean is null; the caller still gets code 0.
                    callback?.invoke(0, null, bean?.speech)
                    TraceManager.trace("帮润色键盘页面", "帮润色人设答复", true)
                }

            })
    }

    fun isLoading() = loading

    fun cleanRequest() {
        request?.cancel()
        // Resetting loading here lets the next getPolishReply start a request without waiting for
        // the cancelled call's callback.
        loading = false
    }

    /**
     * 润色回复获取
     */
    fun getPolishReply(polishWords: String, callback: ((Int, String?, List<String>?) -> Unit)?){
        // Checked here as well as in requestPolish, so a tap during a pending request skips the
        // login and quota checks and their toasts.
        if (loading) return
        val config = GlobalConfig
        // When the reply feature requires login and the user is not logged in, the login screen
        // opens directly if an activity exists, otherwise through the login deep link, and the
        // caller gets -100 without any request.
        if (config.intellectReplayCheck() && !config.isLogin()) {
            if (ActivityManager.hasActivity()) {
                val intent = Intent(tvParseView.context, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                tvParseView.context.startActivity(intent)
            } else {
                val url = "love_talk_kb://${packageName}/user_login"
                SchemeUtil.skipStart(url, tvParseView.context)
            }
            callback?.invoke(-100, null, null)
        } else {
            // VIP users skip the expiry and free-use checks entirely.
            if (config.isVip()) {
                //vip
                requestPolish(polishWords,callback)
            } else {
                val userBean = config.userBean
                if (userBean?.isExpired == true) {
                    callback?.invoke(-100, "您的会员已到期，可进行续订会员继续使用", null)
                    inputService.showToast("您的会员已到期，可进行续订会员继续使用") {
                        inputService.showVipView()
                    }
                } else {
                    val polishFreeTimes = config.polishFreeTimes()
                    // Non-VIP users who are not expired need at least one free polish use left;
                    // with 0 the caller gets -100, and tapping the toast marks the VIP screen as
                    // opened from the keyboard, logs the event and shows it.
                    if (polishFreeTimes > 0) {
                        requestPolish(polishWords,callback)
                    } else {
                        callback?.invoke(-100, "您的会员已到期，可进行续订会员继续使用", null)
                        inputService.showToast("无免费赠送次数") {
                            inputService.switchVipSourceIsKey = true
                            TrackUtil.onEvent("vip_homepage","keyboard_zs")
                            inputService.showVipView()
                        }
                    }
                }
            }
        }
    }

}
