/*
 * Prewarms remote videos and cover images and tears them down afterwards. cacheVideo gets a proxy
 * URL from the proxy server, attaches a hidden VideoView playing it, and records it in videoViews
 * keyed by the original URL. getCacheVideoProxyUrl reads that proxy URL back, and clearVideoView
 * or clearAllVideo suspend and detach the views. The delete helpers recursively empty the on-disk
 * video-cache directory.
 */
package com.velvinor.kpler

import media.video.cache.proxy.support.CoverTarget
import media.video.cache.proxy.support.ProxyServerHolder

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.VideoView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide

import java.io.File
import java.io.IOException

object FKerVideoCacheUtils {

    // (videoUrl to (proxyUrl to videoView))
    val videoViews = HashMap<String, Pair<String, VideoView>>()

    // (coverUrl to drawableObj)
    val coverDrawables = HashMap<String, Drawable>()

    fun ignoreCacheProgress(cacheFile: File, url: String, percentsAvailable: Int) {
    }

    fun logCacheProgress(
        cacheFile: File,
        url: String,
        percentsAvailable: Int
    ) {
        FKLogUtils.d("""url: $url  percentsAvailable: $percentsAvailable file: $cacheFile""")
    }

    fun muteVolume(mediaPlayer: MediaPlayer?){
        // A null player is skipped, and any exception from setVolume is printed and swallowed, so
        // the prepared callback never throws.
        try { mediaPlayer?.setVolume(0.0f, 0.0f) } catch (e: Exception) {e.printStackTrace()}
    }

    fun deleteFile(file: File) {
        // A missing file counts as success; only an existing file whose delete returns false
        // raises IOException.
        if (file.exists() && !file.delete()) {
            val message = String.format("File %s can't be deleted", file.absolutePath)
            throw IOException(message)
        }
    }

    fun deleteCacheFile(file: File) {
        // Anything that is not a regular file, such as a directory, is emptied first because a
        // directory cannot be deleted while it has children.
        if (!file.isFile || !file.exists()) {
            deleteDirContents(file)
        }
        deleteFile(file)
    }

    fun deleteDirContents(file: File) {
        if (!file.exists()) return
        // listFiles returns null for a non-directory or on an I/O error, leaving nothing to
        // recurse into.
        val files = file.listFiles() ?: return
        for (child in files) {
            deleteCacheFile(child)
        }
    }

    // Adds a 1x1 muted VideoView so the proxy starts buffering the video
    fun createVideoView(panel: ViewGroup, proxyVideoUrl: String): VideoView? {
        try {
            val videoView = VideoView(panel.context)
            videoView.visibility = View.VISIBLE
            panel.addView(videoView)

            // The params are read only after addView, which assigns the parent's default layout
            // params; before that they would be null.
            val layoutParams = videoView.layoutParams
            layoutParams.height = 1
            layoutParams.width = 1
            videoView.layoutParams = layoutParams

            videoView.setVideoPath(proxyVideoUrl)
            videoView.setOnPreparedListener { mp ->  muteVolume(mp) }

            return videoView
        } catch (e: Exception) {
            FKLogUtils.d("playVideo error: ${e.message}")
            return null
        }
    }

    fun cacheVideo(fragment: Fragment, videoUrl: String?) {
        if (videoUrl == null || videoUrl.isBlank()) return
        if (fragment.context == null) return
        // There is one prewarm per original URL, so repeated calls for a recorded URL do nothing.
        if (videoViews.containsKey(videoUrl)) return
        val proxy = ProxyServerHolder.getProxyServer() ?: return
        // Unlike the activity variant, this listener logs every progress update.
        proxy.registerCacheListener({ cacheFile, url, percentsAvailable->
            logCacheProgress(cacheFile, url, percentsAvailable)
        }, videoUrl)
        val proxyVideoUrl = proxy.getProxyUrl(videoUrl)
        val rootView = fragment.view ?: return
        if (rootView !is ViewGroup) return
        val videoView = createVideoView(rootView, proxyVideoUrl) ?: return
        videoViews[videoUrl] = Pair(proxyVideoUrl, videoView)
    }

    fun cacheVideo(activity: FragmentActivity, videoUrl: String?) {
        if (videoUrl == null || videoUrl.isBlank()) return
        if (videoViews.containsKey(videoUrl)) return
        val proxy = ProxyServerHolder.getProxyServer() ?: return
        proxy.registerCacheListener({ cacheFile, url, percentsAvailable->
            ignoreCacheProgress(cacheFile, url, percentsAvailable)
        }, videoUrl)
        val proxyVideoUrl = proxy.getProxyUrl(videoUrl)
        FKLogUtils.d(""" cacheVideo proxyVideoUrl: $proxyVideoUrl """)
        // The hidden view goes into the activity's root content container rather than a fragment's
        // view.
        val contentView = activity.findViewById<View>(android.R.id.content) as FrameLayout
        val videoView = createVideoView(contentView, proxyVideoUrl) ?: return
        videoViews[videoUrl] = Pair(proxyVideoUrl, videoView)
    }

    fun cacheCover(context: Context?, coverUrl: String?) {
        if (context == null || coverUrl == null || coverUrl.isBlank()) return
        Glide.with(context).asDrawable().load(coverUrl).into(CoverTarget(coverUrl))
    }

    fun cleanVideoCacheDir(context: Context) {
        // Only the contents are removed; the video-cache directory itself stays.
        deleteDirContents(getVideoCacheDir(context))
    }

    fun clearAllVideo() {
        // This iterates over a copy because clearVideoView removes entries from videoViews while
        // the loop runs.
        for (entry in videoViews.entries.toList()) { clearVideoView(entry.key) }
    }

    fun clearCoverDrawable(coverUrl: String?) {
        if (coverUrl == null || coverUrl.isBlank()) return
        try { coverDrawables.remove(coverUrl) } catch (e: Exception) { FKLogUtils.d(" clearCoverDrawable: ${e.message}")  }
    }

    fun clearVideoView(videoUrl: String?) {
        if (videoUrl == null || videoUrl.isBlank()) return
        val pair = videoViews[videoUrl] ?: return
        val videoView = pair.second
        // The entry is removed before teardown, so the URL is forgotten even if a later step
        // throws. Each step has its own try, so one failure does not skip the other.
        videoViews.remove(videoUrl)
        try {   videoView.suspend() } catch (e: Exception) { FKLogUtils.d("  videoVew.suspend(): ${e.message}") }
        try {   (videoView.parent as ViewGroup).removeView(videoView)  } catch (e: Exception) {  FKLogUtils.d("  remove VideoView parent ${e.message}") }
    }

    fun coverDrawable(coverUrl: String?) : Drawable? {
        return if (coverUrl == null || coverUrl.isBlank()) null else coverDrawables[coverUrl]
    }

    fun getCacheVideoProxyUrl(videoUrl: String?) : String? {
        // Returns null for URLs never recorded by cacheVideo or already cleared.
        return if (videoUrl == null || videoUrl.isBlank()) null else videoViews[videoUrl]?.first
    }

    fun getVideoCacheDir(context: Context): File {
        return File(context.externalCacheDir, "video-cache")
    }
}
