/*
 * Calls itemHeightListener once with the RecyclerView child at index childPosition after that
 * child has been laid out. On a global layout of the RecyclerView, if that child exists, a second
 * listener is added to the child's tree and a layout is requested. When that listener fires, it
 * removes both listeners and reports the child. If the child is absent on that first pass, the
 * outer listener removes itself and never reports.
 */
package com.garsafen.chat.view

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

class RecyclerItemObserve(
    private val recyclerView: RecyclerView,
    private val childPosition: Int,
    val itemHeightListener: (View) ->Unit
) {

    /**
     * Together with childLaidOut, this makes the callback fire at most once.
     */
    var notified = false
    var childLaidOut = false
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    init {
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // childPosition is an index among the attached children, counted from the first
            // visible one, not an adapter position.
            if (recyclerView.childCount > childPosition && !childLaidOut) {
                val child = recyclerView.getChildAt(childPosition)
                // 等待目标子 View 完成布局后回调一次
                child.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        childLaidOut = true
                        child.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                        layoutListener = null
                        if (!notified) {
                            itemHeightListener(child)
                        }
                        notified = true
                    }

                })
                // A layout pass that the child listener can see: none may follow this one.
                child.requestLayout()
            } else {
                // There is no retry: if the child isn't there yet, the observer gives up.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        }
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }
}
