/*
 * A TextView that dims to pressAlphaValue (0.7 by default) while a finger is down and returns to
 * full opacity on release or cancel, unless setPressedAlpha(false) turns the effect off.
 */
package com.garsafen.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView

class TextViewPressAlpha@JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyle: Int = 0
) : TextView(context, set, defStyle) {

    private var pressAlphaValue = 0.7f
    private var pressAlphaEnabled = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (pressAlphaEnabled) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    alpha = pressAlphaValue
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    alpha = 1.0f
                }
            }
        }
        // Returns the superclass result, so clicks and other touch handling behave as in a plain
        // TextView.
        return super.onTouchEvent(event)
    }

    fun setPressAlphaVal(pressAlphaVal: Float) {
        pressAlphaValue = pressAlphaVal
    }

    fun setPressedAlpha(isPressedAlpha: Boolean) {
        pressAlphaEnabled = isPressedAlpha
    }

}
