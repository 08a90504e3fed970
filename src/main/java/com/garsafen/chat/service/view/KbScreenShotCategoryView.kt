/*
 * Shows a full-size overlay on the keyboard view that lists screenshot categories in a
 * three-column grid. It also hands the tapped category to the screenshot replay view and then
 * removes itself. The constructor attaches the overlay to kbView, sizes it to the keyboard root
 * and fills the grid from dataList, adding a trailing "+" tab. Each time the overlay becomes
 * visible, refreshTabs compares the categories from GlobalConfig with dataList by id and reloads
 * the adapter only when they differ.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.base.utils.dp2px
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.R
import com.garsafen.chat.bean.ScreenShotCategoryBean
import com.garsafen.chat.service.InputService
import com.garsafen.chat.service.model.RecycleOnTouchImpl
import com.garsafen.chat.view.SpaceItemDecoration
import com.valmetia.imemodule.keyboard.InputView

@SuppressLint("ViewConstructor")
class KbScreenShotCategoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    private val inputService: InputService,
    private val kbView: InputView,
    private val screenView: ScreenShotReplayView,
    private val dataList: MutableList<ScreenShotCategoryBean>,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in initView, which init calls before anything reads these lateinit fields.
     */
    private lateinit var backView: ImageView
    private lateinit var tabRecycler: RecyclerView
    /**
     * Created on first access, which is the tabRecycler.adapter assignment in initTabs.
     */
    private val adapter by lazy { createAdapter() }

    init {
        View.inflate(context, R.layout.keyboard_view_screen_shot_tab, this)
        // The view must be added to kbView before the cast below, because layoutParams is null
        // until a parent assigns them.
        kbView.addView(this)
        layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Takes the keyboard root's height at construction time, so the overlay covers exactly
            // the key area as it is measured then.
            height = kbView.mSkbRoot.height
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        initView()
        initTabs()
    }

    private fun initView() {
        backView = findViewById(R.id.iv_back)
        tabRecycler = findViewById(R.id.rv_tab)
        tabRecycler.addItemDecoration(SpaceItemDecoration(dp2px(6), 3, dp2px(6)))
        initListener()

        setBackgroundResource(R.color.keyboard_view_color)
    }

    private fun initListener() {
        // Any click listener makes the overlay clickable, so touches on its empty areas are
        // consumed here.
        setOnClickListener(this::ignoreClick)
        backView.setOnClickListener { dismissView() }
    }

    private fun ignoreClick(view: View) {
        //非空，避免穿透
    }

    private fun resetAlpha(view: View) {
        view.alpha = 1f
    }

    private fun dismissView() {
        kbView.removeView(this@KbScreenShotCategoryView)
    }

    private fun createAdapter(): ScreenShotReplayTabAdapter {
        return ScreenShotReplayTabAdapter()
    }

    /**
     * Example: global ids [1, 2, +] against dataList ids [1, 2, +] give checkedCount 3, which
     * equals the size, so nothing reloads. If the ids differ at index 1, the loop breaks with
     * checkedCount 1 and the grid is rebuilt.
     */
    fun refreshTabs() {
        val allTab = GlobalConfig.screenShotCategoryList
        //最新tab和dataList中一致 不刷新
        if (allTab.isNotEmpty() && allTab.size == dataList.size) {
            var checkedCount = 0
            for (index in allTab.indices) {
                if (allTab[index].id != dataList[index].id) {
                    break
                }
                checkedCount++
            }
            if (checkedCount == allTab.size) {
                return
            }
        }
        try {
            // If last() below throws on an empty global list, the catch leaves the grid empty
            // instead of showing the old tabs.
            adapter.setNewInstance(null)
            // The "+" tab is appended to the list read from GlobalConfig only when it is not
            // already last, so repeated refreshes do not stack several of them.
            if (!allTab.last().isAddType) {
                //新增时没有加号
                allTab.add(ScreenShotCategoryBean().apply {
                    isAddType = true
                    name = "+"
                })
            }
            adapter.setNewInstance(allTab)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initTabs() {
        tabRecycler.layoutManager = GridLayoutManager(context, 3)
        tabRecycler.adapter = adapter

        // 复制数据到 adapter
        if (dataList.isNotEmpty()) {
            if (!dataList.last().isAddType) {
                dataList.add(ScreenShotCategoryBean().apply {
                    isAddType = true
                    name = "+"
                })
            }
            adapter.setNewInstance(dataList)
        }
        // The callback receives touch coordinates, maps them to a grid child and treats that child
        // as the chosen tab.
        tabRecycler.setOnTouchListener(RecycleOnTouchImpl { x, y ->
            run {
                // 触控位置对应的 ItemView
                val targetView = tabRecycler.findChildViewUnder(x, y)
                if (targetView == null) return@RecycleOnTouchImpl
                // 列表数量为空
                if (adapter.data.isEmpty()) return@RecycleOnTouchImpl
                // 点击效果
                targetView.alpha = 0.5f
                targetView.postDelayed({ resetAlpha(targetView) }, 72)

                // ItemView对应的position
                val position = tabRecycler.getChildAdapterPosition(targetView)
                // NO_POSITION is returned for a child that is not bound to an adapter item, for
                // example during a layout change.
                if (position == RecyclerView.NO_POSITION) return@RecycleOnTouchImpl
                try {
                    // A position outside the adapter's list throws and is caught, so the overlay stays open.
                    val tabItem = adapter.data[position]
                    screenView.refreshAnalysis(tabItem, true)
                    kbView.removeView(this@KbScreenShotCategoryView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Also fires when an ancestor's visibility changes, so the tabs are re-checked whenever the
     * overlay becomes visible again.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            refreshTabs()
        }
    }
}
