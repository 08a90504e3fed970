/*
 * Reads the full display's size and density through the application context that ContextHolder
 * holds.
 */
package com.garsafen.chat.service.screen

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.ixrivio.base.utils.ContextHolder

object WindowHelper {

    /** The whole screen's size and density, system bars included. */
    fun getRealMetrics(): DisplayMetrics {
        val metrics = DisplayMetrics()
        // The !! throws if ContextHolder.application is still null, so this must run after the
        // application is set.
        val windowManager = ContextHolder.application!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics
    }
}
