/*
 * Shows a two-column staggered list of tutorial items from one of four sources, chosen by the
 * page-from argument: the main course tab, search results, the user's collected items or the
 * user's liked items. onFragmentFirstVisible reads the arguments and then wires up the list,
 * refresh, load-more and observers. Each request goes through the view model, and its LiveData
 * result lands in handleData, which fills or appends to the adapter and advances or resets
 * pageInfo. isLoading, isRefreshing, pageInfo and searchRequestId are shared by these paths. Like
 * and collect changes are broadcast through CourseUpdaterManger and applied to other registered
 * pages in update.
 */
package com.garsafen.chat.ui.course

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.swtkb.datasupply.CourseUpdateListener
import com.ixrivio.swtkb.datasupply.CourseUpdaterManger
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.genderChangeLiveData
import com.ixrivio.swtkb.datasupply.tabChangeLiveData
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.NewTutorialsPageAdapter
import com.garsafen.chat.bean.PageInfoBean
import com.garsafen.chat.bean.TutorialsViewPageBean
import com.garsafen.chat.databinding.FragmentCoursePageBinding
import com.garsafen.chat.ui.guide.NewbieGuideView

/**
 * Registered with CourseUpdaterManger from bindObservers until onDestroyView, so update can be
 * called on it while its view exists.
 */
class CoursePageFragment : BaseLazyFragment<FragmentCoursePageBinding, CourseViewModel>(),
    CourseUpdateListener {
    /**
     * 搜索关键字
     */
    var searchKeyword: String? = null

    /**
     * 当前分类
     */
    var category: String? = null

    /**
     * 头部刷新
     */
    var isRefreshing: Boolean = false

    /**
     * 是否加载数据中
     */
    var isLoading: Boolean = false

    /**
     * 是/否处于resume状态
     */
    var isPageResumed: Boolean = false

    /**
     * 是否为收藏界面
     */
    var isMineCategory: Boolean = false

    //引导界面
    var newbieGuideView: NewbieGuideView? = null

    /**
     * Snapshot of GlobalConfig.gender taken in onFragmentFirstVisible; the gender observer
     * compares against it so that repeated emissions of an unchanged gender trigger no reload.
     */
    private var lastGender = ""
    /**
     * Generation counter for searches. Say a search for "a" captures 0 and the user then types
     * "b": setSearchWord makes the id 1, so the late reply for "a" no longer matches and is
     * dropped.
     */
    private var searchRequestId = 0
    private val adapter: NewTutorialsPageAdapter by lazy { createAdapter() }
    private val pageInfo = PageInfoBean()

    /**
     * 页面来源
     */
    var pageFrom = ""

    /**
     * The PARENT_IS_* values are the page sources that pageFrom is compared against throughout;
     * the BUNDLE_KEY_* values are the argument keys read back in onFragmentFirstVisible.
     */
    companion object {
        const val PARENT_IS_SEARCH = "search"
        const val PARENT_IS_TAB_COURSE = "tab_course"             //主页课程
        const val PARENT_IS_COLLECT = "mine_collect"
        const val PARENT_IS_LIKE = "mine_like"
        const val BUNDLE_KEY_TAB = "key_param_tab"
        const val BUNDLE_KEY_PAGE_FROM = "key_page_from"
        fun getInstance(
            category: String? = null,
            pageFrom: String
        ): CoursePageFragment {
            // A null category is stored as is and becomes an empty string when
            // onFragmentFirstVisible reads it back.
            val b = Bundle()
            b.putString(BUNDLE_KEY_TAB, category)
            b.putString(BUNDLE_KEY_PAGE_FROM, pageFrom)
            val fragment = CoursePageFragment()
            fragment.arguments = b
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_page
    }

    fun getAdapterList(): NewTutorialsPageAdapter {
        return adapter
    }

    private fun createAdapter(): NewTutorialsPageAdapter {
        return NewTutorialsPageAdapter()
    }

    /**
     * Single sink for every list response. A null list means failure and an empty list means
     * nothing more to show; on the first page both clear the adapter and show a hint in the empty
     * view, while on later pages the rows already shown are kept and only the footer state
     * changes.
     */
    fun handleData(data: MutableList<TutorialsViewPageBean>?) {
        //取消头部，底部loading
        mDataBinding.emptyView.dismissLoading()
        // This clears the guard that loadTutorials and loadSearchResults set. A new request is
        // refused until a response arrives here, or until setSearchWord starts a new search.
        isLoading = false
        // finishRefresh is called only when a pull-to-refresh started this request.
        if (isRefreshing) {
            isRefreshing = false
            mDataBinding.swipeRefreshLayout.finishRefresh()
        }
        when {
            //请求失败，null
            data == null -> {
                if (pageInfo.isFirstPage) {
                    adapter.setList(null)
                    mDataBinding.emptyView.visibility = View.VISIBLE
                    mDataBinding.emptyView.setNoDataHint("加载失败")
                }
                mDataBinding.swipeRefreshLayout.finishLoadMore(false)
                return
            }

            //无数据
            data.isEmpty() -> {
                if (pageInfo.isFirstPage) {
                    adapter.setList(null)
                    mDataBinding.emptyView.visibility = View.VISIBLE
                    mDataBinding.emptyView.setNoDataHint("暂无文章")
                }
                mDataBinding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
                return
            }

            //有数据，展示
            else -> {
                mDataBinding.emptyView.visibility = View.GONE
            }
        }
        // The first page replaces the rows; later pages append to them.
        if (pageInfo.isFirstPage) {
            adapter.setList(data)
        } else {
            adapter.addData(data)
        }

        // A short page ends paging. With PAGE_SIZE 8, a reply of 5 items calls reset and marks no
        // more data, while a reply of exactly 8 moves to the next page and keeps load more open.
        if (data.size < pageInfo.PAGE_SIZE) {
            //已加载全部数据
            pageInfo.reset()
            mDataBinding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            pageInfo.nextPage()
            mDataBinding.swipeRefreshLayout.finishLoadMore(true)
        }
        //未设置适配器时设置，否则刷新
        if (mDataBinding.recyclerView.adapter == null) {
            mDataBinding.recyclerView.adapter = getAdapterList()
        } else
            getAdapterList().notifyDataSetChanged()
    }

    private fun bindObservers() {
        // Only the course tab reloads on a gender change, starting from a reset page; the other
        // sources only update lastGender.
        genderChangeLiveData.observe(this) {
            if (lastGender != GlobalConfig.gender) {
                lastGender = GlobalConfig.gender
                if (pageFrom == PARENT_IS_TAB_COURSE) {
                    pageInfo.reset()
                    loadTutorials()
                }
            }
        }

        // Tapping the empty view retries from the first page for whichever source pageFrom names.
        mDataBinding.emptyView.registerOnClickListener {
            pageInfo.reset()
            loadData()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            openItem(position)
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_like -> {
                    val item = adapter.getItem(position) as TutorialsViewPageBean
                    // The reply is written back into the same bean the row shows, so the redraw
                    // picks up the new like state and count.
                    mViewModel.likeArticle(item.id).observe(this) {
                        if (it != null) {
                            item.hasLike = it.hasLike
                            item.likeNum = it.likeNum

                            // On the liked list, an unliked item leaves the list at once. Other
                            // lists only redraw the row. The item is looked up again when the
                            // request returns.
                            if (pageFrom == PARENT_IS_LIKE) {
                                if (!it.hasLike) {
                                    val index = adapter.data.indexOf(item)
                                    if (index >= 0)
                                        adapter.removeAt(index)
                                }
                                if (adapter.data.isEmpty())
                                    mDataBinding.emptyView.visibility = View.VISIBLE
                            } else
                                adapter.notifyItemChanged(position)

                            // Stamping the item with this fragment's hashCode lets update skip the
                            // broadcast when it returns to the sender, because this page has
                            // already applied the change.
                            item.currentPageHashCode = this.hashCode()
                            CourseUpdaterManger.postValue(item)
                        }
                    }
                }
            }
        }
        CourseUpdaterManger.registerListener(this)
        // The guide is wired only for the main course tab. It shows when the activity is attached,
        // the course guide flag is still false and the page is resumed; the guide view is created
        // once and then reused.
        if (pageFrom == PARENT_IS_TAB_COURSE) {
            adapter.newbieCallBack = { view, position ->
                val act = activity
                if (act != null &&
                    !NewbieGuideView.newbieGuideCourse && isPageResumed
                ) {
                    if (newbieGuideView == null)
                        newbieGuideView = NewbieGuideView(act, view)
                    newbieGuideView?.showCourse { openItem(position.toInt()) }
                }
            }
        }
        // Any tab value other than 2, including null, removes a guide that is showing.
        tabChangeLiveData.observe(this) {
            if (it?.toInt() != 2)
                newbieGuideView?.remove()
        }
    }

    /**
     * Routes a load to the source named by pageFrom; an unknown pageFrom loads nothing.
     */
    private fun loadData() {
        when (pageFrom) {
            PARENT_IS_TAB_COURSE -> {
                loadTutorials()
            }
            PARENT_IS_SEARCH -> loadSearchResults()

            // Only the collect and like sources put the empty view into its loading state before
            // requesting.
            PARENT_IS_COLLECT, PARENT_IS_LIKE -> {
                mDataBinding.emptyView.visibility = View.VISIBLE
                mDataBinding.emptyView.showLoading()
                loadMineCollect()
            }
        }
    }

    /**
     * Passes isMineCategory, which is true for the collect source and false for the like source,
     * along with the current page and page size.
     */
    fun loadMineCollect() {
        mViewModel.mineCollectArticle(
            isMineCategory, pageInfo.page, pageInfo.PAGE_SIZE
        ).observe(this) {
            handleData(
                it
            )
        }
    }

    /**
     * Requests the current page for category, which is an empty string rather than null after
     * onFragmentFirstVisible.
     */
    fun loadTutorials() {
        if (isLoading) return
        isLoading = true
        mViewModel.getTutorialsPageData(
            category,
            pageInfo.page,
            pageInfo.PAGE_SIZE
        ).observe(this) { data ->
            handleData(
                data
            )
        }
    }

    /**
     * Called after update changes the rows, so that the empty view follows the adapter contents.
     */
    fun updateEmptyView() {
        if (adapter.data.isEmpty())
            mDataBinding.emptyView.visibility = View.VISIBLE
        else
            mDataBinding.emptyView.visibility = View.GONE
    }

    /**
     * The position indexes adapter.data directly, so it must be in range. urlType "img" opens the
     * article detail; any other value opens the video screen. A click trace with the item title is
     * sent first.
     */
    fun openItem(position: Int) {
        val item = adapter.data[position] as TutorialsViewPageBean
        if (item.urlType == "img") {
            val banners = item.banners
            if (banners != null) {
                banners.isEmpty()
            }
        }
        TraceManager.trace("课程页面", "课程内容入口点击", true, item.title)
        if (item.urlType == "img") {
            ArticleDetailActivity.start(requireActivity(), item.id)
        } else {
            VideoActivity.start(requireActivity(), item.id)
        }
    }

    /**
     * Pull-to-refresh is off for search, and load more is on for every source. A load-more gesture
     * clears isRefreshing so that handleData does not finish a refresh that never started.
     */
    fun setupLoadMore() {
        mDataBinding.swipeRefreshLayout.setEnableRefresh(pageFrom != PARENT_IS_SEARCH)
        mDataBinding.swipeRefreshLayout.setEnableLoadMore(true)
        mDataBinding.swipeRefreshLayout.setOnLoadMoreListener {
            isRefreshing = false
            loadData()
        }
    }

    fun loadSearchResults() {
        if (isLoading) return
        isLoading = true
        // The id is read when the request starts and compared when it answers.
        val requestId = searchRequestId
        mViewModel.searchResult(searchKeyword, pageInfo.page, pageInfo.PAGE_SIZE)
            .observe(this) {
                if (requestId == searchRequestId)
                    handleData(
                        it
                    )
            }
    }

    /**
     * Looks up the non-public methods checkForGaps and markItemDecorInsetsDirty once by
     * reflection. After every scroll it asks the layout manager whether it has gaps and, if so,
     * marks the list's item decoration insets dirty. Item animations are turned off.
     */
    fun initRecyclerView() {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mDataBinding.recyclerView.run {
            this.layoutManager = layoutManager
            adapter = getAdapterList()
            val checkForGaps =
                StaggeredGridLayoutManager::class.java.getDeclaredMethod(
                    "checkForGaps"
                )
            checkForGaps.isAccessible = true
            val markItemDecorInsetsDirty =
                RecyclerView::class.java.getDeclaredMethod(
                    "markItemDecorInsetsDirty"
                )
            markItemDecorInsetsDirty.isAccessible = true
            itemAnimator = null
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val hasGaps =
                        checkForGaps.invoke(mDataBinding.recyclerView.layoutManager) as Boolean
                    if (hasGaps)
                        markItemDecorInsetsDirty.invoke(mDataBinding.recyclerView)
                }
            })
        }
    }

    /**
     * Sets up pull-to-refresh per source and starts the first load. Search has no branch here, so
     * in this file search loads start only from setSearchWord, load more or the empty-view retry.
     */
    fun setupRefreshListener() {
        when (pageFrom) {
            PARENT_IS_TAB_COURSE -> {
                mDataBinding.swipeRefreshLayout.setOnRefreshListener {
                    isRefreshing = true
                    pageInfo.reset()
                    loadTutorials()
                }
                loadTutorials()
            }
            PARENT_IS_COLLECT, PARENT_IS_LIKE -> {
                mDataBinding.swipeRefreshLayout.setOnRefreshListener {
                    isRefreshing = true
                    pageInfo.reset()
                    loadMineCollect()
                }
                loadMineCollect()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with registerListener in bindObservers; update touches mDataBinding, which needs
        // the view.
        CourseUpdaterManger.removeListener(this)
    }

    override fun onFragmentFirstVisible() {
        // The arguments are read first because pageFrom drives every later branch. A missing page
        // source falls back to the course tab, and a missing category becomes an empty string, so
        // the category trace is skipped.
        category = arguments?.getString(BUNDLE_KEY_TAB) ?: ""
        pageFrom = arguments?.getString(BUNDLE_KEY_PAGE_FROM) ?: PARENT_IS_TAB_COURSE
        if (!category.isNullOrBlank())
            TraceManager.trace(
                "课程页面",
                "课程分类页面",
                title = category ?: ""
            )
        isMineCategory = pageFrom == PARENT_IS_COLLECT
        // The page size is fixed at 8 before setupRefreshListener makes the first request.
        pageInfo.PAGE_SIZE = 8
        lastGender = GlobalConfig.gender
        initRecyclerView()
        setupRefreshListener()
        adapter.setEntrance(pageFrom)
        setupLoadMore()
        bindObservers()
    }

    override fun onPause() {
        super.onPause()
        isPageResumed = false
    }

    override fun onResume() {
        super.onResume()
        // isPageResumed gates the newbie guide in the course tab callback.
        isPageResumed = true
    }

    fun setParentAliveStatus(isAlive: Boolean) {
        adapter.setAlive(isAlive)
    }

    /**
     * Starts a new search from scratch. Bumping searchRequestId drops replies to older searches,
     * and clearing isLoading lets this request through even if an older one is still pending.
     * setNoMoreData(false) reopens load more after a previous search ran out.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSearchWord(fuzzy: String?) {
        searchKeyword = fuzzy
        searchRequestId++
        isLoading = false
        pageInfo.reset()
        mDataBinding.swipeRefreshLayout.setNoMoreData(false)
        if (adapter.data.isNotEmpty()) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }
        mDataBinding.emptyView.showLoading()
        mDataBinding.emptyView.visibility = View.VISIBLE
        loadSearchResults()
    }

    /**
     * Applies a like or collect change broadcast by another page. If several rows share the id,
     * the last one is used; when none matches, the pair holds null and index 0, and that index is
     * then not used.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun update(updateBean: TutorialsViewPageBean) {
        if (updateBean.currentPageHashCode == hashCode()) return
        val findPair: Pair<TutorialsViewPageBean?, Int> =
            adapter.data.withIndex().findLast { (_, t) ->
                (t as TutorialsViewPageBean).id == updateBean.id
            }?.let {
                Pair(it.value as TutorialsViewPageBean, it.index)
            }
                ?: Pair(null, 0)
        // On the like and collect lists, the change adds the item at the top when it is absent, or
        // removes it, judged by hasLike and hasCol respectively. The course tab and search only
        // copy the like fields into a matching row.
        when (pageFrom) {
            PARENT_IS_LIKE -> {
                if (updateBean.hasLike) {
                    if (findPair.first == null) {
                        adapter.addData(0, updateBean)
                    }
                } else {
                    findPair.first?.let {
                        adapter.removeAt(findPair.second)
                    }
                }
                adapter.notifyDataSetChanged()
                updateEmptyView()
            }
            PARENT_IS_COLLECT -> {
                if (updateBean.hasCol) {
                    if (findPair.first == null)
                        adapter.addData(0, updateBean)
                } else {
                    findPair.first?.let {
                        adapter.removeAt(findPair.second)
                    }
                }
                if (adapter.data.isEmpty())
                    mDataBinding.emptyView.visibility = View.VISIBLE
                adapter.notifyDataSetChanged()
                updateEmptyView()
            }

            PARENT_IS_TAB_COURSE,
            PARENT_IS_SEARCH -> {
                findPair.first?.let {
                    it.hasLike = updateBean.hasLike
                    it.likeNum = updateBean.likeNum
                    adapter.notifyItemChanged(findPair.second)
                }
            }
        }
    }
}
