/*
 * A TextView that draws a vertical bar just after the end of its last text line, which can be
 * shown solid or made to blink. The blinking and dotVisible flags are the shared state:
 * startBlinking runs a main-thread coroutine that toggles dotVisible and invalidates, and onDraw
 * reads both flags to decide whether to draw the bar and how opaque to make it. While blinking,
 * onMeasure widens a wrap_content width to make room for the bar. Detaching from the window calls
 * stopBlinking, so the coroutine ends with the view.
 */
package com.garsafen.chat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.garsafen.chat.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CourseFlickerTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var dotRadius = 3f
    /**
     * textSize here already reflects the XML text size, because the superclass constructor runs
     * before this initializer; attributes read in init override it.
     */
    private var dotSpacing = textSize * 0.3f
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.RED
    }

    private var blinking = false
    private var dotVisible = false
    private var blinkJob: Job? = null

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.CourseFlickerTextView)
            val dotColor = a.getColor(R.styleable.CourseFlickerTextView_courseColor, Color.BLACK)
            // getDimension returns pixels; the value is later used as the stroke width, so it sets
            // how thick the bar is.
            dotRadius = a.getDimension(
                R.styleable.CourseFlickerTextView_courseWidth,
                textSize * 0.2f
            )
            dotSpacing = a.getDimension(
                R.styleable.CourseFlickerTextView_courseSpacing,
                textSize * 0.3f
            )
            a.recycle()
            dotPaint.color = dotColor
        }
    }

    /** 开始闪烁 */
    fun startBlinking(interval: Long = 300L) {
        // Without this guard a second call would launch a second coroutine, and the blink timing
        // would become irregular.
        if (blinking) return
        blinking = true
        // A new scope is made on each start; the Job is kept so stopBlinking can cancel it. One
        // full on/off cycle takes twice the interval, for example 600 ms with the default 300.
        blinkJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive && blinking) {
                dotVisible = true
                invalidate()
                delay(interval)
                dotVisible = false
                invalidate()
                delay(interval)
            }
        }
    }

    /** 停止闪烁 */
    fun stopBlinking() {
        // Clearing the flag also ends the loop at its next check. Resetting dotVisible after the
        // cancel means the view never stays stuck in the visible phase.
        blinking = false
        blinkJob?.cancel()
        dotVisible = false
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopBlinking()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only when the width is wrap_content (AT_MOST) and the text is not empty: for example, a
        // width of 3 and spacing of 6 add 12 px to the measured width.
        if (blinking && View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.AT_MOST) {
            val text = text
            if (text.isNotEmpty()) {
                val extraWidth = dotRadius * 2 + dotSpacing
                val measuredWidth = measuredWidth + extraWidth
                setMeasuredDimension(measuredWidth.toInt(), measuredHeight)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // While blinking, the bar is drawn in both phases and only its alpha changes. After
        // stopBlinking both flags are false and nothing is drawn. After showDot, only dotVisible
        // is true.
        if (blinking || dotVisible) {
            val text = text.toString()
            if (text.isNotEmpty()) {
                drawDot(canvas)
            }
        }
    }

    private fun drawDot(canvas: Canvas) {
        val text = text.toString()
        val textPaint = paint
        val textWidth = textPaint.measureText(text)
        val availableWidth =
            width - paddingLeft - paddingRight - (dotRadius * 2 + dotSpacing)

        var adjustedTextWidth = textWidth
        if (textWidth > availableWidth) {
            // 测量适合可用宽度的文本宽度
            adjustedTextWidth = measureTailWidth(text, availableWidth)
        }

        // Calculate the actual text width of the last line
        //最后一行文本宽度
        val lastLineWidth = layout.getLineWidth(layout.lineCount - 1)

        // Calculate the height of the last line
        // 获取最后一行的top和bottom
        val lastLineIndex = layout.lineCount - 1
        val lastLineTop = layout.getLineTop(lastLineIndex)
        val lastLineBottom = layout.getLineBottom(lastLineIndex)
        val lastLineHeight = lastLineBottom - lastLineTop

        // Calculate the height and Y-coordinate of the dot
        val dotHeight = lastLineHeight * 0.8f
        // Places the last line directly above paddingBottom and centers a bar of 80% line height
        // inside it. For example, height 100, line height 40 and paddingBottom 10 give a top of 54
        // and a bottom of 86.
        val dotTop = height - lastLineHeight - paddingBottom + (lastLineHeight - dotHeight) / 2
        val dotBottom = dotTop + dotHeight

        // X-coordinate right after the end of the last line
        val dotX = lastLineWidth + dotSpacing

        // In the off phase of a blink the bar fades to alpha 80 instead of disappearing.
        dotPaint.alpha = if (dotVisible) 255 else 80
        dotPaint.strokeWidth = dotRadius

        // Draw the line indicator
        canvas.drawLine(
            dotX, // Starting X of the line
            dotTop, // Starting Y of the line (aligned with the top of the dot)
            dotX, // Ending X of the line (same as the starting X)
            dotBottom, // Ending Y of the line (aligned with the bottom of the dot)
            dotPaint // Paint object to use for drawing
        )
    }

    /**
     * Adds up per-character widths and restarts the sum at any character that makes it exceed
     * availableWidth, then measures the text from the last restart point. For example, with six
     * characters 4 px wide and 10 px available, restarts happen at index 2 and index 4, and the
     * result is the width of the last two characters, 8.
     */
    private fun measureTailWidth(text: String, availableWidth: Float): Float {
        var tailWidth = 0f
        var lastAppendCharIndex = 0
        for (i in text.indices) {
            val charWidth = paint.measureText(text[i].toString())
            tailWidth += charWidth
            if (tailWidth > availableWidth) {
                lastAppendCharIndex = i
                tailWidth = charWidth
            }
        }
        return paint.measureText(text.substring(lastAppendCharIndex))
    }

    private val dotExtraWidth: Float
        get() = dotRadius * 2 + dotSpacing

    /** 设置红点颜色 */
    fun setDotColor(color: Int) {
        dotPaint.color = color
        invalidate()
    }

    /** 设置红点半径 */
    fun setDotRadius(radius: Float) {
        dotRadius = radius
        // onMeasure adds the width and spacing to the measured width, so a new layout pass is
        // needed as well as a redraw.
        requestLayout()
        invalidate()
    }

    /** 设置红点与文字的间距 */
    fun setDotSpacing(spacing: Float) {
        dotSpacing = spacing
        requestLayout()
        invalidate()
    }

    /** 是否正在闪动 */
    val isBlinking: Boolean
        get() = blinking

    /** 显示点 */
    fun showDot() {
        // stopBlinking clears dotVisible, so it must run before the flag is set here. This leaves
        // a solid bar with no blinking.
        stopBlinking()  // 停止之前的闪动
        dotVisible = true
        invalidate()
    }

    /** 隐藏点 */
    fun hideDot() {
        stopBlinking()  // 停止之前的闪动
        dotVisible = false
        invalidate()
    }
}
