/*
 * Drives the keyboard's reply feature. itemOnClick validates a tap on a reply style in the list
 * (network, login, source text, VIP or free quota), sendReplayRequest marks that row as loading
 * and starts the reply request, and handleResult turns the outcome into either text committed to
 * the input field or a toast. The loading flag ties them together: it is set when a request
 * starts, cleared in the request's callback or by cleanRequest, and checked first in itemOnClick
 * so taps are ignored while a reply is pending. requestList holds the pending request so
 * cleanRequest can cancel it.
 */
package com.garsafen.chat.service.model

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.packageName
import com.ixrivio.base.utils.isNetworkAvailable
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.clickKeyboardSwitchSubscribe
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gardevo.network.exception.HttpResponseException
import com.gardevo.network.toolbox.VolleyRequest
import com.garsafen.chat.adapter.KvReplayAdapter
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.bean.ReplayBean
import com.garsafen.chat.extend.getClipBoardContent
import com.garsafen.chat.service.InputService
import com.garsafen.chat.ui.login.LoginActivity
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.utils.SchemeUtil
import com.valmetia.imemodule.keyboard.InputView

class ReplayModel(
    private val kbView: InputView,
    private val tvParseView: TextView,
    private val inputService: InputService
) {

    /**
     * Guards against overlapping replies; only itemOnClick reads it.
     */
    private var loading = false
    private val requestList: ArrayList<VolleyRequest> by lazy { arrayListOf() }

    /**
     * 帮我回复 自定义回复
     */
    private fun handleResult(
        code: Int,
        exception: HttpResponseException?,
        bean: ReplayBean?,
        typeName: String
    ) {
        // Codes 201 and 202 use the exception's msg field for the toast text, falling back to a
        // fixed message when it is null or blank; the generic path below uses message instead.
        val errorMsg = exception?.msg
        when (code) {
            201 -> {
                inputService.showToast(errorMsg?.ifBlank { "无免费赠送次数" } ?: "无免费赠送次数") {
                    clickKeyboardSwitchSubscribe = true
                    inputService.switchVipSourceIsKey = true
                    inputService.showVipView()
                }
                // 无赠送次数
                GlobalConfig.userBean?.speechFreeTimes = 0
                return
            }
            202 -> {
                inputService.showToast(errorMsg?.ifBlank { "您的会员已到期，可进行续订会员继续使用" }
                    ?: "您的会员已到期，可进行续订会员继续使用") {
                    clickKeyboardSwitchSubscribe = true
                    inputService.showVipView()
                }
                return
            }
            // A success code with a null bean is not handled here and falls through to the generic
            // error toast below.
            0 -> if (bean != null) {
                val configBean = GlobalConfig.configBean
                // The server's remaining free count overwrites the cached one after every
                // successful reply.
                configBean?.speechFreeTimes = bean.free
                TraceManager.trace("帮回键盘页面","帮回人设回复",true,typeName)
                if (!TextUtils.isEmpty(bean.speech)) {
                    // If the extracted text is still non-blank after cleanEdit, a newline goes in
                    // first so the reply starts on its own line.
                    inputService.cleanEdit()
                    val extractText = InputUtil.getExtractText(inputService)
                    if (extractText?.text?.trim()?.isNotEmpty() == true) {
                        inputService.commitText("\n")
                    }
                    inputService.commitText(bean.speech)
                }
                return
            }
        }
        // Any other code, or 0 without a bean, shows the exception message or a default network
        // text; code 1009 is left silent.
        val errorText = exception?.message ?: "网络异常"
        if (code != 1009) {
            inputService.showToast(errorText)
        }
    }

    fun cleanRequest() {
        loading = false
        // Cancels every stored request and empties the list; loading is reset first so the next
        // tap can proceed.
        requestList.forEach {
            it.cancel()
        }
        requestList.clear()
    }

    fun itemOnClick(adapter: KvReplayAdapter, position: Int, bean: KeyboardInfoBean) {
        if (loading) return
        if (!isNetworkAvailable()) {
            inputService.showToast("请检测网络连接")
            return
        }
        val context: Context = adapter.context
        val config = GlobalConfig
        // Login gating only opens the login screen, directly or via deep link; the tap starts no
        // request and sets no loading state.
        if (config.intellectReplayCheck() && !config.isLogin()) {
            if (ActivityManager.hasActivity()) {
                val intent = Intent(context, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                val url = "love_talk_kb://${packageName}/user_login"
                SchemeUtil.skipStart(url, context)
            }
        } else {
            // Text shown in tvParseView takes priority over the clipboard: an empty view with
            // clipboard "hi" sends "hi", and if both are empty the tap stops with a toast.
            val pasteText = tvParseView.text.toString()
            val clipText: String = context.getClipBoardContent()
            if (clipText.isBlank() && isNullOrEmpty(pasteText)) {
                inputService.showToast("先复制TA说的话")
                return
            }
            val copyText = if (isNullOrEmpty(pasteText)) clipText else pasteText
            // This exact value is treated like no text at all, so the same toast is shown.
            if (copyText == "点击粘贴Ta说的话") {
                inputService.showToast("先复制TA说的话")
                return
            }
            if (config.isVip()) {
                //vip
                sendReplayRequest(adapter, position, copyText, bean)
            } else {
                val userBean = config.userBean
                if (userBean?.isExpired == true) {
                    // 该用户已过期
                    inputService.showToast("您的会员已到期，可进行续订会员继续使用") {
                        inputService.showVipView()
                    }
                } else {
                    // Non-VIP users who are not expired need a free count above 0; otherwise
                    // tapping the toast marks the keyboard as the source, logs the event and opens
                    // the VIP view.
                    val speechFreeTimes = config.speechFreeTimes()
                    if (speechFreeTimes > 0) {
                        sendReplayRequest(adapter, position, copyText, bean)
                    } else {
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

    private fun sendReplayRequest(
        adapter: KvReplayAdapter,
        position: Int,
        pasteText: String,
        item: KeyboardInfoBean
    ) {
        // The row's own isLoading flag plus notifyItemChanged lets the adapter show progress at
        // that position, while the model-wide flag blocks other taps.
        item.isLoading = true
        adapter.notifyItemChanged(position)
        loading = true
        TraceManager.trace("帮回键盘页面","帮回人设请求",true,item.name)
        // The completion callback resets the model flag and the row's loading state, redraws the
        // row, then passes the result to handleResult with the style name (empty if null) for
        // tracing.
        val manage = UserInfoManage.getPasteReply(pasteText, item.id) { code, exception, bean ->
            loading = false
            item.isLoading = false
            adapter.notifyItemChanged(position)
            handleResult(code, exception, bean, item.name ?: "")
        }
        // Only one request runs at a time, so earlier entries have already finished or been cancelled.
        requestList.clear()
        requestList.add(manage)
    }
}
