/*
 * Makes a LinearLayoutManager behave as a pager. A PagerSnapHelper snaps scrolls to whole items;
 * it is attached when the manager joins a RecyclerView and detached when it leaves. Each time
 * scrolling goes idle, the snapped item is reported as selected, flagged as the end once
 * setNoMore(true) has been called and the last item is showing. The sign of the most recent scroll
 * step decides the direction reported for an item that detaches. The first item is announced once
 * after layout, because no scroll settles on it.
 */
package com.garsafen.chat.view.pagerlayoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that shows one item a page: scrolling snaps to a whole item, and the
 * listener hears which page settled and which one left.
 */
class PagerLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    private val snapHelper = PagerSnapHelper()
    private var listener: OnViewPagerListener? = null
    /**
     * Only with this set can onPageSelected report true, and then only for the last position.
     */
    private var noMore = false
    private var canScroll = true
    /**
     * The most recent scroll step in pixels; zero or positive counts as forward when a page is
     * released.
     */
    private var lastDelta = 0

    private val childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // The first page is selected once laid out, as no scroll settles on it.
            if (childCount == 1) view.post { listener?.onPageSelected(false, view) }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            listener?.onPageRelease(lastDelta >= 0, view)
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(childAttachListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeOnChildAttachStateChangeListener(childAttachListener)
        snapHelper.attachToRecyclerView(null)
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        // Returns early when nothing can be snapped, for example with an empty adapter.
        val view = snapHelper.findSnapView(this) ?: return
        val position = getPosition(view)
        // With itemCount 10, position 9 and noMore true, this gives true; position 9 with noMore
        // false gives false.
        listener?.onPageSelected(noMore && position == itemCount - 1, view)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Recorded before scrolling, so a page detached during this step is released with this
        // step's direction.
        lastDelta = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        lastDelta = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    /**
     * With canScroll off, the manager reports that it cannot scroll on either axis, so
     * RecyclerView does not start touch scrolls.
     */
    override fun canScrollVertically(): Boolean = canScroll && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = canScroll && super.canScrollHorizontally()

    fun setOnViewPagerListener(listener: OnViewPagerListener) {
        this.listener = listener
    }

    /**
     * No page follows the last one any more.
     */
    fun setNoMore(noMore: Boolean) {
        this.noMore = noMore
    }

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }
}
