/*
 * Reports a newly selected tab, or a tap on the one already selected.
 */
package com.ixrivio.base.view.tablayout.listener

interface OnTabSelectListener {
    fun onTabSelect(position: Int)

    /**
     * 点击已选中的标签
     */
    fun onTabReselect(position: Int)
}
