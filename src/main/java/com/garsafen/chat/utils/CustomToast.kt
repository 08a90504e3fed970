/*
 * Shows a centered toast built from the toast_subscribe layout, with the message placed in its
 * tv_description text view. Only one toast is tracked: every show first cancels the one held in
 * currentToast and then stores the new toast there. showShort and showLong ignore null or blank
 * messages. When called off the main thread, they defer the show through globalHandler.post
 * instead of calling it directly.
 */
package com.garsafen.chat.utils

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.ixrivio.base.utils.ContextHolder
import com.ixrivio.base.utils.globalHandler
import com.ixrivio.base.utils.isMainThread
import com.garsafen.chat.R

object CustomToast {
    /**
     * Holds the last toast shown. cancel() nulls it, and showToast sets it to each newly built
     * toast.
     */
    var currentToast: Toast? = null

    fun makeLongToast(msg: String) {
        showToast(ContextHolder.application, msg, Toast.LENGTH_LONG)
    }

    fun makeShortToast(msg: String) {
        showToast(ContextHolder.application, msg, Toast.LENGTH_SHORT)
    }

    fun cancel() {
        if (currentToast != null) {
            currentToast?.cancel()
        }
        currentToast = null
    }

    fun showToast(context: Context?, msg: String?, length: Int) {
        try {
            // A null context or a null or empty message returns here, before cancel(), so any
            // toast already showing stays on screen.
            if (context == null || TextUtils.isEmpty(msg)) {
                return
            }
            cancel()
            // cancel() has just set currentToast to null, so this check passes and a fresh toast
            // is inflated on each call.
            if (currentToast == null) {
                val toastLayout = LayoutInflater.from(context).inflate(R.layout.toast_subscribe, null)

                val description: TextView = toastLayout.findViewById(R.id.tv_description)
                description.text = msg

                Toast(context).also { currentToast = it }.apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    setDuration(length)
                    view = toastLayout
                    show()
                }
            }
        } catch (e: Exception) {
            // Any failure while inflating or showing is only printed and is never thrown to the
            // caller.
            e.printStackTrace()
        }
    }

    private fun postLong(msg: String) {
        makeLongToast(msg)
    }

    private fun postShort(msg: String) {
        makeShortToast(msg)
    }

    fun showShort(msg: String?) {
        // This rejects whitespace-only text as well, whereas showToast rejects only null or empty
        // text.
        if (!msg.isNullOrBlank()) {
            if (isMainThread()) {
                makeShortToast(msg)
            } else {
                // Off the main thread the toast is not shown directly but posted through
                // globalHandler.
                globalHandler.post {
                    postShort(msg)
                }
            }
        }
    }

    fun showLong(msg: String?) {
        if (!msg.isNullOrBlank()) {
            if (isMainThread()) {
                makeLongToast(msg)
            } else {
                globalHandler.post {
                    postLong(msg)
                }
            }
        }
    }
}
