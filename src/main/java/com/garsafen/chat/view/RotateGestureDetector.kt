/*
 * Turns two-finger touch movement into rotation callbacks. When a second pointer goes down or up,
 * the slope of the line between pointers 0 and 1 is stored. On each move the new slope is compared
 * with it in degrees. The change and the midpoint of the two pointers go to mListener.onRotate,
 * and the new slope becomes the stored one. Callers feed every MotionEvent to onTouchEvent.
 */
package com.garsafen.chat.view

import android.view.MotionEvent

class RotateGestureDetector(private val mListener: OnRotateListener) {

    companion object {

    }

    private var currentSlope = 0f // 本次接收的点求得的斜率
    private var previousSlope = 0f // 上一次事件中求得的斜率
    private var firstX = 0f
    private var firstY = 0f
    private var secondX = 0f
    private var secondY = 0f

    // slope 坡度，斜度
    private fun computeSlope(event: MotionEvent) : Float {
        // 根据前面x,y的坐标值计算出两个触击坐标的斜率，即它们构成的直线的倾斜度
        // x本身也是float类型，所以没有小数丢失的问题
        firstX= event.getX(0)
        firstY = event.getY(0)
        secondX = event.getX(1)
        secondY = event.getY(1)
        // If both x values are equal the float division gives ±Infinity, and atan turns that into
        // ±90°. If both points coincide the result is NaN, and the check below rejects it.
        return (secondY - firstY) / (secondX - firstX)
    }

    fun onTouchEvent(event: MotionEvent) {
        when (event.actionMasked) { // 支持多点触控
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                // pointerCount still includes the pointer that is lifting, so 2 here means the
                // second finger just landed or one of two is leaving.
                if (event.pointerCount == 2) { // 如果有两根手指按下和抬起
                    previousSlope = computeSlope(event)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // 如果事件中有两个以上的点
                if (event.pointerCount > 1) { // 如果有两根及以上的手指头在滑动
                    currentSlope = computeSlope(event)
                    // 用反正切将两次斜率换算为角度，求出角度的变化量
                    val degreeDelta = Math.toDegrees(Math.atan(currentSlope.toDouble()))-Math.toDegrees(Math.atan(previousSlope.toDouble()))
                    // 如果角度改变量之差<=120度才回调
                    if (Math.abs(degreeDelta) <= 120.0) {
                        // 回调监听器的方法，转了多少度，以及是什么坐标，中心位置的x和y
                        mListener.onRotate(degreeDelta.toFloat(), (firstX + secondX)/2, (firstY + secondY)/2)
                    }
                    // Replacing the stored slope even when no callback fires means a skipped jump,
                    // for example 89° to -89° (a change of -178°), doesn't carry into the next
                    // move.
                    previousSlope = currentSlope
                }
            }
        }
    }
}
