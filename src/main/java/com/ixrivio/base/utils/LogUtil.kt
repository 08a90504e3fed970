package com.ixrivio.base.utils

import android.util.Log

/**
 * 日志开关：logD/logI/logE 与 MMKVUtil 的异常堆栈只在为 true 时输出
 */
var allowLog = true

private const val TAG = "ixrivio"

fun logD(msg: String?) {
    if (allowLog) Log.d(TAG, msg.toString())
}

fun logI(msg: String?) {
    if (allowLog) Log.i(TAG, msg.toString())
}

fun logE(t: Throwable?) {
    if (allowLog) Log.e(TAG, t?.message, t)
}
