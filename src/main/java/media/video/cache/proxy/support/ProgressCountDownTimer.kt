package media.video.cache.proxy.support

import android.os.CountDownTimer
import com.velvinor.kpler.FKerVideoPlayerManager

/**
 * Ticks every 500 ms while the manager's video plays: keeps the position for resume and reports
 * the progress.
 */
class ProgressCountDownTimer(private val manager: FKerVideoPlayerManager) :
    CountDownTimer(Long.MAX_VALUE, 500L) {

    override fun onTick(millisUntilFinished: Long) {
        val videoView = manager.videoView
        if (!videoView.isPlaying) return
        manager.savedPosition = videoView.currentPosition
        manager.progressListener?.onProgress(videoView.currentPosition, videoView.duration)
    }

    override fun onFinish() {}
}
