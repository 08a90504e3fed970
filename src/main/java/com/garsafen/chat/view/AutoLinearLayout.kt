/*
 * Lays out views from an AutoAdapter as a grid of columnCount columns, rebuilding every child on
 * each populateGrid call. When all items fit in one row, populateRow adds them straight to this
 * layout; otherwise each group of columnCount views is wrapped in its own horizontal LinearLayout.
 * A click stores the clicked view's tag as the selection and rebuilds. setMaxSize only stores
 * values, so it must run before setAdapter, setSelected or setFixedHeight trigger a rebuild.
 */
package com.garsafen.chat.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrivio.base.utils.logD
import com.ixrivio.base.utils.logE
import kotlin.math.max

class AutoLinearLayout @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var itemCount = 0
    /**
     * Passed to createView for every position and not range-checked, so a value outside 0 until
     * itemCount matches no item.
     */
    private var selectedPosition = 0
    //上下间距
    private var verticalSpace = dpToPx(10)

    //左右间距
    private var horizontalSpace = dpToPx(10)

    //一行多少个
    private var columnCount = 2

    //是否可以点击
    private var clickEnabled = true

    //固定高度
    private var fixedHeight = 0

    //是否均分一行
    private var singleRowAverage = true

    //每一行是否均分
    private var averageSpace = true

    //点击后是否需要刷新布局
    private var clickRefreshLayout = true

    private var adapter: AutoAdapter? = null

    /**
     * Relies on each clickable view carrying its position as an Int tag; with clickRefreshLayout
     * off the selection changes but the views keep their old look until the next rebuild.
     */
    private val itemClickListener = OnClickListener { v ->
        selectedPosition = v.tag as Int
        if (clickRefreshLayout) {
            populateGrid()
        }
    }

    private fun populateRow() {
        removeAllViews()
        if (adapter == null) return

        // populateGrid calls this only when itemCount <= columnCount, so count equals columnCount;
        // e.g. 2 items in 3 columns give views 0 and 1 plus one blank, unclickable TextView.
        var count = max(itemCount, columnCount)

        if (orientation == HORIZONTAL && singleRowAverage) {
            weightSum = count.toFloat()
        }

        for (i in 0 until count) {
            val v = if (i >= itemCount) TextView(context) else adapter!!.createView(i, selectedPosition)
            v.tag = i
            // Added before layoutParams is read because a new view may have none; addView gives it
            // this layout's default LinearLayout.LayoutParams, which the cast needs.
            addView(v)
            val lp = v.layoutParams as LayoutParams
            if (singleRowAverage && averageSpace) {
                lp.weight = 1f
                lp.width = 0
            }

            if (fixedHeight != 0) {
                lp.height = dpToPx(fixedHeight)
            }

            // Spacing is a left margin on every view after the first, so no gap appears at the
            // outer edges.
            if (i > 0) {
                lp.leftMargin = horizontalSpace
            }

            v.layoutParams = lp
            if (clickEnabled && i < itemCount) {
                v.setOnClickListener(itemClickListener)
            }
        }
    }

    /**
     * Scales by display density and truncates; e.g. 10 dp at density 2.625 gives 26.25, returned
     * as 26.
     */
    fun dpToPx(dpVal: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpVal.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }


    fun populateGrid() {
        removeAllViews()
        if (itemCount == 0) return
        adapter ?: return

        if (itemCount <= columnCount) {
            populateRow()
            return
        }

        adapter?.let {
            val rowViewList: MutableList<View> = ArrayList()
            val count: Int = itemCount
            var rowCount = 0
            for (i in 0 until count) {
                try {
                    if (i == selectedPosition){
                        logD("createView == " )
                    }
                    // 得到要显示的View
                    val v = it.createView(i, selectedPosition)
                    v.tag = i
                    rowViewList.add(v)

                    // A row is flushed when it holds columnCount views or at the last item; e.g. 5
                    // items in 2 columns give rows [0,1], [2,3] and [4, filler].
                    if (rowViewList.size % columnCount == 0 || i == itemCount - 1) {
                        val rowLayout = LinearLayout(context)
                        rowLayout.weightSum = columnCount.toFloat()
                        rowLayout.orientation = LinearLayout.HORIZONTAL
                        addView(rowLayout)
                        val rowLayoutLP = rowLayout.layoutParams as LayoutParams
                        if (rowCount > 0) {
                            rowLayoutLP.topMargin = verticalSpace
                        }

                        rowLayout.layoutParams = rowLayoutLP
                        // Fillers are INVISIBLE, not GONE, so they still take their weight share
                        // and keep the last row's items as wide as those above.
                        val fillCount = columnCount - rowViewList.size
                        if (fillCount > 0) {
                            for (j in 0 until fillCount) {
                                val tv = TextView(context)
                                tv.visibility = INVISIBLE
                                rowViewList.add(tv)
                            }
                        }
                        for ((index, view) in rowViewList.withIndex()) {
                            rowLayout.addView(view)
                            val vlp = view.layoutParams as LayoutParams
                            vlp.weight = 1f
                            vlp.width = 0
                            if (fixedHeight != 0) {
                                vlp.height = dpToPx(fixedHeight)
                            }

                            if (index > 0) {
                                vlp.leftMargin = horizontalSpace
                            }
                            view.layoutParams = vlp
                            if (clickEnabled) {
                                view.setOnClickListener(itemClickListener)
                            }
                        }
                        rowViewList.clear()
                        rowCount++
                    }
                } catch (e: Exception) {
                    logE(e)
                }
            }
        }
    }

    /**
     *
     * size: 总共有多少元素
     * verticalSpaceDp: 上下间距(单位: dp)
     * horizontalSpaceDp: 左右间距(单位: dp)
     * columnNum: 一行多少个元素
     * defaultSelect: 默认选中的位置
     */
    fun setMaxSize(
        size: Int,
        verticalSpaceDp: Int,
        horizontalSpaceDp: Int,
        columnNum: Int = 2,
        defaultSelect: Int = 0
    ) {
        // Spacings are converted to pixels here; nothing is rebuilt until populateGrid runs.
        columnCount = columnNum
        verticalSpace = dpToPx(verticalSpaceDp)
        horizontalSpace = dpToPx(horizontalSpaceDp)
        itemCount = size
        selectedPosition = defaultSelect
    }

    /**
     * 是否使用 isAverageSpace 进行平分
     * */
    fun setAverageSpace(isAverageSpace: Boolean) {
        // Used only in populateRow together with singleRowAverage, and like the other flag setters
        // it applies from the next rebuild.
        this.averageSpace = isAverageSpace
    }


    /**
     * 是否支持点击
     * */
    fun setClickEnable(enable: Boolean) {
        this.clickEnabled = enable
    }

    /**
     * 是否需要刷新布局
     * */
    fun setClickRefreshLayout(isClickRefreshLayout: Boolean) {
        this.clickRefreshLayout = isClickRefreshLayout
    }

    fun setAdapter(adapter: AutoAdapter) {
        this.adapter = adapter
        populateGrid()
    }

    fun setSelected(select: Int) {
        selectedPosition = select
        populateGrid()
    }

    fun getSelected() = selectedPosition

    fun setFixedHeight(height: Int) {
        fixedHeight = height
        populateGrid()
    }

    fun setSingleRowAverage(average: Boolean) {
        this.singleRowAverage = average
    }


    /**
     * Called for every position on each rebuild, with the result passed straight to addView, so it
     * must return a view that has no parent.
     */
    interface AutoAdapter{
        fun createView(currentPosition: Int, selected: Int): View
    }
}
