/*
 * While started, a ContentObserver on the external images table runs on the main thread. On each
 * change it reads the display name of the newest image by DATE_ADDED. If that name contains
 * "screenshot" and differs from the last one reported, it calls the page's onScreenCapture with
 * it.
 */
package com.ixrivio.base.view.webview

import android.app.Activity
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.webkit.WebView

/**
 * 页面在前台时监听系统截屏（相册新增名字含 screenshot 的图片），并通知网页 onScreenCapture(文件名)
 */
class ScreenCaptureObserver(private val activity: Activity, private val webView: WebView) {

    private var started = false

    /**
     * Remembered so that repeated change notifications while the same image is newest report it
     * only once.
     */
    private var lastCaptureName: String? = null

    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            val name = latestImageName() ?: return
            if (name != lastCaptureName && name.contains("screenshot", ignoreCase = true)) {
                lastCaptureName = name
                JsEntraceAccessImpl.getInstance(webView).quickCallJs("onScreenCapture", name)
            }
        }
    }

    fun start() {
        // The flag means the observer is registered at most once, and stop unregisters only what
        // start registered.
        if (started) return
        started = true
        activity.contentResolver.registerContentObserver(IMAGES, true, observer)
    }

    fun stop() {
        if (!started) return
        started = false
        activity.contentResolver.unregisterContentObserver(observer)
    }

    private fun latestImageName(): String? = try {
        activity.contentResolver.query(
            IMAGES, arrayOf(MediaStore.Images.Media.DISPLAY_NAME), null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { if (it.moveToFirst()) it.getString(0) else null }
    } catch (e: Exception) {
        // Reading the gallery needs the media permission; without it no capture is reported.
        null
    }

    private companion object {
        val IMAGES: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }
}
