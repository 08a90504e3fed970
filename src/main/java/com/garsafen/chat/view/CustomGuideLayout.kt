package com.garsafen.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import com.app.hubert.guide.core.GuideLayout
import com.app.hubert.guide.model.GuidePage

/**
 * A guide page (dimmed background, highlights cut out) shown in a container of the caller's, which
 * reports where it was touched: every touch to the guide touch listener, or else a touch inside a
 * highlight to the high touch listener and one outside to the high-out touch listener. A touch no
 * listener takes is a plain click.
 */
@SuppressLint("ViewConstructor")
class CustomGuideLayout(context: Context, private val page: GuidePage) : GuideLayout(context, page, null) {

    private var guideTouchListener: ((Float, Float) -> Unit)? = null
    private var highTouchListener: ((Float, Float) -> Unit)? = null
    private var highOutTouchListener: ((Float, Float) -> Unit)? = null

    fun setGuideTouchListener(listener: (x: Float, y: Float) -> Unit) {
        guideTouchListener = listener
    }

    fun setHighTouchListener(listener: (x: Float, y: Float) -> Unit) {
        highTouchListener = listener
    }

    fun setHighOutTouchListener(listener: (x: Float, y: Float) -> Unit) {
        highOutTouchListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val inside = page.highLights.any { it.getRectF(this).contains(event.x, event.y) }
        val listener = guideTouchListener ?: if (inside) highTouchListener else highOutTouchListener
        if (listener == null) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) listener(event.x, event.y)
        return true
    }
}
