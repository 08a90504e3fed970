package com.ixrivio.base.utils

import android.widget.Toast

/**
 * 吐司工具类，任意线程可调用，空内容不显示
 */
object ToastUtils {

    fun showShort(msg: String?) = show(msg, Toast.LENGTH_SHORT)

    fun showLong(msg: String?) = show(msg, Toast.LENGTH_LONG)

    private fun show(msg: String?, duration: Int) {
        if (msg.isNullOrEmpty()) return
        val app = ContextHolder.application ?: return
        if (isMainThread()) Toast.makeText(app, msg, duration).show()
        else globalHandler.post { Toast.makeText(app, msg, duration).show() }
    }
}
