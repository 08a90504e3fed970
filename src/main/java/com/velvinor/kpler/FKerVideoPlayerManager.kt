/*
 * Plays a video in one VideoView, routed through the cache proxy when one exists, and drives a
 * progress timer and listener around playback. Preparation starts the listener and a fresh timer,
 * and completion cancels the timer. isActive gates both pause and resume pairs. destroy releases
 * the listener, timer, playback and proxy registration.
 */
package com.velvinor.kpler

import media.video.cache.proxy.support.ProgressCountDownTimer
import media.video.cache.proxy.support.ProxyServerHolder
import media.video.cache.proxy.server.VideoCacheCallback

import android.media.MediaPlayer
import android.os.CountDownTimer
import android.widget.VideoView

import java.io.File

/**
 *   单独抽出负责视频播放代码方便使用
 * **/
class FKerVideoPlayerManager(val videoView: VideoView) : VideoCacheCallback {

    /**
     * activePause and activeResume flip this flag and return early if it already holds the target
     * value. pause and resume only act while it is true.
     */
    var isActive = false
    var savedPosition: Int = 0
    var progressListener: FKerVideoProgressListener? = null
    var progressTimer: CountDownTimer? = null

    /**
     * Cache progress is ignored here.
     */
    override fun onCacheAvailable(cacheFile: File, url: String, percentsAvailable: Int) {}

    fun registerProgressListener(listenerListener: FKerVideoProgressListener) {
        this.progressListener = listenerListener
    }

    fun getListenerListener(): FKerVideoProgressListener? {
        return progressListener
    }

    fun setListenerListener(listener: FKerVideoProgressListener?) {
        this.progressListener = listener
    }

    /**
     *   播放视频
     * **/
    fun start(url: String) {
        isActive = true
        var videoUrl = url
        val proxy = ProxyServerHolder.getProxyServer()
        if (proxy != null) {
            proxy.registerCacheListener(this, videoUrl)
            // Without a proxy, the original URL is played directly.
            videoUrl = proxy.getProxyUrl(videoUrl)
        }
        videoView.setVideoPath(videoUrl)
        videoView.start()
        videoView.setOnCompletionListener { onVideoCompleted(it) }
        videoView.setOnPreparedListener { onVideoPrepared(it) }
    }

    fun activeResume() {
        if (isActive) return
        isActive = true
        videoView.seekTo(savedPosition)
        videoView.start()
        progressTimer?.start()
    }

    fun activePause() {
        if (!isActive) return
        isActive = false
        videoView.pause()
        progressTimer?.cancel()
    }

    fun resume() {
        if (isActive) {
            // Playback restarts from savedPosition, not from where the player stopped.
            videoView.seekTo(savedPosition)
            videoView.start()
            progressTimer?.start()
        }
    }

    /**
     * 暂停播放
     * **/
    fun pause() {
        if (isActive) {
            videoView.pause()
            progressTimer?.cancel()
        }
    }

    /**
     * 清理数据
     * **/
    fun destroy() {
        progressListener = null
        progressTimer?.cancel()
        videoView.stopPlayback()
        // This undoes the registration made in start.
        ProxyServerHolder.getProxyServer()?.unregisterCacheListener(this)
    }

    fun startProgressTimer() {
        // Cancelling first keeps at most one timer running if preparation happens again.
        progressTimer?.cancel()
        progressTimer = null
        progressTimer = ProgressCountDownTimer(this).apply { start() }
    }

    private fun onVideoPrepared(mediaPlayer: MediaPlayer?) {
        progressListener?.start()
        startProgressTimer()
    }

    private fun onVideoCompleted(mediaPlayer: MediaPlayer?) {
        progressTimer?.cancel()
        progressListener?.complete()
    }

}
