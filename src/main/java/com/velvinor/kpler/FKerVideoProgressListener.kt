package com.velvinor.kpler

/**
 * Playback events of FKerVideoView and FKerVideoPlayerManager; positions are milliseconds.
 */
interface FKerVideoProgressListener {

    fun start()

    fun onProgress(currentPosition: Int, duration: Int)

    fun complete()
}
