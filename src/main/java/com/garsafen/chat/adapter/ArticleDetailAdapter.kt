/*
 * Renders each course article as one full page: title, read count, topic tags, like and collect
 * counts, an optional image banner with dot indicators, and the HTML body in a WebView. convert
 * creates the WebView setup and then calls bindDetail, which fills the views, sets hasBanner,
 * loads the content and finally calls bindVipState. bindVipState reads hasBanner to decide whether
 * a locked article shows the content overlay or relies on the banner shadow. The adapter-wide
 * fields isLocked and hasBanner are rewritten on every bind and read later by the banner page
 * listener and the long-click setup. A partial refresh through a payload updates only the like and
 * collect state.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.formatNum
import com.ixrivio.base.view.webview.ISFinishCallBack
import com.ixrivio.base.view.webview.WebViewManager
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.BannerBean
import com.garsafen.chat.bean.TutorialsViewPageBean
import com.garsafen.chat.databinding.ItemArticleDetailBinding
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.view.roundedimageview.RoundedImageView
import com.youth.banner.listener.OnPageChangeListener

class ArticleDetailAdapter(list: MutableList<TutorialsViewPageBean>) :
    BaseQuickAdapter<TutorialsViewPageBean, BaseViewHolder>(
        R.layout.item_article_detail,
        list,
    ), ISFinishCallBack {

    /**
     * Set by bindVipState and read by setupLongClick and by onPageSelected; as an adapter field it
     * holds the value from the most recent bind.
     */
    private var isLocked = false
    /**
     * Written by bindDetail before bindVipState reads it, so the order of those two calls matters.
     */
    private var hasBanner = false

    /**
     * These ids route taps to the child click listener attached by the adapter's owner instead of
     * handling them here.
     */
    init {
        addChildClickViewIds(R.id.tv_pre)
        addChildClickViewIds(R.id.tv_next)
        addChildClickViewIds(R.id.tv_vip_lock_shadow)
        addChildClickViewIds(R.id.tv_vip_lock)
        addChildClickViewIds(R.id.ll_like)
        addChildClickViewIds(R.id.ll_collect)
        addChildClickViewIds(R.id.iv_up)
    }

    private fun setupWebView(binding: ItemArticleDetailBinding) {
        val builder: WebViewManager.Builder = WebViewManager.Builder().setView(binding.webView)
        // The cast requires the adapter's context to be an Activity; any other context throws
        // ClassCastException. The adapter registers itself as the finish callback.
        builder.setContext(context as Activity)
            .setOverrideUrlLoad(false)
            .setFinishCallBack(this)
            .setBuiltInZoomControls(false)
            .build()
    }

    private fun loadContent(
        binding: ItemArticleDetailBinding,
        content: String?,
    ) {
        content?.let {
            //设置图片宽高
            var bodyContent = it
            //替换img
            if (it.contains("<img")) {
                // Example: `<img src="a.png">` becomes `<img width="100%" height="auto"
                // src="a.png">`, so every image is scaled to the WebView's width.
                bodyContent = it.replace("<img", "<img width=\"100%\" height=\"auto\"")
            }
            // Wraps the body in a minimal HTML page with a device-width viewport and a 15px base
            // font.
            val html =
                "<!DOCTYPE html>\n<html lang=\"en\">\n<head>\n    <meta charset=\"UTF-8\"/>\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"/>\n    <title>课程</title>\n</head>\n<body><div style=\"font-size:15px\">" +
                    bodyContent + "</div></body>\n</html>"
            // A null content value loads nothing, leaving the WebView as it was.
            binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }
    }

    private fun bindVipState(
        binding: ItemArticleDetailBinding,
        item: TutorialsViewPageBean,
    ) {
        //订阅状态
        isLocked = item.isVip == 0 && !GlobalConfig.isVip
        // Only ever switches the banner shadow off here; onPageSelected is what sets it from
        // isLocked.
        if (GlobalConfig.isVip) binding.showBannerShadow = false
        // With a banner present, the content overlay and scroll limiter stay hidden, and the lock
        // is expressed by the banner shadow instead.
        val showShadow = if (hasBanner) false else isLocked
        binding.includeContentVipShadow.llShadow.visibility =
            if (showShadow) View.VISIBLE else View.GONE
        val showScroll = if (hasBanner) false else isLocked
        binding.flLimitScroll.visibility = if (showScroll) View.VISIBLE else View.GONE
        // The empty listener makes the limiter consume taps so the content beneath it cannot be
        // touched.
        binding.flLimitScroll.setOnClickListener { }
        setupLongClick(binding)
    }

    private fun bindDetail(
        binding: ItemArticleDetailBinding,
        item: TutorialsViewPageBean?,
    ) {
        item?.let {
            val viewNum: Int = it.viewsNum
            var viewNumStr = ""
            // Example: 12000 goes through formatNum, while exactly 10000 stays "10000" because the
            // test is strictly greater.
            viewNumStr = if (viewNum > 10000) {
                formatNum(viewNum)
            } else {
                viewNum.toString()
            }

            viewNumStr = "阅读${viewNumStr}"
            val banners: List<BannerBean>? = it.banners
            val tag: String? = it.topic

            // No banner means a 21-size title, the read count at the top and trace value 3f; with
            // banners the title is 17, the count sits at the bottom and the trace value is 2f.
            if (banners.isNullOrEmpty()) {
                //标题大小21
                binding.tvTitle.textSize = 21f
                binding.showBanner = false
                binding.tvTopReadNum.text = viewNumStr
                binding.tvBannerIndex.visibility = View.GONE
                hasBanner = false
                TraceManager.trace(
                    "课程页面",
                    "课程内容详情页曝光",
                    false,
                    item.title,
                    3f,
                )
            } else {
                //标题大小17
                binding.tvTitle.textSize = 17f
                banners.let { list ->
                    binding.banner.setAdapter(ArticleBannerAdapter(list))
                    buildIndicators(binding, list.size)
                    binding.showBanner = true
                    binding.tvBottomReadNum.text = viewNumStr
                    binding.tvBannerIndex.visibility = View.VISIBLE
                    // The counter starts at the first page; onPageSelected rewrites it as pages
                    // change.
                    binding.tvBannerIndex.text = "1/${list.size}"
                    hasBanner = true
                    TraceManager.trace(
                        "课程页面",
                        "课程内容详情页曝光",
                        false,
                        item.title,
                        2f,
                    )
                }
            }
            //标签
            if (!tag.isNullOrEmpty()) {
                binding.tvTopicTag.visibility = View.VISIBLE
                val sb = StringBuilder()
                // Example: a tag of "a,#b" becomes "#a #b ", so each entry gets exactly one
                // leading # followed by a trailing space.
                for (str in tag.split(",")) {
                    val target: String = if (str.startsWith("#")) str else "#$str"
                    sb.append(target)
                    sb.append(" ")
                }
                binding.tvTopicTag.text = sb.toString()
            } else {
                binding.tvTopicTag.visibility = View.GONE
            }
            binding.tvTitle.text = item.title
            binding.isCollect = item.hasCol
            binding.isLike = item.hasLike
            binding.tvColsNum.text = formatNum(item.colsNum)
            binding.tvLikeNum.text = formatNum(item.likeNum)

            //处理内容
            loadContent(binding, item.content)
            // Runs last because it depends on the hasBanner value set earlier in this method.
            bindVipState(binding, item)
        }
    }

    private fun buildIndicators(
        binding: ItemArticleDetailBinding,
        count: Int,
    ) {
        binding.llIndicator.removeAllViews()
        // The container is cleared first so dots from a previously bound item never remain; zero
        // or one banner shows no dots.
        if (count <= 1) return
        for (i in 0 until count) {
            // The first dot is highlighted to match the banner's initial page.
            val dot = RoundedImageView(context).apply {
                setOval(true)
                setImageResource(
                    if (i == 0) R.color.dialog_text_agreement_span_color else R.color.banner_indicator_normal_color,
                )
            }
            val params = LinearLayout.LayoutParams(dp2px(5), dp2px(5))
            params.marginEnd = dp2px(5)
            dot.layoutParams = params
            binding.llIndicator.addView(dot)
        }
    }

    private fun updateIndicators(
        binding: ItemArticleDetailBinding,
        selectedIndex: Int,
        count: Int,
    ) {
        if (count <= 1) return
        for (i in 0 until count) {
            // If a child is missing or is not a RoundedImageView, the exception is logged and the
            // remaining dots are left unchanged.
            try {
                (binding.llIndicator.getChildAt(i) as RoundedImageView).setImageResource(
                    if (i == selectedIndex) R.color.dialog_text_agreement_span_color
                    else R.color.banner_indicator_normal_color,
                )
            } catch (e: Exception) {
                e.printStackTrace()
                break
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(
        holder: BaseViewHolder,
        item: TutorialsViewPageBean,
    ) {
        // Returns the binding created once per holder in onItemViewHolderCreated.
        val binding: ItemArticleDetailBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.let {
            //禁用一图模式的自动滚动
            binding.banner.isAutoLoop(false)
            setupWebView(binding)
            bindDetail(binding, item)

            binding.includeContentVipShadow.tvVipLockShadow.setOnClickListener {
                SubscribeActivity.start(context,"课程页面")
            }

            binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageSelected(position: Int) {
                    val realCount = binding.banner.realCount
                    binding.tvBannerIndex.text = "${position + 1}/$realCount"
                    updateIndicators(binding, position, realCount)
                    // Example with realCount 4: positions 0 and 1 never show the shadow, while 2
                    // and 3 show it only when locked. With realCount 3, integer division gives 1,
                    // so only position 0 is exempt.
                    binding.showBannerShadow = if (position < realCount / 2) false else isLocked
                }
            })

            binding.nestedScroll.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    if (scrollY == 0) {
                        binding.ivUp.visibility = View.GONE
                    } else if (oldScrollY < scrollY) {
                        binding.ivUp.visibility = View.VISIBLE
                    }
                },
            )

            // Applies the variables set above, such as showBanner and isLike, in this pass instead
            // of the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        super.onBindViewHolder(holder, position, payloads)
        val binding: ItemArticleDetailBinding? = DataBindingUtil.getBinding(holder.itemView)
        if (binding != null) {
            //如果payload有值，则代表需要局部刷新数据
            if (payloads.isNotEmpty()) {
                // Only the first payload is read, and it must be a TutorialsViewPageBean, or the
                // cast throws.
                val item = payloads[0] as TutorialsViewPageBean
                binding.isCollect = item.hasCol
                binding.isLike = item.hasLike
                binding.tvColsNum.text = formatNum(item.colsNum)
                binding.tvLikeNum.text = formatNum(item.likeNum)
            }
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val binding: ItemArticleDetailBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.let {
            // The true argument also clears disk-cached files, and the history is cleared as well,
            // so a reused holder starts without the previous article's state.
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
        }
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int,
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Creates the binding once per holder so that convert and onBindViewHolder can retrieve
        // it.
        DataBindingUtil.bind<ItemArticleDetailBinding>(viewHolder.itemView)
    }

    /**
     * Both WebView callbacks take no action in this adapter.
     */
    override fun onFinishUrl() {
    }

    override fun onTitleName(titleName: String?) {
    }

    private fun setupLongClick(binding: ItemArticleDetailBinding) {
        //未订阅，避免长按选择
        if (isLocked) {
            // While locked, the listener returns true to consume long presses, which stops text
            // selection from starting; when unlocked it returns false and default handling
            // applies.
            binding.webView.isLongClickable = false
            binding.webView.setOnLongClickListener { true }
        } else {
            binding.webView.isLongClickable = true
            binding.webView.setOnLongClickListener { false }
        }
    }
}
