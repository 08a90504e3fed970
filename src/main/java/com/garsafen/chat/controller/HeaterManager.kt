/*
 * Sends a heartbeat POST about once a minute from a background thread, but only once the stored
 * agreement flag is true. initHeater hands the endless loop to ThreadUtils.executor, and
 * heartbeatStarted stops repeat calls from starting it again. The loop keeps re-reading the
 * agreement flag from MMKV until it turns true, then keeps it in dealAgreed. Each heartbeat may
 * still be skipped depending on activity and input-method state.
 */
package com.garsafen.chat.controller

import com.ixrivio.base.ActivityManager
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.ContextHolder
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ThreadUtils
import com.ixrivio.base.utils.logD
import com.ixrivio.base.utils.logI
import com.ixrivio.swtkb.datasupply.isMainDestroy
import com.gardevo.network.WZHttp
import com.gardevo.network.callback.HttpCallBack
import com.gardevo.network.exception.HttpResponseException
import com.garsafen.chat.utils.InputUtil

/**
 * 发送心跳
 * */
object HeaterManager {
    @JvmField
    var heartbeatStarted = false

    @JvmField
    var dealAgreed = false

    private fun heartbeatLoop() {
        while (true) {
            // Once true, the flag is not read from storage again.
            if (!dealAgreed) {
                dealAgreed = MMKVUtil.getInformation("key_mm_kv_agree_deal", false)
            }
            if (dealAgreed) {
                sendHeartbeat()
            }
            // The sleep comes after each pass, so an agreed user sends the first heartbeat as soon
            // as the loop starts. The loop never exits, so it holds an executor thread for good.
            Thread.sleep(60 * 1000L)
        }
    }

    fun initHeater() {
        if (heartbeatStarted) return
        heartbeatStarted = true
        ThreadUtils.executor.execute {
            heartbeatLoop()
        }
    }

    // 发送心跳
    fun sendHeartbeat() {
        logI("sendHeartBeat")
        // With no application context this round is skipped, and the next try comes a minute
        // later.
        val context = ContextHolder.application ?: return
        //是否唤起app
        val isActivity = ActivityManager.hasActivity()
        //是否开启意键盘
        val isUseChangeIme = InputUtil.isSelectedInputMethod(context)
        // Skipped only when all three hold: this keyboard is the selected input method, the main
        // screen is destroyed and no activity exists. If any activity is open, the heartbeat is
        // sent.
        if (!isUseChangeIme || !isMainDestroy || isActivity) {
            logD("sendHeartbeat start")
            val obj = JsonUtils.getCommonParamJSONObject()
            WZHttp.post("https://api.example/keyboard/push/heartbeat")
                .upJson(obj.toString())
                .execute(object : HttpCallBack<Int>() {
                    override fun onError(e: HttpResponseException) {
                        logD("sendHeartbeat onError=" + e.code + e.message)
                    }

                    override fun onSuccess(response: Int?) {
                        logD("sendHeartbeat onSuccess")
                    }
                })
        }
    }
}
