/*
 * Builds a row of equal-width tabs from TabEntity data, each a TextView with its icon above the
 * title, and colors the current one. setTabData creates one view per entry, and updateTabs
 * repaints them by index, so child i must stay matched to tabs[i]. A tap on another tab sets
 * currentTab, which repaints and calls onTabSelect. A tap on the current tab calls onTabReselect
 * instead.
 */
package com.ixrivio.base.view.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.view.tablayout.entity.TabEntity
import com.ixrivio.base.view.tablayout.listener.OnTabSelectListener

/**
 * 底部标签栏：每个标签上图下文，等分宽度；选中的标签显示选中图标与主题色文字
 */
class CommonTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var tabs: List<TabEntity> = emptyList()
    private var listener: OnTabSelectListener? = null

    /** Setting another tab, by a tap or by the caller, selects it: the listener switches the page. */
    var currentTab = 0
        set(value) {
            // Compared before assigning, so setting the same index again still repaints but does
            // not fire onTabSelect.
            val changed = field != value
            field = value
            updateTabs()
            if (changed) listener?.onTabSelect(value)
        }

    fun setTabData(data: ArrayList<TabEntity>) {
        tabs = data
        // Old views go first; otherwise new tabs would be appended after them and child indexes
        // would no longer match tabs.
        removeAllViews()
        data.forEachIndexed { index, tab ->
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                text = tab.title
                textSize = 11f
                compoundDrawablePadding = dp2px(2)
                setOnClickListener {
                    if (index == currentTab) listener?.onTabReselect(index)
                    else currentTab = index
                }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // currentTab is kept across new data, so an index beyond the new count leaves no tab
        // highlighted.
        updateTabs()
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        this.listener = listener
    }

    private fun updateTabs() {
        tabs.forEachIndexed { index, tab ->
            val selected = index == currentTab
            (getChildAt(index) as? TextView)?.apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    0, if (selected) tab.selectedIcon else tab.unSelectedIcon, 0, 0
                )
                setTextColor(if (selected) SELECTED_COLOR else NORMAL_COLOR)
            }
        }
    }

    private companion object {
        const val SELECTED_COLOR = 0xFF9B68FF.toInt()
        const val NORMAL_COLOR = 0xFF999999.toInt()
    }
}
