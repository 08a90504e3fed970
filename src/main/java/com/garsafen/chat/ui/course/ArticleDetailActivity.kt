/*
 * Shows course articles as a vertical, one-page-at-a-time list. It starts from the article id
 * passed in the launch intent and lets the user page to neighbouring articles, like or collect
 * them, and open the subscribe screen from locked content. initView reads the id and the current
 * VIP type, attaches the pager layout manager and adapter, and then loads the first article.
 * Further articles are fetched only when "previous" is pressed on the first item or "next" on the
 * last. Like and collect share the animating and requestPending flags, so only one of them runs at
 * a time, and both post their result to CourseUpdaterManger. Back first tries to step back in the
 * visible item's WebView before closing.
 */
package com.garsafen.chat.ui.course

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.swtkb.datasupply.CourseUpdaterManger
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.ArticleDetailAdapter
import com.garsafen.chat.bean.TutorialsViewPageBean
import com.garsafen.chat.databinding.ActivityArticleDetailBinding
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.utils.AnimUtil
import com.garsafen.chat.view.pagerlayoutmanager.OnViewPagerListener
import com.garsafen.chat.view.pagerlayoutmanager.PagerLinearLayoutManager

class ArticleDetailActivity: BaseActivity<ActivityArticleDetailBinding, CourseViewModel>() {
    
    companion object{
        const val KEY_PAGE_ID="key_page_id"
        const val ARTICLE_ACTION_PRE="pre"
        const val ARTICLE_ACTION_NEXT="next"

        /**
         * Opens the screen for one article id; with a null context the safe call means nothing is
         * started.
         */
        fun start(context: Context?,articleId:Int){
            context?.startActivity(Intent(context,ArticleDetailActivity::class.java).apply { 
                putExtra(KEY_PAGE_ID,articleId)
            })
        }
    }
    
    /**
     * Set to true in onResume when the VIP type differs from the one captured in initView; nothing
     * in this class reads it.
     */
    var vipChanged=false
    /**
     * Falls back to 0 when the intent carries no id.
     */
    private var pageId=0
    private val articles=ArrayList<TutorialsViewPageBean>()

    private var currentArticle:TutorialsViewPageBean?=null
    
    /**
     * One shared instance serves both the RecyclerView and every lookup of the fully visible
     * position in this class.
     */
    private val layoutManager by lazy {
        PagerLinearLayoutManager(this,RecyclerView.VERTICAL,false)
    }

    /**
     * The adapter wraps the articles list, and adapter.data is the list indexed by every click and
     * page callback.
     */
    private val articleAdapter by lazy {
        ArticleDetailAdapter(articles)
    }

    /**
     * Snapshot of the VIP type taken once in initView and never updated, so onResume compares
     * against the value from launch.
     */
    private var initialVipType=0
    
    override fun getLayoutId(): Int {
        // Applies the immersion bar with a dark status-bar font as a side effect of supplying the
        // layout.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        return R.layout.activity_article_detail;
    }

    override fun initView() {
        pageId = intent.getIntExtra(KEY_PAGE_ID, 0)
        initialVipType=GlobalConfig.getVipType()
        mDataBinding.recyclerView.apply {
            setInterceptEvent(true)
            layoutManager=this@ArticleDetailActivity.layoutManager
            adapter=this@ArticleDetailActivity.articleAdapter
        }
        loadArticleDetail()
        initListeners()
    }

    private fun loadArticleDetail(){
        // The empty view doubles as the loading state. On a null result it keeps showing with an
        // error hint; on success it is hidden and the article is appended.
        mDataBinding.emptyView.visibility=View.VISIBLE
        mViewModel.getArticleDetail(pageId).observe(this) {data->
            mDataBinding.emptyView.dismissLoading()
            if (data==null){
                mDataBinding.emptyView.setNoDataHint("数据出错")
                return@observe
            }
            mDataBinding.emptyView.visibility=View.GONE
            articleAdapter.addData(data)
        }
    }

    /**
     * Fetches the article before or after curId. Code 208 or null data only hides the loading
     * overlay. For next, the old size is the new item's index: with 3 items the article lands at
     * index 3 and is scrolled to. For previous, it is inserted at index 0 and the list scrolls to
     * the first completely visible position read after the insert.
     */
    private fun turnPage(curId:Int?,isNext:Boolean){
        mDataBinding.includeLoading.frameLoading.visibility=View.VISIBLE
        mViewModel.pageTurn(curId,if (isNext) ARTICLE_ACTION_NEXT else ARTICLE_ACTION_PRE,true).observe(this) { (code, data) -> 
            mDataBinding.includeLoading.frameLoading.visibility=View.GONE
            when(code){
                208->{
                    return@observe
                }
                0->{
                    if (data==null){
                        return@observe
                    }
                    if (isNext){
                        val curPosition=articleAdapter.data.size
                        articleAdapter.addData(data)
                        articleAdapter.recyclerView.smoothScrollToPosition(curPosition)
                    }else{
                        articleAdapter.addData(0,data)
                        val curPosition=layoutManager.findFirstCompletelyVisibleItemPosition()
                        mDataBinding.recyclerView.smoothScrollToPosition(curPosition)
                    }
                }
            }
        }
    }
    
    /**
     * Shared gate for like and collect: requestPending covers the network call and animating
     * covers the icon animation.
     */
    private var animating=false
    private var requestPending=false
    
    /**
     * Scrolls that item's inner scroll view back to the top over 300 ms; does nothing if the
     * item's view is not currently bound.
     */
    private fun scrollNestedToTop(position: Int){
        articleAdapter.getViewByPosition(position, R.id.nested_scroll)?.run {
            (this as NestedScrollView).smoothScrollTo(0,0,300)
        }
    }
    
    /**
     * Returns true only when the WebView actually consumed a back step. This is tried only for a
     * free article (isVip 0) while the user is not VIP. Any exception, such as from the position
     * lookup, is printed and treated as false, so callers then fall back to their normal back
     * handling.
     */
    private fun tryGoBackWebView():Boolean{
        try {
            val position=layoutManager.findFirstCompletelyVisibleItemPosition()
            val useWebViewBack=articleAdapter.data[position].isVip==0 && !GlobalConfig.isVip()
            if (useWebViewBack){
                articleAdapter.getViewByPosition(position, R.id.webView)?.run {
                    val webView=this as WebView
                    val canGoBack=webView.canGoBack()
                    if (canGoBack) { 
                        webView.goBack()
                    }
                    return canGoBack
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return false
    }
    
    private fun initListeners() {
        mDataBinding.ivBack.setOnClickListener {
            //先尝试回退webview
            if (!tryGoBackWebView()){
                finish()
            }
        }
        layoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onPageSelected(isButton: Boolean, view: View) {
                // The range check skips tracking when no item is completely visible or the
                // position is outside the adapter.
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (position >= 0 && position < articleAdapter.itemCount) {
                    val data = articleAdapter.data[position]
                    // An article with no banners gets the text-and-illustration label; otherwise
                    // it gets the carousel label.
                    val htmlType = if (data.banners.isNullOrEmpty()) "文字插图" else "轮播图"
                    val htmlTitle = data.title
                    TrackUtil.onEventSC(false, "课程页面", "课程详情页面",
                        "标题:$htmlTitle&&类型:$htmlType")
                }
            }

            override fun onPageRelease(isNest: Boolean, view: View) {
                
            }
        })
        articleAdapter.setOnItemChildClickListener { _, view, position ->
            val data = articleAdapter.data[position]
            // Remembered so likeCurrentArticle can read its title and banner flag for tracing.
            currentArticle=data
            val id=data.id
            when(view.id){
                R.id.tv_pre->{
                    // Only the first item fetches from the server; any other position just scrolls
                    // to the item already loaded above it. The next branch mirrors this for the
                    // last item.
                    if (position==0){
                        turnPage(id,false)
                    }else{
                        mDataBinding.recyclerView.smoothScrollToPosition(position-1)
                    }
                }
                R.id.tv_next->{
                    if (position==articleAdapter.data.size-1){
                        turnPage(id,true)
                    }else{
                        mDataBinding.recyclerView.smoothScrollToPosition(position+1)
                    }
                }
                R.id.ll_like->{
                    likeCurrentArticle(id,position)
                }
                R.id.ll_collect->{
                    collectCurrentArticle(id,position)
                }
                R.id.iv_up->{
                    scrollNestedToTop(position)
                }
                R.id.tv_vip_lock_shadow,R.id.tv_vip_lock ->{
                    TraceManager.trace("课程页面", "开通会员解锁全文按钮", true)
                    SubscribeActivity.start(this,"课程页面")
                }
            }
        }
    }

    /**
     * Ignored while another like or collect request or animation is in progress. requestPending is
     * cleared on any reply, including null. When the icon view is bound, a 500 ms breath animation
     * runs and then rebinds the item with the reply as payload. The result is posted either way.
     */
    private fun likeCurrentArticle(id:Int?,position: Int){
        if (animating || requestPending){
            return
        }
        val isBanner=currentArticle?.isBanner?:false
        TraceManager.trace("课程页面", "课程内容点赞", true,currentArticle?.title,if(isBanner)2f else 3f)
        requestPending=true
        mViewModel.likeArticle(id).observe(this) { data->
            requestPending=false
            if (data==null){
                return@observe
            }
            if (data.hasLike){
                trackLikeOrCollect(true, data)
            }
            val iconView=articleAdapter.getViewByPosition(position, R.id.iv_like)
            if (iconView!=null){
                animating=true
                val icon=iconView as ImageView
                AnimUtil.breathAnim(icon,500,0){ 
                    animating=false
                    icon.clearAnimation()
                    articleAdapter.notifyItemChanged(position,data)
                }
            }
            //要发送到课程广播，点赞数据发生变化
            data.currentPageHashCode=hashCode()
            CourseUpdaterManger.postValue(data)
        }
    }
    
    private fun collectCurrentArticle(id:Int?,position: Int){
        if (animating || requestPending){
            return
        }
        requestPending=true
        mViewModel.collectArticle(id).observe(this) { data->
            requestPending=false
            if (data==null){
                return@observe
            }
            if (data.hasCol){
                trackLikeOrCollect(false, data)
            }
            val iconView=articleAdapter.getViewByPosition(position, R.id.iv_collect)
            if (iconView!=null){
                val icon=iconView as ImageView
                // Captured before the animation so the toast shown in the end callback matches
                // this reply.
                val hasCollect=data.hasCol
                animating=true
                AnimUtil.breathAnim(icon,500,0){ 
                    animating=false
                    icon.clearAnimation()
                    articleAdapter.notifyItemChanged(position,data)
                    ToastUtils.showShort(if (hasCollect) "收藏成功" else "取消收藏")
                }
            }
            //要发送到课程广播，收藏数据发生变化
            data.currentPageHashCode=hashCode()
            CourseUpdaterManger.postValue(data)
        }
    }

    /**
     * Called only when the reply shows the article is now liked or collected, so removing a like
     * or collect is not tracked.
     */
    private fun trackLikeOrCollect(isLike: Boolean, data: TutorialsViewPageBean){
        val htmlType = if (data.banners.isNullOrEmpty()) "文字插图" else "轮播图"
        val eventName=if(isLike) "课程点赞" else "课程收藏"
        val htmlTitle = data.title
        TrackUtil.onEventSC(true, "课程页面", eventName,
            "标题：$htmlTitle 类型：$htmlType")
    }
    
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key when the WebView stepped back; otherwise the default handling
            // closes the activity.
            if (tryGoBackWebView()){ //尝试去回退一下webview
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // When articles are loaded and the VIP type differs from the launch snapshot, every item
        // is rebound so lock state reflects the new status. Because the snapshot is never
        // refreshed, every later resume rebinds again.
        if (articleAdapter.data.isNotEmpty() && initialVipType!=GlobalConfig.getVipType()){
            articleAdapter.notifyItemRangeChanged(0,articleAdapter.itemCount)
            vipChanged=true
        }
    }
}
