package com.ixrivio.base.analysis

import android.app.Application
import com.ixrivio.base.utils.getGetChannelName

/**
 * Analytics SDK entry. It is a plain stand-in: no analytics service is reachable here, so init
 * only resolves the channel and reports ready, and events travel through TrackUtil's trace layer.
 */
object AnalysisHelp {

    /**
     * 初始化完成后回调 onReady（启动页等待此回调再继续）
     */
    fun init(app: Application, onReady: () -> Unit) {
        getCurChannel()
        onReady()
    }

    /**
     * 获得电话权限后补报设备信息；没有分析服务，设备信息随每个请求的公共参数上报
     */
    fun deviceInfoReport() {}

    /**
     * 渠道号（Walle 渠道信息，读不到时为 "base"）
     */
    fun getCurChannel(): String = getGetChannelName ?: "base"
}
