/*
 * Binds tutorial video items: convert registers the player's progress listener, logs an exposure
 * trace, fills the text and counters, starts playback and hooks the seek bar, in that order.
 * Partial refreshes arrive as payloads and rebind only the text and like/collect state, leaving
 * the player alone. The progress listener both moves the seek bar and enforces a trial limit for
 * non-VIP users, pausing playback and showing the VIP frame once it is reached.
 */
package com.garsafen.chat.adapter

import android.text.TextUtils
import android.view.View
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.formatNum
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.velvinor.kpler.FKerVideoProgressListener
import com.garsafen.chat.R
import com.garsafen.chat.bean.TutorialsViewPageBean
import com.garsafen.chat.databinding.ItemVideoBinding
import com.garsafen.chat.utils.AnimUtil

class VideoAdapter(private val videoList: MutableList<TutorialsViewPageBean>) :
    BaseQuickAdapter<TutorialsViewPageBean, BaseViewHolder>(R.layout.item_video, videoList) {

    /**
     * Registering these ids lets taps on like, collect, the video frame and the VIP lock label
     * reach the adapter's child-click listener.
     */
    init {
        addChildClickViewIds(R.id.ll_like)
        addChildClickViewIds(R.id.ll_collect)
        addChildClickViewIds(R.id.fl_video)
        addChildClickViewIds(R.id.tv_vip_lock)
    }

    /**
     * Fills the text fields and then starts the video; convert calls it after initVideoView, so
     * the progress listener is already registered when playback begins.
     */
    fun bindItem(binding: ItemVideoBinding, item: TutorialsViewPageBean) {
        bindFields(binding, item)
        bindVideo(binding, item)
    }

    private fun bindFields(binding: ItemVideoBinding, item: TutorialsViewPageBean) {
        binding.isLike = item.hasLike
        binding.isCollect = item.hasCol
        binding.tvCollect.text = formatNum(item.colsNum)
        binding.tvLike.text = formatNum(item.likeNum)

        binding.tvArticleTitle.text = item.title
        binding.tvBrowseCount.text = item.browseDesc()

        item.content.let {
            if (it.isNullOrEmpty()) {
                binding.tvArticleContent.visibility = View.GONE
            } else {
                binding.tvArticleContent.visibility = View.VISIBLE
                binding.tvArticleContent.text = it
            }
        }

        // Each comma-separated topic gets a leading # unless it already has one, followed by a
        // space: "a,#b" becomes "#a #b ".
        val topic = item.topic
        if (!topic.isNullOrBlank()) {
            binding.tvTopic.visibility = View.VISIBLE
            val lastTopic = StringBuilder()
            topic.split(",").forEach {
                lastTopic.append(if (it.startsWith("#")) it else "#$it")
                lastTopic.append(" ")
            }
            binding.tvTopic.text = lastTopic.toString()
        } else {
            binding.tvTopic.visibility = View.GONE
        }
    }

    private fun bindVideo(binding: ItemVideoBinding, item: TutorialsViewPageBean) {
        //设置视频封面和url
        val video = item.video
        if (null != video) {
            val coverUrl = video.videoCover
            if (!TextUtils.isEmpty(coverUrl)) {
                binding.videoView.setCoverUrl(coverUrl!!)
            }
            val url = video.url
            if (!TextUtils.isEmpty(url)) {
                // 只播放 mp4 格式的视频
                if (url!!.endsWith(".mp4")) {
                    binding.videoView.start(url)
                    binding.ivVideoPlay.visibility = View.GONE
                }
            }
        }
    }

    fun bindSeekBar(binding: ItemVideoBinding) {
        binding.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // These two fields persist across callbacks of this one listener, carrying the last
            // user seek into onStopTrackingTouch.
            var newPos = 0
            var progressChanged = false
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                progressChanged = fromUser
                if (fromUser) {
                    // The seek bar value is treated as a percentage of duration: progress 25 on a
                    // duration of 60000 seeks to 15000.
                    newPos = (binding.videoView.videoView.duration * (progress / 100f)).toInt()
                    binding.videoView.seekTo(newPos)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (progressChanged) {
                    // Only when the play icon is visible does the drag also fade it out, resume
                    // the player and seek again to newPos; otherwise the seeks made while dragging
                    // stand.
                    if (binding.ivVideoPlay.visibility == View.VISIBLE) {
                        AnimUtil.videoPlayAnim(binding.ivVideoPlay, false) {
                            binding.ivVideoPlay.visibility = View.GONE
                        }
                        binding.videoView.activeResume()
                        binding.videoView.seekTo(newPos)
                    }
                }
            }
        })
    }

    fun initVideoView(binding: ItemVideoBinding, item: TutorialsViewPageBean) {
        val videoView = binding.videoView
        videoView.useCache = true
        videoView.showController(true)
        videoView.visibility = View.VISIBLE
        videoView.registerProgressListener(object : FKerVideoProgressListener {
            override fun onProgress(position: Int, duration: Int) {
                // Position as a percentage of duration: 30000 of 60000 gives 50, which is written
                // to the seek bar at the end.
                val progress = position / duration.toFloat() * 100f
                // This page's own video locks when it is flagged isVip == 0 and the user is not a VIP.
                if (item.isVip == 0) {
                    if (GlobalConfig.isVip()) {
                        binding.vipFrameShow = false
                    } else {
                        // The limit is vipLockSecond from the config, or 5 when there is no config
                        // bean; a position of 5000 gives 5.0, which reaches the default limit.
                        if (position / 1000f >= (GlobalConfig.getConfigBean()?.vipLockSecond
                                ?: 5)
                        ) {
                            // 试看时长 GlobalConfig.getConfigBean() 获取
                            // 锁视频
                            binding.videoView.activePause()
                            binding.vipFrameShow = true
                            TraceManager.trace("课程页面", "开通会员解锁全文按钮")
                            // Returning here leaves the seek bar at its previous value while the
                            // video is locked.
                            return
                        } else {
                            binding.vipFrameShow = false
                        }
                    }

                }
                binding.seekBar.progress = progress.toInt()
            }

            override fun start() {
                binding.ivVideoPlay.visibility = View.GONE

            }

            override fun complete() {
                // A finished video starts again, so each item loops.
                videoView.replay()
            }
        })
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Creating the binding when the holder is made lets the payload path in onBindViewHolder
        // find it through getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: TutorialsViewPageBean) {
        val binding: ItemVideoBinding? =
            DataBindingUtil.bind<ItemVideoBinding>(holder.itemView)
        binding?.let {
            initVideoView(binding, item)
            TraceManager.trace(
                "课程页面",
                "课程内容详情页曝光",
                traceTag = item.title,
                traceValue = 1f
            )
            bindItem(binding, item)
            bindSeekBar(binding)
            binding.executePendingBindings()
        }

    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list takes the full convert path; otherwise only the first payload,
        // which must be a TutorialsViewPageBean, is bound as fields, and the player is not
        // touched.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val binding: ItemVideoBinding? =
                DataBindingUtil.getBinding<ItemVideoBinding>(holder.itemView)
            binding?.let {
                bindFields(binding, payloads[0] as TutorialsViewPageBean)
            }
        }
    }

    fun refreshVip(item: TutorialsViewPageBean) {
    }

    /**
     * Returning the position makes each position its own view type, so a holder is never reused
     * for a different position.
     */
    override fun getDefItemViewType(position: Int): Int {
        return position
    }

}
