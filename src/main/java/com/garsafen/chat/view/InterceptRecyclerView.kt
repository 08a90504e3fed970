package com.garsafen.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that takes its children's touch streams for its own scrolling only while interceptEvent
 * is on; off, the children (e.g. a banner inside an item) keep every gesture.
 */
class InterceptRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var interceptEvent = true

    fun setInterceptEvent(intercept: Boolean) {
        interceptEvent = intercept
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        interceptEvent && super.onInterceptTouchEvent(e)
}
