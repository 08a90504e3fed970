package media.video.player.core.view

import com.velvinor.kpler.FKerVideoView

/**
 * The player view's progress loop: every 500 ms while the video plays, updates the controls and
 * reports the position.
 */
class ProgressUpdateRunnable(private val view: FKerVideoView) : Runnable {

    override fun run() {
        val position = view.updateProgress()
        view.listenerListener?.onProgress(position, view.videoView.duration)
        if (view.videoView.isPlaying) view.postDelayed(this, 500L)
    }
}
