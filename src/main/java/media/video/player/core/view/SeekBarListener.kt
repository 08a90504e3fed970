/*
 * Maps the seek bar's percent to a video position, first for the time label and then for the seek.
 */
package media.video.player.core.view

import android.widget.SeekBar
import com.velvinor.kpler.FKerVideoView

/**
 * The player's seek bar (0 to 100 percent): dragging shows the time, letting go seeks there.
 */
class SeekBarListener(private val view: FKerVideoView) : SeekBar.OnSeekBarChangeListener {

    /**
     * The Long product keeps long videos from overflowing Int, e.g. a 30,000,000 ms duration times
     * 100; duration 200,000 at progress 25 gives 50,000.
     */
    private fun positionOf(progress: Int) = (view.videoView.duration.toLong() * progress / 100).toInt()

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) view.currentTimeView.text = view.formatTime(positionOf(progress))
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Controls stay up while the thumb is held.
        view.removeCallbacks(view.hideControlsTask)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val position = positionOf(seekBar.progress)
        view.currentPosition = position
        view.seekTo(position)
        // Hiding is scheduled again three seconds after release.
        view.postDelayed(view.hideControlsTask, 3000L)
    }
}
