/*
 * Plays a looping guide video on this onboarding step. It starts only once the video container has
 * been laid out, so the cover image can be sized to the container's measured dimensions. The video
 * comes from a local file if GuideVideoCache has already downloaded it for the configured URL, and
 * is streamed from the URL otherwise. The player stays hidden until its cover loads or playback
 * starts. A `resumed` flag, kept by onResume and onPause, is checked on every progress tick so
 * that playback is paused whenever the fragment is not resumed.
 */
package com.garsafen.chat.ui.guide

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.velvinor.kpler.FKLogUtils
import com.velvinor.kpler.FKerVideoProgressListener
import com.garsafen.chat.R
import com.garsafen.chat.databinding.FragmentGuideTwoBinding

class GuideTwoFragment : BaseLazyFragment<FragmentGuideTwoBinding, GuideViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide_two
    }

    @SuppressLint("SetTextI18n")
    override fun onFragmentFirstVisible() {
        mDataBinding.playerView.attach(this)
        mDataBinding.playerView.visibility = View.GONE

        TraceManager.trace("新人流程第二步视频1")

        val rflVideoContainer = mDataBinding.rflVideoContainer
        val observer = rflVideoContainer.viewTreeObserver
        // Before the first layout pass the container's measured size is still zero, so loading
        // waits until layout. The listener removes itself so that initPlayer, and with it a second
        // progress listener, runs only once.
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                initPlayer()
                rflVideoContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
    }

    /**
     * This starts as false and only onResume sets it to true. Any progress callback that arrives
     * before that, or after onPause, pauses the player again.
     */
    private var resumed = false

    private fun initPlayer() {
        FKLogUtils.openDebug(true)
        loadVideo()
        mDataBinding.playerView.registerProgressListener(object : FKerVideoProgressListener {
            override fun onProgress(currentPosition: Int, duration: Int) {
                // This catches playback that continues or restarts while the fragment is paused,
                // for example when the replay from complete fires.
                if (!resumed) {
                    mDataBinding.playerView.activePause()
                }
            }

            override fun start() {
                // The player is made visible 200 ms after playback starts.
                mDataBinding.playerView.postDelayed({
                    showPlayerView()
                }, 200L)
            }

            override fun complete() {
                // Replaying on completion makes the video loop for as long as this step is shown.
                mDataBinding.playerView.replay()
            }
        })
    }

    private fun showPlayerView() {
        mDataBinding.playerView.visibility = View.VISIBLE
    }

    private fun loadVideo() {
        val videoUrl =
            GlobalConfig.configBean?.guideStepTwoVideo?.videoUrl ?: "https://cdn.example/guide/android/video1.mp4"
        // The map is keyed by the remote URL and only holds entries for downloads that have
        // finished. An earlier or failed download therefore falls through to streaming.
        val videoCahePath: String? = GuideVideoCache.getVideoCacheMap()[videoUrl]
        val coverImgUrl = GlobalConfig.configBean?.guideStepTwoVideo?.coverImgUrl
        // The measured sizes are non-zero here only because this runs from the global layout
        // callback. The callback reveals the player as soon as the cover is ready.
        mDataBinding.playerView.setCoverUrl(coverImgUrl, mDataBinding.rflVideoContainer.measuredWidth, mDataBinding.rflVideoContainer.measuredHeight) {
            showPlayerView()
        }
        mDataBinding.playerView.setUseCache(true)
        // A null or blank cached path means the video is streamed from videoUrl; otherwise the
        // cached path is parsed as a URI and played from disk.
        if (videoCahePath.isNullOrBlank()) {
            mDataBinding.playerView.start(videoUrl)
        } else {
            val parse = Uri.parse(videoCahePath)
            mDataBinding.playerView.startLocalUri(parse)
        }
        mDataBinding.playerView.showController(false)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        mDataBinding.playerView.activePause()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        mDataBinding.playerView.activeResume()
    }
}
