/*
 * A TextView that dims itself while pressed: alpha drops to pressAlphaVal on touch down and
 * returns to 1 on up or cancel.
 */
package com.garsafen.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

class PressedAlphaTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * When false, touches leave alpha alone.
     */
    var pressedAlpha: Boolean = true

    var pressAlphaVal: Float = 0.7f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (pressedAlpha) {
            when (event.action) {
                MotionEvent.ACTION_DOWN-> {
                    alpha = pressAlphaVal
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    alpha = 1f
                }
            }
        }
        // Touches still go to the superclass, so clicks and long presses work as usual.
        return super.onTouchEvent(event)
    }
}
