/*
 * Download callbacks that DownloadRequest posts to the main thread: start, byte progress, the
 * finished file, or a failure.
 */
package com.gardevo.network.download

import java.io.File

interface DownLoadListener {
    fun onStart()

    fun onProgress(totalLength: Long, downloadedLength: Long)

    fun onComplete(url: String, file: File)

    fun onError(throwable: Throwable)
}
