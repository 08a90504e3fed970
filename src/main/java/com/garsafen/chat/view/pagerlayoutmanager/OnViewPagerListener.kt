package com.garsafen.chat.view.pagerlayoutmanager

import android.view.View

/**
 * Page events of PagerLinearLayoutManager.
 */
interface OnViewPagerListener {

    /**
     * A page has settled on screen; isButton is true on the last page once no more pages follow.
     */
    fun onPageSelected(isButton: Boolean, view: View)

    /**
     * A page has left the screen; isNest is true when it went towards the next page.
     */
    fun onPageRelease(isNest: Boolean, view: View)
}
