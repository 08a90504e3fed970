/*
 * A TextView that draws a straight line across its full width at half its height, over the text.
 * The line's colour and width come from the ObliqueStrikeTextView attributes at construction,
 * defaulting to 0xFF979797 and 2px, and are kept in one Paint that onDraw uses. setLIneHeight
 * changes the stroke width and redraws.
 */
package com.garsafen.chat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garsafen.chat.R

class ObliqueStrikeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private var linePaint: Paint? = null

    /**
     * This is copied into linePaint only in parseAttributes, so assigning it later doesn't change
     * the drawn line.
     */
    var dividerColor = 0

    var lineWidth = 0f

    init {
        parseAttributes(context, attrs)
    }

    fun parseAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ObliqueStrikeTextView)
        dividerColor = ta.getColor(R.styleable.ObliqueStrikeTextView_dividerColor, 0xFF979797.toInt())
        // getDimension returns pixels, so dp or sp values are already scaled for the screen.
        lineWidth = ta.getDimension(R.styleable.ObliqueStrikeTextView_lineWidth, 2.0f)
        ta.recycle()
        linePaint = Paint()
        linePaint?.let { paint ->
            paint.color = dividerColor
            paint.strokeWidth = lineWidth
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        linePaint?.let { paint ->
            if (lineWidth > 0) {
                // The line is drawn after super.onDraw so it sits on top of the text. A width of 0
                // draws nothing.
                canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, paint)
            }
        }
    }

    fun setLIneHeight(pixels: Float) {
        lineWidth = pixels
        linePaint?.strokeWidth = lineWidth
        invalidate()
    }
}
