/*
 * Downloads an mp4 and records where it was saved, in a map held by the companion object and
 * shared across the process. GuideTwoFragment looks up that map by video URL to play the local
 * copy. An entry is added only on successful completion; the start, progress and error callbacks
 * do nothing.
 */
package com.garsafen.chat.ui.guide

import android.content.Context
import com.gardevo.network.VolleyHttp
import com.gardevo.network.download.DownLoadListener
import java.io.File

class GuideVideoCache {

    companion object {
        // Video URL to the absolute path of its downloaded file
        private val videoCache: HashMap<String, String> = hashMapOf()
        fun getVideoCacheMap(): HashMap<String, String> {
            return videoCache
        }
    }

    fun downMp4(context: Context, url: String?) {
        // A null or blank URL returns at once, without a download and without touching the cache.
        if (url.isNullOrBlank()) {
            return
        }
        VolleyHttp.createDownload(context, url)
            .setForceMonitor(true)
            .setUniquePath(false)
            .setFileSuffix(".mp4")
            .autoOpen(false)
            .quickProgress()
            .setOpenBreakPointDownload(true)
            .enqueue(object : DownLoadListener {
                override fun onStart() {
                }

                override fun onProgress(totalLength: Long, downloadedLength: Long) {
                }

                override fun onComplete(url: String, file: File) {
                    // `url` here is the callback's parameter, not the method argument, so the key
                    // is whatever URL the download listener reports.
                    videoCache[url] = file.absolutePath
                }

                override fun onError(throwable: Throwable) {
                }
            })
    }
}
