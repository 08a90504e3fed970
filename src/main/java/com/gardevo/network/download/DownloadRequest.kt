/*
 * Builds and runs a single-file download. enqueue picks a target file under files/download. On a
 * BackgroundExecutor thread it issues a plain OkHttp GET, with a Range header when resuming, and
 * streams the body to disk. Every listener call is posted through a main-looper Handler. The
 * setters only record options and return the same object, so they take effect only if called
 * before enqueue. An exception in the request or the copy is reported through onError in place of
 * onComplete.
 */
package com.gardevo.network.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.gardevo.network.VolleyBaseRequest
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.authenticator.f.BackgroundExecutor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 下载文件到 files/download，回调在主线程。
 * uniquePath 为 false 时同一地址下载到同一文件；openBreakPointDownload 时从已有部分续传。
 * forceMonitor 和 autoOpen 的含义调用方未给出，不使用。
 */
class DownloadRequest(private val context: Context, private val url: String) {
    private var uniquePath = true
    private var fileSuffix = ""
    private var quickProgress = false
    private var breakPoint = false

    fun setForceMonitor(forceMonitor: Boolean): DownloadRequest = this

    fun setUniquePath(uniquePath: Boolean): DownloadRequest = apply { this.uniquePath = uniquePath }

    fun setFileSuffix(suffix: String): DownloadRequest = apply { fileSuffix = suffix }

    fun autoOpen(autoOpen: Boolean): DownloadRequest = this

    /**
     * 每读一块就报告进度（默认最多每 500ms 一次）
     */
    fun quickProgress(): DownloadRequest = apply { quickProgress = true }

    fun setOpenBreakPointDownload(open: Boolean): DownloadRequest = apply { breakPoint = open }

    fun enqueue(listener: DownLoadListener) {
        val handler = Handler(Looper.getMainLooper())
        // With uniquePath the name is the current time in milliseconds. Otherwise it is the url's
        // hash in hex, e.g. hash 255 gives "ff", so the same url always maps to the same file.
        val name = if (uniquePath) System.currentTimeMillis().toString() else Integer.toHexString(url.hashCode())
        // A directory that can't be created shows up later as a FileOutputStream failure reported
        // through onError.
        val file = File(File(context.filesDir, "download").apply { mkdirs() }, name + fileSuffix)
        BackgroundExecutor.executor.execute {
            handler.post { listener.onStart() }
            try {
                // Resumes only when break-point mode is on and a file already exists; e.g. 4000
                // bytes on disk sends Range bytes=4000-.
                val start = if (breakPoint && file.exists()) file.length() else 0L
                val request = Request.Builder().url(VolleyBaseRequest.resolveUrl(url))
                if (start > 0) request.header("Range", "bytes=$start-")
                OkHttpClient().newCall(request.build()).execute().use { response ->
                    // 416：已有的部分就是整个文件
                    if (response.code != 416) {
                        // Any other status outside 2xx aborts with an IOException, which ends up
                        // in onError.
                        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                        // Only 206 means the server honoured the Range; a 200 starts from zero and
                        // overwrites the file.
                        val append = response.code == 206
                        val body = response.body!!
                        // Example: start 4000 and a 206 body of 6000 bytes gives total 10000.
                        // contentLength is -1 when the length is unknown, which lowers total
                        // accordingly.
                        val total = if (append) start + body.contentLength() else body.contentLength()
                        var done = if (append) start else 0L
                        var reported = 0L
                        FileOutputStream(file, append).use { out ->
                            val input = body.byteStream()
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                out.write(buffer, 0, n)
                                done += n
                                val now = SystemClock.uptimeMillis()
                                // reported starts at 0, so the first chunk always reports. Later
                                // chunks wait 500 ms since the last report unless quickProgress is
                                // set.
                                if (quickProgress || now - reported >= 500) {
                                    reported = now
                                    // The current count is copied into a val, so the posted lambda
                                    // reports this chunk's count and not a later one.
                                    val downloaded = done
                                    handler.post { listener.onProgress(total, downloaded) }
                                }
                            }
                        }
                        // A final report after the loop gives the end count even when the last
                        // chunk fell inside the 500 ms window.
                        handler.post { listener.onProgress(total, done) }
                    }
                }
                // Also reached on a 416, where the existing file counts as complete and no
                // progress is reported.
                handler.post { listener.onComplete(url, file) }
            } catch (e: Exception) {
                handler.post { listener.onError(e) }
            }
        }
    }
}
