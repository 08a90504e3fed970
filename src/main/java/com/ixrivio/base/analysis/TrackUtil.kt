/*
 * Forwards analytics events to TraceManager. Counting events pass eventId and label straight
 * through; page events turn a negative value into null.
 */
package com.ixrivio.base.analysis

import com.ixrivio.swtkb.datasupply.trace.TraceManager

/**
 * 埋点入口：事件交给应用的打点层 TraceManager，随下一批上报
 */
object TrackUtil {

    /**
     * 计数事件：eventId 为页面/模块，label 为位置
     */
    fun onEvent(eventId: String, label: String) {
        TraceManager.trace(eventId, label)
    }

    /**
     * 页面事件：isNow 为 true 记作点击，false 记作曝光；value 小于 0 表示没有数值
     */
    @JvmOverloads
    fun onEventSC(
        isNow: Boolean, page: String, event: String? = null,
        extra: String? = null, value: Int = -1
    ) {
        // The default -1 sends null, while 3 sends 3.0f.
        TraceManager.trace(page, event, isNow, extra, if (value < 0) null else value.toFloat())
    }

    /**
     * 协议弹窗事件
     */
    fun traceDealDialog(eventId: String, label: String) = onEvent(eventId, label)
}
