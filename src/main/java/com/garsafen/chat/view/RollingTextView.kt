package com.garsafen.chat.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A price text that rolls to each new value: a changed text is faded
 * in over animationDuration ms.
 */
class RollingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var animationDuration: Long = 0L

    override fun setText(text: CharSequence?, type: BufferType?) {
        val changed = text?.toString() != this.text?.toString()
        super.setText(text, type)
        if (changed && animationDuration > 0 && isAttachedToWindow) {
            ValueAnimator.ofFloat(0.3f, 1f).setDuration(animationDuration).apply {
                addUpdateListener { alpha = it.animatedValue as Float }
            }.start()
        }
    }
}
