/*
 * Shows one tutorial passed in as the serializable extra "bean": its title and text, then either a
 * video or an image list. A non-blank URL on the first video entry selects the player; otherwise
 * the image list is shown, and tapping an image opens a full-screen viewer. The pendingPause flag
 * is shared by the player callbacks. While it is true, the first start plays muted, and the first
 * progress tick pauses playback and clears the flag. After that, progress ticks turn the sound on
 * and completion replays the video. When playback starts, adjustPlayerSize fits the player to the
 * video's size.
 */
package com.garsafen.chat.ui.tutorials

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.viewmodel.BaseViewModel
import com.velvinor.kpler.FKerVideoProgressListener
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.garsafen.chat.R
import com.garsafen.chat.adapter.TutorialsImageAdapter
import com.garsafen.chat.bean.TutorialsInfoBean
import com.garsafen.chat.databinding.ActivityTutorialsDetailBinding
import com.garsafen.chat.view.SpaceItemDecoration
import kotlin.math.min

class TutorialsDetailActivity : BaseActivity<ActivityTutorialsDetailBinding, BaseViewModel<*>>() {

    companion object {
        /**
         * A null context does nothing; the bean goes through the Intent as a Serializable and is
         * read back under the same "bean" key in initView.
         */
        fun start(context: Context?, bean: TutorialsInfoBean) {
            context?.apply {
                val intent = Intent(context, TutorialsDetailActivity::class.java)
                intent.putExtra("bean", bean)
                startActivity(intent)
            }
        }
    }

    private val imageAdapter: TutorialsImageAdapter by lazy {
        TutorialsImageAdapter()
    }

    /**
     * True until the first progress callback; while it is set, start() keeps the sound off and
     * onProgress pauses once.
     */
    private var pendingPause = true
    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_tutorials_detail
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { finish() }
        // A missing or wrongly typed extra makes the cast throw; the exception is only printed, so
        // the screen keeps just its back button.
        try {
            val bean = intent.getSerializableExtra("bean") as TutorialsInfoBean
            mDataBinding.tvTitle.text = bean.title
            mDataBinding.tvDesc.text = bean.word
            // Only the first video entry is checked; a null list, an empty list or a null or blank
            // URL all fall through to the images.
            val videoUrl = bean.video?.getOrNull(0)?.videoUrl
            if (!videoUrl.isNullOrBlank()) {
                playVideo(videoUrl)
            } else {
                showImages(bean.imgList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun playVideo(videoUrl: String) {
        mDataBinding.recyclerView.visibility = View.GONE
        val playerView = mDataBinding.playerView
        playerView.attach(this)
        playerView.setUseCache(true)
        playerView.showController(true)
        playerView.start(videoUrl)
        // The player view is made visible 300 ms after playback is requested.
        playerView.postDelayed({ showPlayer(this) }, 300)
        // 播放进度监听
        playerView.registerProgressListener(object : FKerVideoProgressListener {
            override fun start() {
                try {
                    if (pendingPause) {
                        playerView.soundOff()
                    } else {
                        playerView.soundOn()
                    }
                    // Sizing happens here because the video's own width and height are read from
                    // the player when it starts.
                    adjustPlayerSize()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            override fun onProgress(progress: Int, duration: Int) {
                try {
                    if (pendingPause) {
                        // The first tick pauses and returns early, so soundOn is skipped; every
                        // later tick calls soundOn.
                        mDataBinding.playerView.activePause()
                        pendingPause = false
                        return
                    }
                    playerView.soundOn()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            override fun complete() {
                // Replaying on completion makes the video loop.
                playerView.replay()
            }
        })
    }

    private fun showImages(imgList: List<TutorialsInfoBean.TutorialImageBean>?) {
        // With no images, the method returns before anything is hidden, so both the video
        // container and the list keep their layout state.
        if (imgList.isNullOrEmpty()) return
        mDataBinding.flVideoContainer.visibility = View.GONE
        mDataBinding.recyclerView.adapter = imageAdapter
        val spaceDecoration = SpaceItemDecoration(dp2px(11), 3, dp2px(11))
        mDataBinding.recyclerView.addItemDecoration(spaceDecoration)
        imageAdapter.setNewInstance(imgList.toMutableList())
        // Holds only non-blank URLs, so viewer indexes differ from adapter positions whenever
        // blank entries exist.
        val imgDataList = imgList.mapNotNull { it.imgUrl.takeIf { url -> !url.isNullOrBlank() } }
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                if (imgList[position].imgUrl.isNullOrBlank()) return@setOnItemClickListener
                // Converts the adapter position into a viewer index by counting the non-blank URLs
                // before it. For example, with URLs [a, "", b], a tap at position 2 takes [a, ""],
                // counts 1, and opens the viewer on b.
                val viewerPosition = imgList.take(position).count { !it.imgUrl.isNullOrBlank() }
                val imageView = view.findViewById<ImageView>(R.id.iv_img)
                XPopup.Builder(this).asImageViewer(
                    imageView,
                    viewerPosition,
                    ArrayList<Any>(imgDataList),
                    { popupView: ImageViewerPopupView, p2: Int ->
                        try {
                            // On each viewer page change, the RecyclerView child at index p2 is
                            // used as the source view; a missing child or a non-ImageView makes
                            // the cast throw, and the exception is caught.
                            val childAt = mDataBinding.recyclerView.getChildAt(p2) as ImageView
                            popupView.updateSrcView(childAt)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, SmartGlideImageLoader()
                ).isShowSaveButton(false).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Caps the width at the player's measured width and scales the height only when the video is
     * wider. For example, a 1920×1080 video in a player 1080 wide gives 1080 × 1080 / 1920 = 607
     * with integer division; a narrower video keeps its own size.
     */
    private fun adjustPlayerSize() {
        try {
            val videoWidth = mDataBinding.playerView.videoWidth
            val videoHeight = mDataBinding.playerView.videoHeight
            val containerWidth = mDataBinding.playerView.measuredWidth
            val containerHeight = mDataBinding.playerView.measuredHeight
            var finalWidth = min(videoWidth, containerWidth)
            var finalHeight = videoHeight
            if (videoWidth > containerWidth) {
                finalHeight = videoHeight * containerWidth / videoWidth
            }
            // Casting the layout params throws if the parent is not a FrameLayout; the exception
            // is caught and the size is left unchanged.
            val newLp = mDataBinding.playerView.layoutParams as FrameLayout.LayoutParams
            newLp.width = finalWidth
            newLp.height = finalHeight
            mDataBinding.playerView.layoutParams = newLp
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showPlayer(activity: TutorialsDetailActivity) {
        activity.mDataBinding.playerView.visibility = View.VISIBLE
    }
}
