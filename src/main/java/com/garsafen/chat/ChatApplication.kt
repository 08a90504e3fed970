/*
 * Application start-up that runs in every process. It registers activity tracking, initializes and
 * migrates MMKV storage, and fills the global network headers with platform, app version, version
 * code and device model. Tracing and the heater start only when isMainProgress reports the main
 * process.
 */
package com.garsafen.chat

import android.app.Application
import android.os.Build
import com.garsafen.chat.controller.HeaterManager
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.isMainProgress
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import okhttp3.internal.authenticator.g.GlobalHeaders

/**
 * 应用入口：存储、Activity 记录、网络公共请求头、心跳和埋点上报的初始化
 */
class ChatApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        ActivityManager.register(this)
        MMKVUtil.initAndMigrate(this, packageName)
        GlobalHeaders.headers["platform"] = "android"
        GlobalHeaders.headers["appVersion"] = BuildConfig.VERSION_NAME
        GlobalHeaders.headers["appVersionCode"] = BuildConfig.VERSION_CODE.toString()
        GlobalHeaders.headers["model"] = Build.MODEL
        if (isMainProgress(this)) {
            TraceManager.init()
            HeaterManager.initHeater()
        }
    }
}
