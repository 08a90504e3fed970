/*
 * Detects a quick tap on the view it is attached to and passes the release coordinates to
 * positionCallBack, while returning false for every event so the view's own touch handling still
 * runs.
 */
package com.garsafen.chat.service.model

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import kotlin.math.pow
import kotlin.math.sqrt

class RecycleOnTouchImpl(private val positionCallBack: (x: Float, y: Float) -> Unit) :
    View.OnTouchListener {

    //touching down so we reset position
    private var downX = 0f
    private var downY = 0f
    /**
     * Milliseconds between down and up; a press lasting 200 ms or longer is not a tap.
     */
    private val clickTimeout = 200
    /**
     * Maximum movement in pixels: down at (0,0) and up at (6,8) is exactly 10 away, which fails
     * the strict < check, so no callback fires.
     */
    private val clickSlop = 10
    private var downTime = 0L

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val clickDuration: Long = System.currentTimeMillis() - downTime
                val x = event.x
                val y = event.y
                val distFromDown = sqrt(
                    (x - downX).toDouble().pow(2.toDouble()) + (y - downY)
                        .toDouble().pow(2.toDouble())
                )
                if (clickDuration < clickTimeout && distFromDown < clickSlop) {
                    positionCallBack(event.x, event.y)
                }
                return false
            }
            else -> return false
        }
        return false
    }
}
