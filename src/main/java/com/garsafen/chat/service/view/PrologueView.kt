/*
 * Shows prologue topics as a scrollable tab strip above a ViewPager, with delete, clear and send
 * keys, inside the keyboard. Topics come from the GlobalConfig cache at construction or when the
 * window turns visible with no titled topics, or are fetched through UserInfoManage when user info
 * exists. setTopics rebuilds the tab strip, and each tab selection builds a new pager adapter for
 * that category. The delete key works with a main-looper handler: holding it schedules message 0,
 * which deletes one character and reposts itself every 45 ms while text remains. A quick tap
 * deletes once.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.view.rounded.RoundedTextView
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.google.android.material.tabs.TabLayout
import com.garsafen.chat.R
import com.garsafen.chat.adapter.KvPrologueVpAdapter
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.service.InputService
import com.garsafen.chat.ui.guide.NewbieGuideKeyboardView
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.view.EmptyView
import com.garsafen.chat.view.TabLayoutWrap
import com.valmetia.imemodule.keyboard.InputView

/**
 * 开场键盘视图
 */
@SuppressLint("ViewConstructor")
internal class PrologueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, private val inputService: InputService, private val kbView: InputView,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Shared by all instances; reloaded from MMKV on every attach, then overwritten by the
         * guide callback.
         */
        var hasShowPrologueGuide = false
    }

    private lateinit var tabContainer: FrameLayout
    private lateinit var viewPager: ViewPager
    private lateinit var sendView: RoundedTextView
    private lateinit var deleteView: ImageView
    private lateinit var clearView: TextView
    private lateinit var emptyView: EmptyView
    /**
     * Tab positions index into this list, because setTopics builds the tab titles from it in the
     * same order.
     */
    private val topicsList: MutableList<CategoryBean> by lazy { mutableListOf() }
    private val guideView: NewbieGuideKeyboardView by lazy { NewbieGuideKeyboardView() }

    /**
     * Kept so onDetachedFromWindow can call cleanRequest on the adapter that is currently set.
     */
    private var topicsAdapter: KvPrologueVpAdapter? = null
    /**
     * A single lazy instance, so the remove-then-add in showTopicsPage never registers it twice.
     */
    private val topicsPageChangeListener by lazy { TopicsPageChangeListener() }

    init {
        // Views must be bound before restoreTopics runs, since setTopics touches emptyView and
        // tabContainer. The handler property is initialised after this block, so it is only used
        // from listeners that fire later.
        inflate(context, R.layout.kb_layout_prologue, this)
        tabContainer = findViewById(R.id.fl_prologue_tab)
        viewPager = findViewById(R.id.vp_prologue)
        sendView = findViewById(R.id.tv_send)
        deleteView = findViewById(R.id.iv_delete)
        clearView = findViewById(R.id.tv_clear)
        emptyView = findViewById(R.id.empty_view_prologue)

        // 恢复本地话题数据
        restoreTopics()
        // 绑定按钮
        bindClickListeners()
    }

    /**
     * data holds at most one list: the non-empty info of the category at selectedIndex. For
     * example, selecting index 2 whose info has 5 items gives data = [[5 items]]. A null or empty
     * info, or an index out of range, gives an empty data list.
     */
    fun showTopicsPage(selectedIndex: Int) {
        val data = mutableListOf<MutableList<CategoryInfoBean>>()
        topicsList.forEachIndexed { index, categoryBean ->
            if (index == selectedIndex) {
                val infoList = categoryBean.info
                if (null != infoList && infoList.isNotEmpty()) {
                    data.add(infoList.toMutableList())
                }
            }
        }
        val adapter = KvPrologueVpAdapter(topicsList, data, inputService, kbView)
        viewPager.adapter = adapter
        topicsAdapter = adapter
        viewPager.currentItem = 0
        // data.size is 0 or 1 here, and ViewPager raises limits below 1 to 1.
        viewPager.offscreenPageLimit = data.size
        viewPager.removeOnPageChangeListener(topicsPageChangeListener)
        viewPager.addOnPageChangeListener(topicsPageChangeListener)
    }

    private inner class TopicsPageChangeListener() : ViewPager.OnPageChangeListener {

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }
    }

    /**
     * Time of the last ACTION_DOWN on the delete key, used to tell a tap from a hold.
     */
    private var lastDownTime: Long = 0L
    fun bindClickListeners() {
        // Setting a click listener makes the panel clickable, so touches on its blank areas are
        // consumed here instead of passing to views beneath.
        this.setOnClickListener { }
        // Returning true consumes every event, which is what lets this listener receive ACTION_UP
        // and ACTION_CANCEL.
        deleteView.setOnTouchListener { v, event ->
            val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastDownTime = System.currentTimeMillis()
                    // Starts repeat-delete after the long-press timeout plus 100 ms. If the
                    // timeout is 500 ms, a hold of 800 ms has already begun repeating, so UP only
                    // stops it; a 300 ms press falls under 600 ms and deletes once.
                    handler.sendEmptyMessageDelayed(0, longPressTimeout + 100L)
                    deleteView.setBackgroundResource(R.drawable.bg_modifier_key_pressed_true)
                }
                MotionEvent.ACTION_UP -> {
                    deleteView.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false)
                    val currentTime = System.currentTimeMillis()
                    handler.removeMessages(0)
                    val pressTime = currentTime - lastDownTime
                    // Only a press released before the first repeated delete counts as a tap and
                    // deletes a single character.
                    if (pressTime < longPressTimeout + 100) {
                        InputUtil.delete(inputService)
                    }
                }
                // A cancelled gesture stops any repeat without the single tap delete.
                MotionEvent.ACTION_CANCEL -> {
                    deleteView.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false)
                    handler.removeMessages(0)
                }
            }
            true
        }
        // 清空输入
        clearView.setOnClickListener {
            inputService.cleanEdit()
        }
        // 提交
        sendView.setOnClickListener {
            inputService.sendEditContent()
        }
        emptyView.registerOnClickListener {
            loadTopics()
        }
    }

    /**
     * Does nothing without user info. On a null result the loading indicator is dismissed but the
     * empty view stays visible, so its retry can call here again. A non-null list goes to
     * setTopics, which hides the empty view.
     */
    fun loadTopics() {
        if (!GlobalConfig.userInfoIsEmpty()) {
            emptyView.visibility = VISIBLE
            emptyView.showLoading()
            UserInfoManage.getTopicsInfo { list ->
                emptyView.dismissLoading()
                if (null != list) {
                    setTopics(list)
                }
            }
        }
    }

    /**
     * A blank title leaves the tab's existing text. The selected and unselected states each set a
     * fixed pair of text and background colours.
     */
    fun updateTabView(tab: View, title: String, isSelect: Boolean) {
        val textView = tab.findViewById<TextView>(R.id.tv_name)
        val bgView = tab.findViewById<View>(R.id.iv_bg)
        if (!title.isNullOrEmpty()) {
            textView.text = title
        }
        bgView.visibility = VISIBLE
        if (isSelect) {
            textView.setTextColor(Color.WHITE)
            bgView.setBackgroundColor(Color.parseColor("#FF9B5FFF"))
        } else {
            textView.setTextColor(Color.parseColor("#FF999999"))
            bgView.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Uses the cache only when at least one category name is non-blank. Names null and "" join to
     * "" and are skipped; "" and "Work" join to "Work" and are used.
     */
    fun restoreTopics() {
        val list = GlobalConfig.topicsList ?: mutableListOf<CategoryBean>()
        if (list.isNotEmpty() && !list.joinToString("") { it.category ?: "" }.isNullOrBlank()) {
            setTopics(list)
        }
    }

    // 解析话题数据
    fun setTopics(categoryBeans: List<CategoryBean>) {
        topicsList.clear()
        topicsList.addAll(categoryBeans)
        val tabData = mutableListOf<String>()
        // A null category becomes an empty title, so tab indices still line up with topicsList.
        topicsList.forEach { tabData.add(it.category ?: "") }
        emptyView.visibility = GONE
        // The tab widget takes its styling from R.style.Theme_ChatProject rather than from the
        // view's own context.
        val context = ContextThemeWrapper(context, R.style.Theme_ChatProject)
        val tabLayout = TabLayoutWrap(context)
        tabLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dpToPx(42))
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // A fresh TabLayoutWrap replaces the previous one on each call.
        tabContainer.removeAllViews()
        tabContainer.addView(tabLayout)
        // 去除tabLayout的点击效果和指示器
        tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT)
        tabLayout.setSelectedTabIndicator(null)
        tabLayout.tabRippleColor = ColorStateList.valueOf(Color.TRANSPARENT)
        // Registered before the tabs are added and tab 0 is selected, so selection events from
        // that setup reach showTopicsPage and updateTabView.
        tabLayout.setOnTabChangeListener(listener = object : TabLayoutWrap.WrapOnTabSelectedListener {
            override fun onTabSelected(tab: View, position: Int, tabTitle: String) {
                showTopicsPage(position)
                updateTabView(tab, tabTitle, true)
            }

            override fun onTabUnselected(tab: View, position: Int, tabTitle: String) {
                updateTabView(tab, tabTitle, false)
            }
        }
        )
        tabLayout.setDataList(tabData, R.layout.tab_custom_keyboard_prologue)
        tabLayout.getTabAt(0)?.select()
        // Gives each tab 1 px left and 4 dp right padding.
        for (i in 0..<tabLayout.tabCount) {
            val tab: TabLayout.Tab? = tabLayout.getTabAt(i)
            tab?.view?.setPadding(1, 0, dp2px(4), 0)
        }
    }

    /**
     * The result is truncated, so 42 dp at density 2.75 gives 115.5 and then 115 px.
     */
    fun dpToPx(dpVal: Int): Int = (dpVal * resources.displayMetrics.density).toInt()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TraceManager.trace("键盘", "帮开场键盘页面")
        hasShowPrologueGuide = MMKVUtil.getInformation("key_guide_prologue_showed", false)
        // 显示新手引导
        if (!hasShowPrologueGuide) {
            // The guide is drawn in kbView's container, and the callback records whether it was
            // shown.
            guideView.showPrologueGuide(kbView.flGuideContainer) { showed ->
                hasShowPrologueGuide = showed
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // 取消显示新手引导
        val guideContainer = kbView.flGuideContainer
        // Clears any guide started on attach, so it does not stay in the keyboard's container
        // after this panel leaves.
        guideContainer.removeAllViews()
        guideContainer.visibility = GONE
        // 取消topics请求
        topicsAdapter?.cleanRequest()
        // 取消handler消息
        if (handler.hasMessages(0)) {
            handler.removeMessages(0)
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // On becoming visible with no non-blank topic title, it tries the cache first and fetches
        // only if the cache has no non-blank title. Exceptions are printed and swallowed.
        if (visibility == View.VISIBLE) {
            try {
                val titleString = topicsList.joinToString("") { it.category ?: "" }
                if (topicsList.isEmpty() || titleString.isNullOrBlank()) {
                    val list = GlobalConfig.topicsList ?: mutableListOf<CategoryBean>()
                    val listTitle = list.joinToString("") { it.category ?: "" }
                    if (listTitle.isNullOrBlank()) {
                        if (!GlobalConfig.userInfoIsEmpty()) {
                            loadTopics()
                        }
                    } else {
                        setTopics(list)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs the repeat delete for message 0. Each run deletes one character and reposts itself
     * after 45 ms while text remains. With 3 characters before the cursor, deletes happen at t,
     * t+45 and t+90, and the run at t+135 finds nothing and stops.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // With a null application it deletes through InputUtil while mInputView's edit text is
            // non-empty, then returns. An exception in that branch falls through to the
            // InputConnection path below.
            if (null == inputService.application) {
                try {
                    if ((inputService.mInputView.editText?.text?.toString()?.length ?: 0) > 0) {
                        InputUtil.delete(inputService)
                        this.sendEmptyMessageDelayed(0, 45L)
                    }
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Otherwise it deletes the character before the cursor in the current input
            // connection.
            val ei: InputConnection = inputService.currentInputConnection
            if (!TextUtils.isEmpty(ei.getTextBeforeCursor(1, 0))) {
                ei.deleteSurroundingText(1, 0);
                this.sendEmptyMessageDelayed(0, 45L)
            }
        }
    }
}
