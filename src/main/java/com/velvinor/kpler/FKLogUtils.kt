package com.velvinor.kpler

import android.util.Log

/**
 * The video player's log, silent until openDebug(true).
 */
object FKLogUtils {

    private var debug = false

    fun openDebug(enable: Boolean) {
        debug = enable
    }

    fun d(msg: String) {
        if (debug) Log.d("FKerVideo", msg)
    }
}
