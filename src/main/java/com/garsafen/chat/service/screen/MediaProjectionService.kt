/*
 * Runs a foreground service that takes a single screenshot: onCreate turns the stored permission
 * result into a MediaProjection and mirrors the screen into an ImageReader through a virtual
 * display. Each new frame schedules captureAndSave 200 ms later. captureAndSave copies the latest
 * image into a bitmap, writes it as a PNG to the app's files directory, passes the path to
 * imagePathCallback and stops the service. MediaProjectionHelper must set resultCode and
 * resultData in the companion before starting the service, and onDestroy clears the capture state
 * so that captures still scheduled find nothing to do.
 */
package com.garsafen.chat.service.screen

import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.os.IBinder
import com.ixrivio.base.utils.ContextHolder
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.globalHandler
import com.ixrivio.base.utils.logI
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.Locale

class MediaProjectionService : Service() {


    override fun onBind(intent: Intent): IBinder? {
        return null
    }
    override fun onCreate() {
        super.onCreate()
        // The service goes to the foreground first because the helper starts it with
        // startForegroundService on Android O and later.
        NotificationHelper.startMediaProjectionForeground(
            this,
            "截图"
        )

        // Failures here report null to the callback and stop the service. running is still set to true.
        try {
            mediaProjection = MediaProjectionHelper.manager.getMediaProjection(
                resultCode,
                resultData!!
            )
            startVirtualDisplay()
        } catch (e: Exception) {
            e.printStackTrace()
            imagePathCallback?.invoke(null)
            MediaProjectionHelper.stop()
        }
        running = true
    }

    /**
     * Releases the display, reader and projection and clears captureRequested, so any capture
     * still queued returns early.
     */
    override fun onDestroy() {
        super.onDestroy()
        virtualDisplay?.release()
        virtualDisplay = null
        imageReader?.close()
        imageReader = null
        captureRequested = false
        mediaProjection?.stop()
        mediaProjection = null
        running = false
    }

    companion object {
        var running = false
        var resultCode = 0
        var resultData: Intent? = null
        var imagePathCallback: ((String?)-> Unit)? = null
        private var imageReader: ImageReader? = null
        private var virtualDisplay: VirtualDisplay? = null
        private var mediaProjection: MediaProjection? = null
        private var captureRequested = false
        private var lastCaptureTime = 0L

        private fun startVirtualDisplay() {
            mediaProjection?.let { projection ->
                val metrics = WindowHelper.getRealMetrics()
                // The reader matches the real screen size in RGBA_8888 and holds up to two images;
                // acquireLatestImage later drops the older one.
                imageReader = ImageReader.newInstance(
                    metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2
                )
                System.currentTimeMillis()
                imageReader?.setOnImageAvailableListener({ reader ->
                    onImageAvailable(reader)
                }, null)
                virtualDisplay = projection.createVirtualDisplay(
                    "ImageReader",
                    metrics.widthPixels,
                    metrics.heightPixels,
                    metrics.densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    imageReader!!.surface,
                    null,
                    null
                )
            }
        }

        private fun onImageAvailable(reader: ImageReader) {
            // This runs for every mirrored frame, so several delayed captures can be queued; the
            // throttle in captureAndSave and the reset in onDestroy limit how many of them save a
            // file.
            captureRequested = true
            try {
                globalHandler.postDelayed(
                    { captureAndSave() },
                    200
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun buildTimestamp(): String {
            // MONTH is zero-based, hence the +1. The result is the year followed by two digits
            // each for month, day, hour, minute and second, so two captures in the same second get
            // the same file name.
            val calendar = Calendar.getInstance(Locale.CHINA)
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DATE]
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val minute = calendar[Calendar.MINUTE]
            val second = calendar[Calendar.SECOND]
            return String.format("%d%02d%02d%02d%02d%02d", year, month, day, hour, minute, second)
        }

        private fun buildFileName(): String {
            val sb = StringBuilder()
            sb.append("Screenshot-")
            sb.append(buildTimestamp())
            sb.append(".png")
            return sb.toString()
        }

        fun captureAndSave() {
            // Ignores captures less than 300 ms apart
            if(System.currentTimeMillis() - lastCaptureTime < 300) return
            lastCaptureTime = System.currentTimeMillis()
            // lastCaptureTime is updated before this check, so even a call that returns here
            // restarts the 300 ms window.
            if(!captureRequested)return
            if (imageReader == null) {
                return
            }
            try {
                val image: Image = imageReader!!.acquireLatestImage()
                val width: Int = image.width
                val height: Int = image.height
                val planes: Array<Image.Plane> = image.planes
                val buffer: ByteBuffer = planes[0].buffer
                val pixelStride: Int = planes[0].pixelStride
                val rowStride: Int = planes[0].rowStride
                // Rows can be wider than width times pixelStride. Example: width 1080, pixelStride
                // 4 and rowStride 4352 give a rowPadding of 32, so the bitmap is 1088 pixels wide
                // to take the raw buffer and is then cropped back to 1080.
                val rowPadding: Int = rowStride - pixelStride * width
                val bitmap: Bitmap = Bitmap.createBitmap(
                    width + rowPadding / pixelStride,
                    height,
                    Bitmap.Config.ARGB_8888
                )
                bitmap.copyPixelsFromBuffer(buffer)
                image.close()
                val finalBitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, width, height)
                bitmap.recycle()
                val fileName = buildFileName()
                val dir: File = ContextHolder.application!!.filesDir

                val fos: FileOutputStream
                var screenShotFile = File(dir, fileName)
                // A file with the same name is reused, and FileOutputStream truncates it.
                if (!screenShotFile.exists()) {
                    screenShotFile.createNewFile()
                }
                fos = FileOutputStream(screenShotFile)
                val bos = BufferedOutputStream(fos)
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
                bos.close()
                finalBitmap.recycle()
                logI(" --- fileName: ${screenShotFile.absolutePath}")
                imagePathCallback?.invoke(screenShotFile.absolutePath)

                // Stopping after one saved image makes each start from the helper produce at most
                // one screenshot.
                MediaProjectionHelper.stop()
            } catch (e: IOException) {
                e.printStackTrace()
                ToastUtils.showShort("截图失败！")
                imagePathCallback?.invoke(null)
                MediaProjectionHelper.stop()
            }
        }
    }
}
