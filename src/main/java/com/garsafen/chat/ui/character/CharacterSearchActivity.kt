/*
 * Runs a character search screen: on start it loads recommended words and a hot ranking list, and
 * on a search it shows a loading view, queries the view model and hands non-empty results to an
 * embedded result fragment. The flags hasResults and isSearching are shared by the text watcher,
 * the search lambda and the back handling, and together decide when the result container may be
 * hidden. Tapping a hot item opens an add-to-keyboard dialog that either sends the user to
 * subscription or adds the character through the view model. Back presses leave result mode before
 * the screen finishes.
 */
package com.garsafen.chat.ui.character

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.view.rounded.RoundedTextView
import com.ixrivio.swtkb.datasupply.CharacterNotifyChangeManger
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.dialog.AddToKeyboardDialog
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.CharacterSearchHotAdapter
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.bean.CharacterSearchBean
import com.garsafen.chat.databinding.ActivityCharacterSearchBinding
import com.garsafen.chat.extend.hideKeyBoard
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.view.AutoWrapLayout
import com.garsafen.chat.view.SpaceItemDecoration

class CharacterSearchActivity : BaseActivity<ActivityCharacterSearchBinding, PersonalViewModel>() {

    companion object {
        /**
         * A null context is ignored and nothing is started.
         */
        fun start(context: Context?) {
            context?.let {
                it.startActivity(Intent(it, CharacterSearchActivity::class.java))
            }
        }
    }

    /**
     * Starts empty; its list is replaced by the hot ranks once the recommendations load.
     */
    private val hotAdapter by lazy { CharacterSearchHotAdapter(mutableListOf()) }

    private val resultFragment by lazy {
        // Reuses a fragment already in the container, such as one restored after recreation, so
        // that initView's isAdded check keeps it from being added twice.
        supportFragmentManager.findFragmentById(R.id.fl_search_result_container) as? CharacterSearchResultFragment
            ?: CharacterSearchResultFragment.getInstance()
    }

    // 是否有搜索结果
    private var hasResults = false

    // 是否正在搜索
    private var isSearching = false

    /**
     * Sets the status bar to dark font and hides the navigation bar each time the layout id is
     * requested.
     */
    override fun getLayoutId(): Int {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        return R.layout.activity_character_search
    }

    @SuppressLint("CommitTransaction")
    override fun initView() {
        // RecyclerView 热门榜单
        mDataBinding.rvHot.adapter = hotAdapter
        mDataBinding.rvHot.addItemDecoration(SpaceItemDecoration(1, 2, dp2px(10)))

        // 软键盘搜索按钮
        mDataBinding.etSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // The keyboard shows a search action key, and the editor listener below also accepts send
        // and done.
        mDataBinding.etSearch.inputType = InputType.TYPE_CLASS_TEXT

        // 添加搜索结果 Fragment
        if (!resultFragment.isAdded) supportFragmentManager.beginTransaction()
            .add(R.id.fl_search_result_container, resultFragment)
            .commitAllowingStateLoss()

        setupListeners()
        loadRecommendSearch()
    }

    private fun setupListeners() {
        // 返回按钮
        mDataBinding.ivBack.setOnClickListener {
            handleBack()
        }

        // 搜索框
        mDataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only blank text is handled here, so typing does not search. For example, clearing
            // the box while results are shown leaves them visible, because hasResults is true.
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                if (query.isBlank()) {
                    // 空白时隐藏结果容器（正在搜索或已有结果时不处理）
                    if (!isSearching && !hasResults) {
                        mDataBinding.flSearchResultContainer.visibility = View.GONE
                    }
                }
            }
        })
        // 软键盘 "搜索" 按钮
        mDataBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                // Returning true consumes the action so the keyboard does not handle it again.
                performSearch()
                true
            } else {
                false
            }
        }

        // 热门列表：点击弹出添加到键盘弹窗
        hotAdapter.setOnItemClickListener { _, _, position ->
            try {
                val itemData = hotAdapter.getItem(position)
                // The lock applies when the item's isVip equals 0 and the user is not VIP; any
                // other combination adds directly.
                val isShowVipLock = (itemData.isVip == 0 && !GlobalConfig.isVip())
                showAddDialog(itemData, isShowVipLock, position)
            } catch (e: Exception) {
                // A failing getItem, for example on a stale position, is printed and the tap is
                // ignored.
                e.printStackTrace()
            }
        }
    }

    private fun showAddDialog(itemData: CategoryInfoBean, isShowVipLock: Boolean, position: Int) {
        val eventKey = itemData.name
        // The name is captured when the dialog opens and is used later as the tracking event
        // suffix.
        AddToKeyboardDialog.show(this, itemData, isShowVipLock) {
            addCharacterToKeyboard(itemData, isShowVipLock, this, eventKey, position)
        }
    }

    private fun addCharacterToKeyboard(
        itemData: CategoryInfoBean,
        isShowVipLock: Boolean,
        activity: CharacterSearchActivity,
        eventKey: String?,
        position: Int
    ) {
        // Returns with no action whenever checkAntiShake reports true for this item id.
        if (checkAntiShake(itemData.id)) return
        // An isExist of 0 marks an item as already added; a successful add below sets it to 0.
        if (itemData.isExist == 0) {
            ToastUtils.showShort("已添加到我的键盘，请勿重复操作")
            return
        }
        // A locked item is never added; the tap is tracked and the subscription screen opens
        // instead.
        if (isShowVipLock) {
            TrackUtil.onEvent("vip_homepage", "mkrsvip_button")
            SubscribeActivity.start(activity, "ct_item_dialog_add")
            return
        }
        TrackUtil.onEventSC(true, "会员人设详情弹窗", "会员人设详情弹窗添加按钮")
        // Each add registers a new observer tied to the activity's lifecycle; a result of 0 counts
        // as success.
        activity.mViewModel.addToKeyboard(itemData.id).observe(activity, Observer {
            if (it == 0) {
                // 埋点：角色添加成功 mkrstj_[角色名]
                TrackUtil.onEvent("persona_market", "mkrstj_$eventKey")
                // Updates the shared bean, redraws only that row and broadcasts the change so
                // other screens can refresh.
                itemData.isExist = 0
                activity.hotAdapter.notifyItemChanged(position)
                CharacterNotifyChangeManger.postValue(itemData)
            }
        })
    }

    private fun loadRecommendSearch() {
        // 展示 Loading
        mDataBinding.emptyView.visibility = View.VISIBLE
        mDataBinding.emptyView.showLoading()

        // A null bean hides both the recommended words and the hot ranking section.
        mViewModel.getRecommendSearch().observe(this, Observer { data: CharacterSearchBean? ->
            // 推荐内容加载完成，隐藏 Loading
            mDataBinding.emptyView.dismissLoading()
            mDataBinding.emptyView.visibility = View.GONE
            // AutoWarp 推荐词
            showRecommendWords(data?.hotWords)
            // 热门榜单：若 hotRanks 为空，则隐藏标题和列表
            val hotRanks = data?.hotRanks
            if (hotRanks.isNullOrEmpty()) {
                mDataBinding.rvHot.visibility = View.GONE
                mDataBinding.tvHotTitle.visibility = View.GONE
            } else {
                mDataBinding.rvHot.visibility = View.VISIBLE
                mDataBinding.tvHotTitle.visibility = View.VISIBLE
                // Replaces the whole list instead of appending, so a repeated load does not
                // duplicate items.
                hotAdapter.setNewInstance(hotRanks.toMutableList())
            }
        })
    }

    /**
     * Held as a lambda property and called like a method. Blank queries are ignored; otherwise the
     * flags are reset and the empty view shows loading while the result container is hidden.
     */
    private var performSearch: () -> Unit = {
        val query = mDataBinding.etSearch.text.toString()
        if (query.isNotBlank()) {
            hasResults = false
            isSearching = true
            mDataBinding.emptyView.visibility = View.VISIBLE
            mDataBinding.flSearchResultContainer.visibility = View.GONE
            // 展示 Loading
            mDataBinding.emptyView.showLoading()
            // 收起软键盘
            hideKeyBoard(mDataBinding.etSearch)

            // Every search adds a new observer. A null or empty result leaves the empty view
            // visible with loading dismissed and the container hidden; a non-empty one shows the
            // container, passes the data on and reloads the recommendations.
            mViewModel.search(query).observe(this, Observer { data ->
                isSearching = false
                hasResults = false
                // 搜索请求已返回，无论成功失败/空结果，都隐藏 Loading
                mDataBinding.emptyView.dismissLoading()
                if (!data.isNullOrEmpty()) {
                    hasResults = true
                    mDataBinding.emptyView.visibility = View.GONE
                    mDataBinding.flSearchResultContainer.visibility = View.VISIBLE
                    resultFragment.setData(data)
                    loadRecommendSearch()
                }
            })
        }
    }

    /**
     * 渲染 AutoWarpLayout 搜索词
     * 样式统一：背景 #FFF8F8F8，字色 #FF252525，圆角 4dp，内边距 12dp/6dp
     */
    private fun showRecommendWords(hotWords: List<String>?) {
        // Title and layout are hidden together, so the title never shows without words.
        if (hotWords.isNullOrEmpty()) {
            mDataBinding.tvRecommendTitle.visibility = View.GONE
            mDataBinding.autoWrapRecommend.visibility = View.GONE
            return
        }
        // 有数据时才显示标题和容器
        mDataBinding.tvRecommendTitle.visibility = View.VISIBLE
        mDataBinding.autoWrapRecommend.visibility = View.VISIBLE
        val hPadding = dp2px(12)
        val vPadding = dp2px(6)
        // 圆角 4dp
        val cornerRadius = dp2px(4f).toFloat()
        mDataBinding.autoWrapRecommend.setAdapter(object : AutoWrapLayout.WrapAdapter {
            // Reads hotWords on every call, so the count always matches the list given to this
            // render.
            override val itemCount: Int get() = hotWords.size
            override fun onCreateTextView(position: Int): TextView {
                val tv = RoundedTextView(this@CharacterSearchActivity)
                try {
                    val word = hotWords[position]
                    tv.setPadding(hPadding, vPadding, hPadding, vPadding)
                    tv.text = word
                    tv.setTextColor(Color.parseColor("#FF252525"))
                    tv.setBackgroundColor(Color.parseColor("#FFF8F8F8"))
                    tv.setRoundedRadius(cornerRadius)
                    tv.setOnClickListener {
                        // 点击推荐词：填入搜索框并发起搜索
                        mDataBinding.etSearch.setText(word)
                        mDataBinding.etSearch.setSelection(word.length)
                        performSearch()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The view is returned even when setup throws, so the layout still gets one view
                // for each position.
                return tv
            }
        })
    }

    /** 处理返回操作：有搜索结果时返回键先退出搜索模式 */
    private fun handleBack() {
        // Both checks must pass. setText("") runs the watcher while hasResults is still true, so
        // the watcher leaves the container alone; this branch has already hidden it.
        if (hasResults && mDataBinding.flSearchResultContainer.visibility == View.VISIBLE) {
            mDataBinding.flSearchResultContainer.visibility = View.GONE
            mDataBinding.etSearch.setText("")
            hasResults = false
        } else {
            finish()
        }
    }

    /**
     * The back key is always consumed here, and handleBack decides whether to exit result mode or
     * finish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
