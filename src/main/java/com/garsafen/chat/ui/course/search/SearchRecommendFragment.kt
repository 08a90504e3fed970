/*
 * Shows the search screen's recommendation panel. It holds hot search words and a hot course
 * ranking from the view model's search config, plus up to ten recent terms stored in MMKV under
 * one key. Setup waits for onFragmentFirstVisible, which attaches the ranking adapter, wires
 * listeners, starts observing the config and draws history. Tapping a hot word or history entry
 * passes the word to the host CourseSearchActivity. The host then calls addHistory,
 * saveSearchHistory and refreshHistory here, in that order. historyList is the in-memory copy, and
 * loadHistory fills it from storage only while it is empty.
 */
package com.garsafen.chat.ui.course.search

import android.view.View
import android.widget.TextView
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.SearchRankBean
import com.garsafen.chat.databinding.FragmentSearchRecommendBinding
import com.garsafen.chat.ui.course.ArticleDetailActivity
import com.garsafen.chat.ui.course.CourseViewModel
import com.garsafen.chat.ui.course.VideoActivity
import com.garsafen.chat.view.AutoWrapLayout

class SearchRecommendFragment : BaseLazyFragment<FragmentSearchRecommendBinding, CourseViewModel>() {

    companion object {
        fun getInstance(): SearchRecommendFragment = SearchRecommendFragment()
    }

    private val layoutRes: Int = R.layout.fragment_search_recommend

    /**
     * The adapter is built on this same list, so appending here and notifying is enough to update
     * the ranking.
     */
    private val hotRankList = mutableListOf<SearchRankBean>()

    /**
     * Ordered most recent first and capped at ten entries by addHistory.
     */
    private val historyList = arrayListOf<String>()

    private fun setupListeners() {
        // position indexes hotRankList directly, because the adapter shows that same list. urlType
        // "img" opens an article; any other value opens a video, both by id.
        hotListAdapterLazy.value.setOnItemClickListener { _, _, position ->
            val item = hotRankList[position]
            TraceManager.trace("课程页面", "教程热榜", true, item.title)
            TraceManager.trace("课程页面", "教程热榜课程详情页", content = item.title)
            if (item.urlType == "img") {
                ArticleDetailActivity.start(context, item.id)
            } else {
                VideoActivity.start(context, item.id)
            }
        }
        // delHistory empties both memory and storage, so refreshHistory then hides the history
        // section.
        mDataBinding.ivDelHistory.setOnClickListener {
            delHistory()
            refreshHistory()
        }
    }

    private fun observeSearchConfig() {
        // The loading view is dismissed and hidden on every emission, null included. hotRanks are
        // appended without clearing, so a repeated emission adds the ranks again.
        mViewModel.searchConfig().observe(this) {
            mDataBinding.emptyView.dismissLoading()
            mDataBinding.emptyView.visibility = View.GONE
            if (it == null) return@observe
            setHotWords(it.hotWords)
            it.hotRanks?.let { list ->
                hotRankList.addAll(list)
                hotListAdapterLazy.value.notifyDataSetChanged()
            }
        }
    }

    private fun searchHotWord(word: String?) {
        TraceManager.trace("课程页面", "推荐搜索词条", true, "搜索主页面")
        // The cast requires the host to be CourseSearchActivity; any other host throws
        // ClassCastException.
        val activity = requireActivity() as CourseSearchActivity
        activity.hotWordSearch(word)
    }

    private fun setHotWords(words: List<String>?) {
        // A null or empty list leaves the layout unchanged.
        words?.takeIf { it.isNotEmpty() }?.let {
            mDataBinding.autoLayout.setAdapter(object : AutoWrapLayout.WrapAdapter {

                override val itemCount = it.size
                override fun onCreateTextView(index: Int): TextView {
                    val tv = layoutInflater.inflate(R.layout.item_recommend_search, null) as TextView
                    val str = it[index]
                    tv.text = str
                    tv.setOnClickListener {
                        searchHotWord(str)
                    }
                    return tv
                }

            })
        }
    }

    private val hotListAdapterLazy = lazy {
        SearchHotListAdapter(hotRankList)
    }

    /**
     * Returns the shared historyList itself, not a copy. After delHistory the list is empty, so
     * storage is read again, but the key was removed and the list stays empty.
     */
    private fun loadHistory(): ArrayList<String> {
        if (historyList.isNotEmpty()) {
            return historyList
        }
        val history =
            MMKVUtil.getInformation<List<String>>("key_course_search_history", null)
        if (!history.isNullOrEmpty()) {
            historyList.clear()
            historyList.addAll(history)
        }

        return historyList
    }

    /**
     * The term moves to the front without a duplicate. For example, adding "a" to [b, a, c] gives
     * [a, b, c]. Adding a new term to a full list of ten gives eleven, and the oldest is dropped.
     * Matching is exact, so "a" and "a " are different terms.
     */
    fun addHistory(str: String?) {
        if (str.isNullOrBlank()) return
        val newList = arrayListOf<String>()
        loadHistory().forEach {
            if (it != str) {
                newList.add(it)
            }
        }
        historyList.clear()
        historyList.addAll(newList)
        historyList.add(0, str)
        if (historyList.size > 10)
            historyList.removeLast()
    }

    fun delHistory() {
        historyList.clear()
        MMKVUtil.remove("key_course_search_history")
    }

    /**
     * Writes the current in-memory list. It has no effect unless addHistory or delHistory has
     * already changed historyList.
     */
    fun saveSearchHistory() {
        MMKVUtil.setInformation("key_course_search_history", historyList)
    }

    private fun getHotListAdapter(): SearchHotListAdapter {
        return hotListAdapterLazy.value
    }

    override fun getLayoutId(): Int {
        return layoutRes
    }

    /**
     * When history is empty, both the header row and the word layout are hidden. Otherwise a new
     * adapter is set whose item count is fixed at the current size.
     */
    fun refreshHistory() {
        val list = loadHistory()
        if (list.isEmpty()) {
            mDataBinding.llSearchHistory.visibility = View.GONE
            mDataBinding.alHistory.visibility = View.GONE
        } else {
            mDataBinding.llSearchHistory.visibility = View.VISIBLE
            mDataBinding.alHistory.visibility = View.VISIBLE
            mDataBinding.alHistory.setAdapter(object : AutoWrapLayout.WrapAdapter {

                override val itemCount = list.size

                override fun onCreateTextView(index: Int): TextView {
                    val tv = layoutInflater.inflate(R.layout.item_recommend_search, null) as TextView
                    val str = list[index]
                    tv.text = str
                    tv.setOnClickListener {
                        searchHotWord(str)
                    }
                    return tv
                }

            })
        }
    }

    /**
     * The ranking adapter is attached before the config observer, so notifyDataSetChanged from the
     * first emission reaches a bound RecyclerView.
     */
    override fun onFragmentFirstVisible() {
        mDataBinding.recycleView.adapter = getHotListAdapter()
        setupListeners()
        observeSearchConfig()
        refreshHistory()
    }
}
