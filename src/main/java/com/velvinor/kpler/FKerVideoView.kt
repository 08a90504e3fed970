/*
 * A self-contained video player widget: it inflates its own layout around a VideoView, wires the
 * play button, seek bar and container taps, and reacts to prepare, info, completion and error
 * callbacks. A caller starts playback with start or startLocalUri; start may route the URL through
 * a caching proxy before it calls setVideoPath. The shared flags prepared, pausedActive and
 * currentPosition tie the calls together: the prepared callback starts playback unless the user
 * has paused, and lifecycle callbacks pause and resume around the saved position. The attach
 * overloads must be called for the onPause, onResume and onDestroy handling to run at all.
 */
package com.velvinor.kpler

import media.video.player.core.view.CoverLoadTarget
import media.video.player.core.view.ProgressUpdateRunnable
import media.video.player.core.view.ProxyServerHolder
import media.video.player.core.view.SeekBarListener
import media.video.player.core.cache.VideoCacheCallback

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide

import java.io.File
import java.util.Formatter
import java.util.Locale

class FKerVideoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener,
    DefaultLifecycleObserver,
    VideoCacheCallback {

    companion object

    var completed = false
    var videoUrl: String? = null
    var coverUrl: String? = null
    var listenerListener: FKerVideoProgressListener? = null
    /**
     * True only between the prepared callback and the next new path loaded by start; onClick,
     * onPause and onResume all check it.
     */
    var prepared = false
    var controlsShown = false
    var videoHeight = 0
    var videoWidth = 0
    /**
     * Holds the last nonzero playback position in milliseconds, which resume seeks back to;
     * complete and replay reset it to 0.
     */
    var currentPosition = 0
    var localSource = false
    /**
     * Set only by a user pause through activePause; while true, onResume and the prepared callback
     * will not start playback.
     */
    var pausedActive = false
    var mediaPlayer: MediaPlayer? = null
    /**
     * Once the first frame has rendered, setCoverUrl hides the cover instead of loading one.
     */
    var renderStarted = false
    var cacheEnabled = true
    /**
     * The path last handed to setVideoPath, possibly a proxy URL; start compares against it, and a
     * start-button tap before prepare replays it.
     */
    var currentUrl = ""
    var controllerEnabled = true
    var soundEnabled = true

    val container: RelativeLayout
    var videoView: VideoView
    var coverView: ImageView
    val loadingView: ProgressBar
    val startButton: ImageView
    val bottomLayout: LinearLayout
    val currentTimeView: TextView
    val totalTimeView: TextView
    val seekBar: SeekBar
    val bottomProgressBar: ProgressBar
    val hideControlsTask: Runnable
    val progressTask: Runnable
    val layoutId: Int
        get() = R.layout.fk_video_layout

    /**
     * The view lookups must come first, because updatePlayButton reads videoView and startButton.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.fk_video_layout, this)
        container = findViewById(R.id.rl_fk_container)
        videoView = findViewById(R.id.fk_player_video_view)
        coverView = findViewById(R.id.iv_fk_cover)
        loadingView = findViewById(R.id.pb_fk_loading)
        startButton = findViewById(R.id.iv_fk_start)
        bottomLayout = findViewById(R.id.ll_fk_layout_bottom)
        currentTimeView = findViewById(R.id.tv_fk_current)
        totalTimeView = findViewById(R.id.tv_fk_total)
        seekBar = findViewById(R.id.sb_fk_seek_bar)
        bottomProgressBar = findViewById(R.id.pb_fk_bottom_progressbar)
        updatePlayButton()
        setupListeners()
        setupVideoListeners()
        // Hides the controller again only while playback is running
        hideControlsTask = Runnable {
            if (videoView.isPlaying) hideControls()
        }
        progressTask = ProgressUpdateRunnable(this)
    }

    private fun showLoading() {
        hideControls()
        loadingView.visibility = View.VISIBLE
    }

    private fun hideView(view: View) {
        view.visibility = View.GONE
    }

    private fun setupListeners() {
        container.setOnClickListener(this)
        startButton.setOnClickListener(this)
        seekBar.setOnSeekBarChangeListener(SeekBarListener(this))
    }

    private fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    fun showLoadingIfRemote() {
        if (!localSource) showLoading()
    }

    /**
     * Cancels any pending auto-hide before hiding, so a queued hide does not run later against a
     * fresh show.
     */
    fun hideControls() {
        try {
            removeCallbacks(hideControlsTask)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        hideView(startButton)
        hideView(bottomLayout)
    }

    /**
     * Removing before posting keeps at most one progressTask queued, so repeated calls do not
     * stack update loops.
     */
    fun startProgressUpdates() {
        try {
            removeCallbacks(progressTask)
            post(progressTask)
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    /**
     * The argument is treated as milliseconds. For example, 65000 gives 65 s and "01:05", while
     * 3725000 gives 3725 s, hours 1, minutes 2, secs 5 and "1:02:05".
     */
    fun formatTime(seconds: Int): String {
        val totalSeconds = seconds / 1000
        val secs = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600
        val builder = StringBuilder()
        val formatter = Formatter(builder, Locale.getDefault())
        val time = if (hours > 0) formatter.format(
            "%d:%02d:%02d",
            hours,
            minutes,
            secs
        ) else formatter.format("%02d:%02d", minutes, secs)
        return time.toString()
    }

    /**
     * Showing swaps the thin bottom progress bar for the full controls and schedules an auto-hide
     * after 3000 ms; that hide only happens if the video is still playing then.
     */
    fun toggleControls(showController: Boolean) {
        if (!controllerEnabled) return
        if (showController) {
            showControls()
            bottomProgressBar.visibility = View.GONE
            postDelayed(hideControlsTask, 3000L)
        } else {
            hideControls()
            bottomProgressBar.visibility = View.VISIBLE
        }
    }

    /**
     * The icon reflects the VideoView's live state: pause while playing, play otherwise.
     */
    fun updatePlayButton() {
        var button: ImageView
        var fk_video_pause_normal: Int
        if (videoView.isPlaying) {
            button = startButton
            fk_video_pause_normal = R.drawable.fk_video_pause_normal
        } else {
            button = startButton
            fk_video_pause_normal = R.drawable.fk_video_play_normal
        }
        button.setImageResource(fk_video_pause_normal)
    }

    fun hideLoading() {
        loadingView.visibility = View.GONE
    }

    /**
     * Reapplies the stored soundEnabled flag to the MediaPlayer. The player is only known after
     * the prepared callback, so before that this has no effect.
     */
    fun applyVolume() {
        try {
            if (soundEnabled) {
                val player = mediaPlayer
                if (player != null) player.setVolume(1.0f, 1.0f)
            } else {
                val player2 = mediaPlayer
                if (player2 != null) player2.setVolume(0.0f, 0.0f)
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    fun showControls() {
        if (!controllerEnabled) return
        showView(startButton)
        showView(bottomLayout)
    }

    fun setupVideoListeners() {
        val view = this
        // Clears the cache entry for the raw videoUrl and keeps the player for volume control. If
        // the user paused before prepare finished, it returns before starting, so that pause still
        // holds.
        videoView.setOnPreparedListener { player ->
            FKerVideoCacheUtils.clearVideoView(view.videoUrl)
            view.mediaPlayer = player
            view.prepared = true
            view.videoWidth = player.videoWidth
            view.videoHeight = player.videoHeight
            FKLogUtils.d("setOnPreparedListener videoWidth: ${player.videoWidth}  height: ${player.videoHeight}  isPause: ${view.pausedActive}")
            if (view.pausedActive) return@setOnPreparedListener
            val listener: FKerVideoProgressListener? = view.listenerListener
            if (listener != null) {
                listener.start()
            }
            view.hideLoading()
            view.applyVolume()
            player.start()
        }
        // Buffering start shows the spinner, which also hides the controls; buffering end hides
        // it. On first render the cover is hidden and progress updates begin. It returns false for
        // all cases.
        videoView.setOnInfoListener { player, what, extra ->
            // 3: first video frame rendered
            if (what != 3) {
                if (what != MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                        view.hideLoading()
                        view.updatePlayButton()
                    }
                } else {
                    view.showLoading()
                }
            } else {
                view.renderStarted = true
                view.hideView(view.coverView)
                view.hideLoading()
                view.updatePlayButton()
                view.startProgressUpdates()
            }
            return@setOnInfoListener false
        }
        // Rewinds through complete rather than leaving the player at the end, so the next
        // start-button tap plays from 0.
        videoView.setOnCompletionListener { player ->
            view.completed = false
            view.complete()
        }
        // Stops the spinner and brings the controls back so the user can retry with the start
        // button; returning false reports the error as not handled.
        videoView.setOnErrorListener { player, what, extra ->
            view.hideLoading()
            view.showControls()
            return@setOnErrorListener false
        }
    }

    /**
     * Registers this view as a lifecycle observer so the fragment's pause, resume and destroy
     * events drive playback; a null fragment is ignored.
     */
    fun attach(fragment: Fragment?) {
        if (fragment != null) {
            val lifecycle = fragment.lifecycle
            if (lifecycle != null) {
                lifecycle.addObserver(this)
            }
        }
    }

    /**
     * Percent is computed in Long to avoid overflow. For example, position 45000 and duration
     * 90000 give 50. Reaching 100, or completed being set, triggers complete. A zero position read
     * does not overwrite the saved one.
     */
    fun updateProgress(): Int {
        val currentPosition = videoView.currentPosition
        if (currentPosition != 0) this.currentPosition = currentPosition
        if (videoView.isPlaying) hideLoading()
        updatePlayButton()
        val duration = videoView.duration
        if (duration > 0) {
            val j = (100 * this.currentPosition.toLong()) / duration
            seekBar.progress = j.toInt()
            if (j >= 100 || completed) {
                seekBar.progress = 100
                complete()
            }
        }
        val bufferPercentage = videoView.bufferPercentage
        seekBar.secondaryProgress = bufferPercentage
        currentTimeView.text = formatTime(this.currentPosition)
        totalTimeView.text = formatTime(duration)
        return this.currentPosition
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Same registration as the fragment overload, for an activity's lifecycle.
     */
    fun attach(activity: FragmentActivity?) {
        if (activity != null) {
            val lifecycle = activity.lifecycle
            if (lifecycle != null) {
                lifecycle.addObserver(this)
            }
        }
    }

    /**
     * It does nothing unless the video is playing. It stops progress updates and sets
     * pausedActive, so system resume callbacks do not override the user's pause.
     */
    fun activePause() {
        FKLogUtils.d("activePause: isPlaying ${videoView.isPlaying}")
        if (!videoView.isPlaying) return
        removeCallbacks(progressTask)
        pausedActive = true
        videoView.pause()
        hideLoading()
        updatePlayButton()
        showControls()
    }

    /**
     * Clears the user-pause flag and continues from the saved currentPosition. The spinner shown
     * here is cleared by the info callback or by updateProgress once the video is playing.
     */
    fun activeResume() {
        FKLogUtils.d("activeResume: isPlaying ${videoView.isPlaying}")
        if (videoView.isPlaying) return

        startProgressUpdates()
        showLoading()

        pausedActive = false
        videoView.seekTo(currentPosition)
        videoView.start()
        updatePlayButton()
        applyVolume()
    }

    /**
     * Sets the play icon directly rather than through updatePlayButton, so the icon is right even
     * if the player has not yet reported a stopped state. The listener is notified last.
     */
    fun complete() {
        removeCallbacks(progressTask)
        currentPosition = 0
        seekBar.progress = 0
        videoView.seekTo(0)
        currentTimeView.text = formatTime(0)
        showControls()
        startButton.setImageResource(R.drawable.fk_video_play_normal)
        val listener = listenerListener
        if (listener != null) {
            listener.complete()
        }
    }

    override fun onCacheAvailable(
        cacheFile: File?,
        url: String?,
        percentsAvailable: Int
    ) {

    }

    /**
     * A container tap toggles control visibility, and a start-button tap either loads currentUrl
     * when not prepared or toggles pause and resume. Taps on any other view are ignored.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id != R.id.rl_fk_container) {
            if (id != R.id.iv_fk_start) return
            if (!prepared) {
                start(currentUrl)
                return
            } else {
                if (videoView.isPlaying) activePause() else activeResume()
                return
            }
        }
        if (!controllerEnabled) return
        controlsShown = !controlsShown
        toggleControls(controlsShown)
    }

    /**
     * suspend releases the VideoView's player resources, and the view stops listening for proxy
     * cache updates.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        videoView.suspend()
        ProxyServerHolder.get()?.unregisterCacheListener(this)
    }

    /**
     * A system pause does not set pausedActive, so the matching onResume will restart playback.
     */
    override fun onPause(owner: LifecycleOwner) {
        FKLogUtils.d("onPause: $prepared  idActivePause $pausedActive  isPlaying ${videoView.isPlaying}")
        super.onPause(owner)
        if (!prepared) return

        if (videoView.isPlaying) {
            videoView.pause()
            removeCallbacks(progressTask)
            updatePlayButton()
        }
    }

    /**
     * Restarts only a prepared video that the user did not pause, seeking back to the saved
     * position first.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        FKLogUtils.d("onResume: $prepared  idActivePause $pausedActive  isPlaying ${videoView.isPlaying}")
        if (!prepared) return
        if (pausedActive || videoView.isPlaying) return

        videoView.seekTo(currentPosition)
        videoView.start()
        startProgressUpdates()
        updatePlayButton()
        applyVolume()
    }

    fun registerProgressListener(listenerListener: FKerVideoProgressListener) {
        this.listenerListener = listenerListener
    }

    /**
     * Rewinds and plays from 0, then restarts the 3000 ms auto-hide timer from now.
     */
    fun replay() {
        completed = false
        currentPosition = 0
        videoView.seekTo(0)
        videoView.start()
        applyVolume()
        updatePlayButton()
        startProgressUpdates()
        try {
            removeCallbacks(hideControlsTask)
            postDelayed(hideControlsTask, 3000L)
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    fun seekTo(msec: Int) {
        videoView.seekTo(msec)
    }

    /**
     * The size is applied only when both dimensions are positive. A cached drawable is shown at
     * once and the callback gets 0; the cache entry is then evicted, so a second call loads
     * through Glide. On a cache miss, loading and the callback go through CoverLoadTarget.
     */
    fun setCoverUrl(
        url: String?,
        coverWidth: Int = 0,
        coverHeight: Int = 0,
        coverLoadCallback: ((Int) -> Unit)? = null
    ) {
        if (renderStarted) {
            coverView.visibility = View.GONE
            FKerVideoCacheUtils.clearCoverDrawable(url)
            return
        }

        coverUrl = url
        FKLogUtils.d(" coverUrl: $url  width: $coverWidth height: $coverHeight")
        if (coverUrl == null) return

        coverView.visibility = View.VISIBLE
        if (coverHeight > 0 && coverWidth > 0) {
            val layoutParams = coverView.layoutParams
            val params = layoutParams as RelativeLayout.LayoutParams
            params.width = coverWidth
            params.height = coverHeight
            coverView.layoutParams = params
        }

        val cacheDrawable = FKerVideoCacheUtils.coverDrawable(url)
        if (cacheDrawable == null) {
            Glide.with(context)
                .asDrawable()
                .load(url)
                .into(CoverLoadTarget(coverLoadCallback, this))
            return
        }

        coverLoadCallback?.invoke(0)

        FKLogUtils.d(" 封面图加载完成 从缓存读取 callBack: ${coverLoadCallback}")
        coverView.visibility = View.VISIBLE
        coverView.setImageDrawable(cacheDrawable)
        FKerVideoCacheUtils.clearCoverDrawable(url)

    }

    fun setUseCache(useCache: Boolean) {
        cacheEnabled = useCache
    }

    /**
     * JvmName gives the setter its own JVM name so it does not clash with the setUseCache
     * function.
     */
    var useCache: Boolean
        get() = cacheEnabled
        @JvmName("useCache") set(value) = setUseCache(value)

    /**
     * Disabling also hides the thin bottom bar, and toggleControls and showControls return early
     * while it stays disabled.
     */
    fun showController(showController: Boolean) {
        controllerEnabled = showController
        if (showController) {
            bottomProgressBar.visibility = View.VISIBLE
            showControls()
        } else {
            bottomProgressBar.visibility = View.GONE
            hideControls()
        }
    }

    /**
     * Stores the flag so that applyVolume mutes again after a later prepare or resume; it mutes
     * now only if a player already exists.
     */
    fun soundOff() {
        try {
            soundEnabled = false
            val player = mediaPlayer
            if (player != null) player.setVolume(0.0f, 0.0f)
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    /**
     * Stores the flag so that applyVolume restores full volume later; it takes effect now only if
     * a player exists.
     */
    fun soundOn() {
        try {
            soundEnabled = true
            val player = mediaPlayer
            if (player != null) player.setVolume(1.0f, 1.0f)
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    /**
     * A blank URL only shows a toast and returns. With caching on, a cached proxy URL is
     * preferred; otherwise the proxy server, if present, is bound and gives a proxy URL. With
     * caching off or no server, the raw URL is played.
     */
    fun start(url: String) {
        if (url.isBlank()) {
            Toast.makeText(context, "视频地址无效", Toast.LENGTH_SHORT).show()
            return
        }

        videoUrl = url
        var playUrl = url
        if (cacheEnabled) {
            val cacheUrl = url.let { FKerVideoCacheUtils.getCacheVideoProxyUrl(it) }
            if (cacheUrl == null) {
                val server = ProxyServerHolder.get()
                if (server != null) {
                    server.bind(this, url)
                    playUrl = server.getProxyUrl(url)
                }
            } else {
                playUrl = cacheUrl
            }
        }

        FKLogUtils.d("start proxyUrl: $playUrl")
        // Comparison is against the played URL, possibly a proxy URL, not the raw url. A repeat of
        // the same prepared source restarts from 0; any other call loads the path.
        if (playUrl == currentUrl && prepared) {
            replay()
            return
        } else {
            currentUrl = playUrl
            prepared = false
            videoView.setVideoPath(playUrl)
            showLoadingIfRemote()
        }

    }

    /**
     * Marking the source as local suppresses the loading spinner; currentUrl is left unchanged by
     * this path.
     */
    fun startLocalUri(uri: Uri) {
        localSource = true
        videoView.setVideoURI(uri)
        showLoadingIfRemote()
        FKLogUtils.d("startUri")
    }
}
