/*
 * Plays the third guide page's looping video once the page is first shown and its container has
 * been laid out. A one-shot global-layout listener waits for the measured container and then runs
 * setupPlayer. setupPlayer loads the video, preferring a local path from GuideVideoCache over the
 * configured or built-in URL, and registers progress callbacks. The player stays hidden until the
 * cover loads or playback starts, isActive mirrors onResume and onPause, and completion restarts
 * the clip.
 */
package com.garsafen.chat.ui.guide

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.velvinor.kpler.FKerVideoProgressListener
import com.garsafen.chat.R
import com.garsafen.chat.databinding.FragmentGuideThreeBinding

class GuideThreeFragment : BaseLazyFragment<FragmentGuideThreeBinding, GuideViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_guide_three

    @SuppressLint("SetTextI18n")
    override fun onFragmentFirstVisible() {
        TraceManager.trace("新人流程第三步视频2")
        // Attached first and then hidden; the cover and start callbacks make it visible later.
        mDataBinding.playerView.attach(this)
        mDataBinding.playerView.visibility = View.GONE
        // The cover is sized from the container, and before layout its measured width and height
        // are 0, so setup waits for the first layout pass.
        mDataBinding.rflContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                setupPlayer()
                // Removed after the first call so later layout passes do not load the video again.
                mDataBinding.rflContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * False until onResume, and reset in onPause.
     */
    private var isActive = false

    override fun onPause() {
        super.onPause()
        isActive = false
        mDataBinding.playerView.activePause()
    }

    override fun onResume() {
        super.onResume()
        isActive = true
        mDataBinding.playerView.activeResume()
    }

    fun setupPlayer() {
        loadVideo()
        mDataBinding.playerView.registerProgressListener(object  : FKerVideoProgressListener{
            override fun onProgress(currentPosition: Int, duration: Int) {
                // Progress ticks act as a backstop: if playback continues while the fragment is
                // not resumed, the next tick pauses it again.
                if(!isActive){
                    mDataBinding.playerView.activePause()
                }
            }
            override fun start() {
                // Reveals the player 200 ms after playback starts.
                mDataBinding.playerView.postDelayed({
                    revealPlayer()
                },200)
            }

            override fun complete() {
                // Restarts the clip on completion so the video loops.
                mDataBinding.playerView.replay()
            }
        })
    }

    private fun loadVideo(){
        // Falls back to the built-in URL when the config, its step-three entry or that entry's URL
        // is null.
        var videoStr = GlobalConfig.getConfigBean()?.guideStepThreeVideo?.videoUrl?:"https://media.example/android/shipin2.mp4"
        // The remote URL is the cache key, and a hit yields a local path string.
        val localVideo = GuideVideoCache.getVideoCacheMap()[videoStr]
        // The cover is requested at the container's measured size, and its callback shows the
        // player.
        mDataBinding.playerView.setCoverUrl(GlobalConfig.getConfigBean()?.guideStepThreeVideo?.coverImgUrl,mDataBinding.rflContainer.measuredWidth,mDataBinding.rflContainer.measuredHeight){
            showPlayerView(it)
        }
        mDataBinding.playerView.setUseCache(true)
        // Prefer the locally cached copy of the video when available
        if(!localVideo.isNullOrBlank()){
            val uri = Uri.parse(localVideo)
            mDataBinding.playerView.startLocalUri(uri)
        } else {
            // With no cache entry, or a blank one, the video streams from the URL.
            mDataBinding.playerView.start(videoStr)
        }
        mDataBinding.playerView.showController(false)
    }

    private fun showPlayerView(duration:Int){
        mDataBinding.playerView.visibility = View.VISIBLE
    }

    private fun revealPlayer() {
        mDataBinding.playerView.visibility = View.VISIBLE
    }
}
