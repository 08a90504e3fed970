/*
 * A vertically paged feed of course videos. initView loads the entry whose id came with the
 * intent, and further entries are appended as the user reaches the last item. The pager layout
 * manager reports page selection and release: selection resumes the visible video or shows the
 * offline state, and release pauses the video leaving the screen. Like and collect share isLocked
 * and isAnimating so taps are ignored while a request or an icon animation is running. Each result
 * is redrawn through a partial item update and posted to CourseUpdaterManger.
 */
package com.garsafen.chat.ui.course

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.isNetworkAvailable
import com.ixrivio.swtkb.datasupply.CourseUpdaterManger
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.velvinor.kpler.FKerVideoView
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.VideoAdapter
import com.garsafen.chat.bean.TutorialsViewPageBean
import com.garsafen.chat.databinding.ActivityVideoBinding
import com.garsafen.chat.extend.unDisplayHeight
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.utils.AnimUtil
import com.garsafen.chat.view.pagerlayoutmanager.OnViewPagerListener
import com.garsafen.chat.view.pagerlayoutmanager.PagerLinearLayoutManager

class VideoActivity: BaseActivity<ActivityVideoBinding, CourseViewModel>() {

    /**
     * Set while a like or collect request is waiting and cleared as soon as its observer fires, so
     * repeated taps in that window are ignored.
     */
    private var isLocked = false
    private var pageId: Int = 0
    private var vipType: Int = 0
    private var initialPageId: Int = 0
    /**
     * Covers the icon breath animation; cleared only in the animation's end callback.
     */
    private var isAnimating = false
    /**
     * Last fully visible position from onPageSelected; the touch handler uses it to pause
     * neighbours and onResume to redraw the current item.
     */
    private var currentPosition = 0
    /**
     * Stops resumeCurrentVideo from starting another page turn while one is still waiting.
     */
    private var isLoadingMore = false
    private var currentBean: TutorialsViewPageBean? = null
    private val dataList = ArrayList<TutorialsViewPageBean>()
    val adapter by lazy {
        VideoAdapter(dataList)
    }
    private val layoutManager by lazy {
        PagerLinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    companion object {
        const val KEY_PAGE_ID = "key_page_id"
        /**
         * A null context returns without starting anything; the id is read back in initView,
         * defaulting to 0.
         */
        fun start(context: Context?, articleId: Int) {
            context ?: return
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra(KEY_PAGE_ID, articleId)
            context.startActivity(intent)
        }
    }

    private fun collect(pageId: Int?, position: Int) {
        if (isAnimating || isLocked) return
        isLocked = true
        // The lock is released before the null check, so a failed request still unlocks further
        // taps.
        mViewModel.collectArticle(pageId).observe(this) {
            isLocked = false
            it ?: return@observe
            val collect = it.hasCol
            if (collect) {
                // Only the collected state is traced; un-collecting records nothing.
                traceAction(false, it)
            }
            // Null when the row is not currently bound; then no animation or toast runs, but the
            // result is still posted below.
            val collectView = adapter.getViewByPosition(position, R.id.iv_collect)
            if (collectView != null) {
                val collectImage = collectView as ImageView
                isAnimating = true
                AnimUtil.breathAnim(collectImage, 300, 0) {
                    isAnimating = false
                    collectImage.clearAnimation()
                    adapter.notifyItemChanged(position, it)
                    val msg = if (collect) "收藏成功" else "取消收藏"
                    ToastUtils.showShort(msg)
                }
            }
            // Tags the posted bean with this activity instance's hashCode before handing it to
            // CourseUpdaterManger.
            it.currentPageHashCode = hashCode()
            CourseUpdaterManger.postValue(it)
        }
    }

    private fun traceAction(isLike: Boolean, bean: TutorialsViewPageBean) {
        val action = if (isLike) "课程内容点赞" else "课程内容收藏"
        TraceManager.trace("课程页面", action, true, bean.title, 1.0f)
    }

    private fun bindListeners() {
        // Any touch on the guide overlay stops its animation, hides it and consumes the event.
        mDataBinding.flGuideGesture.setOnTouchListener { _, _ ->
            mDataBinding.ivGuideGesture.clearAnimation()
            mDataBinding.flGuideGesture.visibility = View.GONE
            return@setOnTouchListener true
        }
        // Retry: with entries present it reloads the first visible entry's id, which loadPage
        // applies as an in-place update; with none it reloads the id from the intent.
        mDataBinding.emptyView.registerOnClickListener {
            if (adapter.data.isNotEmpty()) {
                val firstPos = layoutManager.findFirstVisibleItemPosition()
                val pageId = adapter.data[firstPos].id
                loadPage(pageId)
            }else{
                loadPage(initialPageId)
            }
        }
        // Before a swipe, pauses the videos next to currentPosition and returns false so the list
        // still scrolls. At 0 only item 1 is paused, at the last index only the previous one; for
        // example, at position 3 of 6, items 2 and 4 are paused.
        mDataBinding.recyclerView.setOnTouchListener { _, _ ->
            when (currentPosition) {
                0 -> {
                    //只需执行下一条
                    val nextView = adapter.getViewByPosition(1, R.id.video_view) ?: return@setOnTouchListener false
                    val nextVideo = nextView as FKerVideoView
                    pauseVideo(nextVideo)
                }
                else -> {
                    if (currentPosition == adapter.data.size - 1) {
                        //只需执行上一条
                        val preView = adapter.getViewByPosition(currentPosition-1, R.id.video_view) ?: return@setOnTouchListener false
                        val preVideo = preView as FKerVideoView
                        pauseVideo(preVideo)
                    } else {
                        //上一条
                        val preView = adapter.getViewByPosition(currentPosition-1, R.id.video_view)
                        if (preView != null) {
                            val preVideo = preView as FKerVideoView
                            pauseVideo(preVideo)
                        }
                        //下一条
                        val nextView = adapter.getViewByPosition(currentPosition+1, R.id.video_view)
                        if (nextView != null) {
                            val nextVideo = nextView as FKerVideoView
                            pauseVideo(nextVideo)
                        }
                    }
                }
            }
            return@setOnTouchListener false
        }
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        layoutManager.setOnViewPagerListener(object : OnViewPagerListener {

            // Pauses the video in the page that is leaving the screen.
            override fun onPageRelease(isNest: Boolean, view: View) {
                val video = view.findViewById<FKerVideoView>(R.id.video_view)
                pauseVideo(video)
            }

            override fun onPageSelected(isButton: Boolean, view: View) {
                // RecyclerView returns -1 when no item is fully visible; the range check then
                // skips tracking, but resume or the error state still runs.
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                currentPosition = position
                if (position >= 0 && position < adapter.itemCount) {
                    val data = adapter.data[position]
                    TrackUtil.onEventSC(
                        false,
                        "课程页面",
                        "课程详情页面",
                        "标题:${data.title}&&类型:视频"
                    )
                }
                resumeOrShowError()
            }
        })
        // The tapped row's bean is stored as currentBean before dispatching by child id; a
        // video-area tap does nothing while offline.
        adapter.setOnItemChildClickListener { _, view, position ->
            val bean = adapter.data[position]
            currentBean = bean
            val pageId = bean.id
            when (view.id) {
                R.id.ll_like -> {
                    like(pageId, position)
                }
                R.id.ll_collect -> {
                    collect(pageId, position)
                }
                R.id.fl_video -> {
                    if (!isNetworkAvailable()) {
                        return@setOnItemChildClickListener
                    }
                    playVideo(position)
                }
                R.id.tv_vip_lock -> {
                    TraceManager.trace("课程页面", "开通会员解锁全文按钮", true)
                    SubscribeActivity.start(this, "课程页面")
                }
            }
        }
    }

    /**
     * Same flow as collect, without a toast; only the liked state is traced.
     */
    private fun like(pageId: Int?, position: Int) {
        if (isAnimating || isLocked) return
        isLocked = true
        mViewModel.likeArticle(pageId).observe(this) {
            isLocked = false
            it ?: return@observe
            if (it.hasLike) {
                traceAction(true, it)
            }
            val likeView = adapter.getViewByPosition(position, R.id.iv_like)
            if (likeView != null) {
                val likeImage = likeView as ImageView
                isAnimating = true
                AnimUtil.breathAnim(likeImage, 300, 0) {
                    isAnimating = false
                    likeImage.clearAnimation()
                    adapter.notifyItemChanged(position, it)
                }
            }
            it.currentPageHashCode = hashCode()
            CourseUpdaterManger.postValue(it)
        }
    }

    /**
     * 恢复播放
     */
    fun resumeCurrentVideo() {
        // Resumes the fully visible video, then preloads the next entry when that video is the
        // last one and no page turn is pending.
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        adapter.getViewByPosition(position, R.id.video_view)?.let { playerView ->
            (playerView as? FKerVideoView)?.activeResume()
        }
        if (isLoadingMore) {
            return
        }
        if (position == adapter.data.size - 1) {
            loadNextPage()
        }
    }

    /**
     * 翻页
     */
    fun loadNextPage() {
        val list = adapter.data
        if (list.isEmpty()) {
            return
        }
        // The last entry's id is the cursor for the "next" request.
        val pageId = list[list.size - 1].id
        isLoadingMore = true
        mViewModel.pageTurn(pageId, "next", true).observe(this) {
            // Cleared before the result is checked, so a failed request can be retried the next
            // time the last page is shown.
            isLoadingMore = false
            val code = it.first
            when (code) {
                // Code 208 tells the layout manager there are no more pages; any other non-zero
                // code ends silently, and 0 with a bean appends it.
                208 -> {
                    layoutManager.setNoMore(true)
                    return@observe
                }
                else -> {}
            }
            if (code != 0) {
                return@observe
            }
            val pageBean = it.second as TutorialsViewPageBean? ?: return@observe
            adapter.addData(pageBean)
        }
    }

    fun showNoNetwork() {
        // Pauses the first visible video, blocks scrolling and shows the empty view with the
        // offline hint; networkStatusMonitor reverses this.
        val position = layoutManager.findFirstVisibleItemPosition()
        adapter.getViewByPosition(position, R.id.video_view)?.let {
            pauseVideo(it as FKerVideoView)
        }
        layoutManager.setCanScroll(false)
        mDataBinding.emptyView.visibility = View.VISIBLE
        mDataBinding.emptyView.dismissLoading()
        val msg = getString(R.string.str_network_not_available)
        mDataBinding.emptyView.setNoDataHint(msg)
        ToastUtils.showShort(msg)
    }

    fun loadPage(pageId: Int?) {
        // Offline, nothing is requested and the no-network state is shown instead.
        if (!isNetworkAvailable()) {
            showNoNetwork()
            return
        }
        mViewModel.getArticleDetail(pageId).observe(this) {
            mDataBinding.emptyView.dismissLoading()
            // A null result keeps the empty view and shows a cannot-play hint.
            it ?: run {
                mDataBinding.emptyView.setNoDataHint("视频无法播放")
                return@observe
            }
            mDataBinding.emptyView.visibility = View.GONE
            // Only the id from the intent appends a new entry. Any other id, or null, replaces the
            // first visible row through a payload. For example, opened with 12, loading 12
            // appends; a retry on visible id 15 updates that row instead.
            if (pageId == null || pageId != this.pageId) { //默认第一页不过滤，仅仅过滤翻页
                val pos = layoutManager.findFirstVisibleItemPosition()
                adapter.notifyItemChanged(pos, it)
                return@observe
            }
            dataList.add(it)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 播放视频
     */
    fun playVideo(position: Int) {
        // Returns early when either the player or the play button of that row is not bound.
        val playerView = adapter.getViewByPosition(position, R.id.video_view) ?: return
        val video = playerView as FKerVideoView
        // Read before the animation starts, so the callback toggles from the state at the time of
        // the tap.
        val isPlaying = video.videoView.isPlaying
        val playBtnView = adapter.getViewByPosition(position, R.id.iv_video_play) ?: return
        val playBtn = playBtnView as ImageView
        AnimUtil.videoPlayAnim(playBtn, isPlaying) {
            if (isPlaying) {
                video.activePause()
            } else {
                video.activeResume()
            }
        }
    }

    /**
     * Accepts null so callers can pass lookups that may have failed.
     */
    fun pauseVideo(video: FKerVideoView?) {
        video ?: return
        video.videoView?.pause()
    }

    override fun getLayoutId(): Int {
        // Sets light status bar text as a side effect of supplying the layout.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        return R.layout.activity_video
    }

    override fun initView() {
        // Snapshot of the VIP level, compared in onResume.
        vipType = GlobalConfig.vipType
        pageId = intent.getIntExtra(KEY_PAGE_ID, 0)
        initialPageId = pageId
        mDataBinding.recyclerView.layoutManager = layoutManager
        mDataBinding.recyclerView.adapter = adapter
        loadPage(pageId)
        // The guide is shown only while the stored flag is false; the flag is written at once, so
        // the guide appears once even if it is dismissed early.
        if (!MMKVUtil.getInformation("key_video_guide_show", false)) {
            mDataBinding.flGuideGesture.visibility = View.VISIBLE
            val bgHeight = mDataBinding.ivGuideBg.unDisplayHeight()
            val effectHeight = dp2px(20)
            val guideHeight = mDataBinding.ivGuideGesture.unDisplayHeight()
            // Travel distance of the gesture icon: for example, a 300px background plus 60px for
            // 20dp minus an 80px icon gives 280px.
            val toHeight = bgHeight + effectHeight - guideHeight
            AnimUtil.videoGuideAnim(mDataBinding.ivGuideGesture, toHeight)
            // Hides the overlay after 3000 ms even if it is never touched.
            mDataBinding.ivGuideGesture.postDelayed({
                mDataBinding.flGuideGesture.visibility = View.GONE
            }, 3000)
            MMKVUtil.setInformation("key_video_guide_show", true)
        }
        bindListeners()
    }

    fun resumeOrShowError() {
        if (isNetworkAvailable()) {
            resumeCurrentVideo()
        } else {
            showNoNetwork()
        }
    }

    /**
     * When the network returns, scrolling is re-enabled, the empty view is hidden and the visible
     * video resumes; on loss, the offline state is shown.
     */
    override fun networkStatusMonitor(isAvailable: Boolean) {
        super.networkStatusMonitor(isAvailable)
        if (isAvailable) {
            layoutManager.setCanScroll(true)
            mDataBinding.emptyView.visibility = View.GONE
            resumeCurrentVideo()
        } else {
            showNoNetwork()
        }
    }

    override fun onResume() {
        super.onResume()
        // If the VIP level differs from the snapshot taken in initView, the current item is
        // redrawn so its lock state follows. vipType is never reassigned, so this redraw repeats
        // on every later resume.
        if (adapter.data.isNotEmpty() && vipType != GlobalConfig.vipType) {
            adapter.notifyItemChanged(currentPosition)
        }
    }

}
