/*
 * Extends TabLayout to build tabs from a list of names and report selection changes with the tab's
 * view, position and name. The listener added in the constructor indexes mDataList by tab
 * position, so the names and the tabs must stay in step. setDataList refills both. In custom-tab
 * mode it inflates a layout per tab and sends each one an initial selected or unselected callback.
 * Set the listener before calling setDataList, or those initial callbacks go nowhere.
 */
package com.garsafen.chat.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.ixrivio.base.utils.logE
import com.google.android.material.tabs.TabLayout

class TabLayoutWrap : TabLayout {
    private var tabListener: WrapOnTabSelectedListener? = null
    private var selectedIndex: Int = 0
    private val mDataList by lazy { ArrayList<String>() }
    /**
     * Set this before setDataList, since it decides whether layoutResId is inflated and which view
     * the callbacks receive.
     */
    var useCustomTab = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            // A tab whose chosen view is null is skipped, so no callback fires for it.
            override fun onTabSelected(tab: Tab) {
                (if (useCustomTab) tab.customView else tab.view)?.let { customView ->
                    tabListener?.onTabSelected(customView, tab.position, mDataList[tab.position])
                }
            }

            override fun onTabUnselected(tab: Tab) {
                (if (useCustomTab) tab.customView else tab.view)?.let { customView ->
                    tabListener?.onTabUnselected(customView, tab.position, mDataList[tab.position])
                }
            }

            override fun onTabReselected(tab: Tab) {

            }
        })
    }

    fun setDataList(dataList: List<String>, layoutResId: Int) {
        mDataList.clear()
        mDataList.addAll(dataList)
        removeAllTabs()
        try {
            // Adding the first tab selects it before its custom view exists, so in custom mode the
            // listener skips it; the loop below sends the initial callbacks instead.
            mDataList.forEach { tabName ->
                addTab(newTab().setText(tabName))
            }
            repeat(tabCount) { index ->
                val tab = getTabAt(index)?: return
                // Turns off the long-press, and on Android O and later also the tooltip.
                tab.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.tooltipText = null
                }
                if(useCustomTab) {
                    tab.setCustomView(layoutResId)
                    val customView = tab.customView
                    if (customView != null) {
                        // selectedIndex is private and never reassigned here, so the first tab
                        // always gets the selected callback.
                        if (index == selectedIndex) {
                            tabListener?.onTabSelected(customView, tab.position, mDataList[index])
                        } else {
                            tabListener?.onTabUnselected(customView, tab.position, mDataList[index])
                        }
                    }
                }else {
                    tab.text = mDataList[index]
                }
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed, and tabs already added stay in place.
            logE(e)
        }
    }

     fun setOnTabChangeListener(listener: WrapOnTabSelectedListener) {
        this.tabListener = listener
    }

    interface WrapOnTabSelectedListener {
        fun onTabSelected(tabView: View, position: Int, tabName: String)
        fun onTabUnselected(tabView: View, position: Int, tabName: String)
    }
}
