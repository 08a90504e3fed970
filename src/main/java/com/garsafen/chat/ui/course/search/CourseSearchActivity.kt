/*
 * Runs a course search screen that holds two fragments: a recommendation panel (hot words, hot
 * ranking, history) and a result list. The binding's showRecommend flag chooses which of the two
 * is shown. A search can start from the search icon, the search text, the keyboard Enter key, a
 * tapped recommendation, or a term passed in the launching intent. Every non-blank search ends in
 * hotWordSearch, which fills the input, hands the word to the result fragment and records it in
 * the panel's history. initView attaches both fragments with commitNow before onStart can run the
 * first search, which calls into both.
 */
package com.garsafen.chat.ui.course.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivitySearchBinding
import com.garsafen.chat.extend.hideKeyBoard
import com.garsafen.chat.ui.course.CoursePageFragment
import com.garsafen.chat.ui.course.CourseViewModel

class CourseSearchActivity : BaseActivity<ActivitySearchBinding, CourseViewModel>() {

    companion object {

        const val KEY_SEARCH_CONTENT = "key_search_content"
        /**
         * A null context does nothing. An empty term is not put in the intent, so onStart reads
         * null and shows the recommendation panel instead of searching.
         */
        fun start(context: Context?, searchContent: String? = null) {
            context?.run {
                val intent = Intent(this, CourseSearchActivity::class.java)
                if (!searchContent.isNullOrEmpty()) {
                    intent.putExtra(KEY_SEARCH_CONTENT, searchContent)
                }
                startActivity(intent)
            }
        }
    }

    private var searchContent: String? = null

    private val coursePageFragmentLazy = lazy {
        CoursePageFragment.getInstance(pageFrom = "search")
    }

    private val searchRecommendLazy = lazy {
        SearchRecommendFragment.getInstance()
    }

    /**
     * Limits the initial search or recommendation display to the first onStart, so returning from
     * the background does not repeat it.
     */
    private var firstStart = true

    private fun setupListeners() {
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        // The key is trimmed for the search, but the trace records the raw field text and only
        // when the key is non-blank. A blank key reaches doSearch only to show the prompt toast.
        mDataBinding.ivSearch.setOnClickListener {
            val key = getSearchText()
            if (key.isNotBlank()) {
                TraceManager.trace("课程页面", "用户输入的搜索词条", true, mDataBinding.etSearch.text.toString())
            }
            doSearch(key)
            hideKeyBoard(mDataBinding.etSearch)
        }
        // The text button reuses the icon's handler, so both paths share the same trace and
        // keyboard hiding.
        mDataBinding.tvSearch.setOnClickListener {
            mDataBinding.ivSearch.performClick()
        }


        mDataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only an empty field switches back to the recommendation panel. Typing does not hide
            // it; only a search does. The setText in hotWordSearch also lands here but never flips
            // the flag for a non-empty word.
            override fun afterTextChanged(s: Editable?) {
                if (s?.toString().isNullOrEmpty()) {
                    mDataBinding.showRecommend = true
                    TrackUtil.onEventSC(false, "课程页面", "课程搜索页面")
                }
            }

        })
        // Enter is consumed on both key down and key up, but the search runs only on ACTION_UP, so
        // one press searches once. Other keys return false and keep their normal handling.
        mDataBinding.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_UP) {
                    doSearch(getSearchText())
                }
                true
            } else false
        }
    }

    private fun doSearch(searchWord: String?) {
        if (!(searchWord.isNullOrBlank())) {
            hotWordSearch(searchWord)
        } else {
            ToastUtils.showShort("请输入要搜索的内容")
        }
    }

    /**
     * Public so SearchRecommendFragment can run a search for a tapped word. After setText, the
     * cursor is moved to the end of the inserted word.
     */
    fun hotWordSearch(word: String?) {
        TrackUtil.onEventSC(true, "课程页面", "课程搜索词条", word)
        mDataBinding.showRecommend = false
        mDataBinding.etSearch.setText(word)
        coursePageFragment.setSearchWord(word)
        saveSearchWord(word)
        hideKeyBoard(mDataBinding.etSearch)
        try {
            word?.apply {
                mDataBinding.etSearch.setSelection(length)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The order matters: addHistory dedupes and caps the list, saveSearchHistory persists the
     * result, and refreshHistory redraws it.
     */
    private fun saveSearchWord(word: String?) {
        searchRecommendFragment.addHistory(word)
        searchRecommendFragment.saveSearchHistory()
        searchRecommendFragment.refreshHistory()
    }

    /**
     * Returns an empty string when the field has no text, never null.
     */
    private fun getSearchText(): String {
        return mDataBinding.etSearch.text?.trim()?.toString() ?: ""
    }

    /**
     * Every access returns the same lazily created instance, so initView attaches the same
     * fragment that later searches use.
     */
    private val coursePageFragment: CoursePageFragment
        get() = coursePageFragmentLazy.value

    private val searchRecommendFragment: SearchRecommendFragment
        get() = searchRecommendLazy.value

    override fun getLayoutId(): Int {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        return R.layout.activity_search
    }

    override fun initView() {
        TraceManager.trace("课程页面", "搜索页面")


        // This must be read here, before onStart checks it.
        searchContent = intent.getStringExtra(KEY_SEARCH_CONTENT)
        // commitNow attaches each fragment synchronously, so both exist before listeners are wired
        // and before onStart may search.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_search_commend_container, searchRecommendFragment).commitNow()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_search_result_container, coursePageFragment).commitNow()
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        if (firstStart) {
            firstStart = false
            if (searchContent.isNullOrEmpty()) {
                mDataBinding.showRecommend = true
                TrackUtil.onEventSC(false, "课程页面", "课程搜索页面")
            } else {
                doSearch(searchContent)
            }
        }
    }
}
