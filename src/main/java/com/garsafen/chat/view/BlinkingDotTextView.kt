/*
 * Draws a small round dot just after the last laid-out line of text, either blinking through a
 * main-thread coroutine or held steady by showDot. startBlinking sets the blinking flag and
 * requests a layout, so onMeasure can widen a wrap-content view for the dot. It then launches a
 * loop that flips dotVisible and invalidates, and onDraw reads both flags on each pass.
 * stopBlinking, showDot, hideDot and detaching from the window all cancel the loop.
 */
package com.garsafen.chat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garsafen.chat.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * TextView that draws a round dot after the last laid-out line of text. The dot is drawn only
 * while blinking or shown by showDot, and only when there is text.
 */
class BlinkingDotTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.FILL
    }

    private var dotVisible = false
    private var blinking = false
    private var blinkJob: Job? = null

    /**
     * Defaults follow the text size at construction: with a 40 px text size the radius is 8 and
     * the spacing 12. Changing the text size later does not update them.
     */
    private var dotRadius: Float = textSize * 0.2f
    private var dotSpacing: Float = textSize * 0.3f


    init {
        // 读取自定义属性
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.BlinkingDotTextView)
            val color = typedArray.getColor(R.styleable.BlinkingDotTextView_dotColor, Color.RED)
            dotRadius =
                typedArray.getDimension(R.styleable.BlinkingDotTextView_dotRadius, textSize * 0.2f)
            dotSpacing =
                typedArray.getDimension(R.styleable.BlinkingDotTextView_dotSpacing, textSize * 0.3f)
            typedArray.recycle()

            dotPaint.color = color
        }
    }

    /**
     * interval is the time in milliseconds for each half of the cycle, so the default 300 gives
     * one bright and one dim phase every 600 ms. A second call while already blinking returns
     * early, so only one loop is started.
     */
    fun startBlinking(interval: Long = 300) {
        if (blinking) return
        blinking = true
        requestLayout()
        blinkJob = CoroutineScope(Dispatchers.Main).launch {
            // Checking blinking as well as isActive lets the loop end at its next check even when
            // only the flag was cleared.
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

    fun stopBlinking() {
        blinking = false
        blinkJob?.cancel()
        dotVisible = false
        invalidate()
    }

    fun isBlinking(): Boolean = blinking

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopBlinking()
    }



    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // While blinking, the dot is drawn in both phases, so it dims to alpha 80 rather than
        // vanishing; empty text never gets a dot.
        if ((!blinking && !dotVisible) || text.isEmpty()) return
        drawDot(canvas)
    }

    private fun drawDot(canvas: Canvas) {
        val textStr = text.toString()
        val textWidth = paint.measureText(textStr)
        val availableWidth = width - paddingLeft - paddingRight - getDotExtraWidth()
        val lastChar = if (textWidth > availableWidth) {
            measureFittingSuffix(textStr, availableWidth)
        } else 0f

        val startX = paddingLeft
        val startY = paddingTop
        val availableHeight = height - paddingTop - paddingBottom

        // The position follows the width of the last layout line, so for wrapped text the dot sits
        // after the final line, not after the widest one.
        val lineWidth = layout.getLineWidth(layout.lineCount - 1)
        val lineHeight= layout.getLineBottom(layout.lineCount - 1) - layout.getLineTop(layout.lineCount - 1)

        // The centre sits half a line height above the view's bottom edge: a 100 px tall view with
        // 40 px lines puts it at y 80.
        val centerY = height - lineHeight/ 2f

        // With a line width of 200, radius 8 and spacing 12, the dot centre lands 220 px past the left padding.
        val centerX = startX + lineWidth + dotRadius + dotSpacing
        dotPaint.alpha = if (dotVisible) 255 else 80

        canvas.drawCircle(centerX, centerY, dotRadius, dotPaint)
    }


    private fun measureFittingSuffix(text: String, availableWidth: Float): Float {
        var totalWidth = 0f
        var lastFittingIndex = 0
        for (i in text.indices) {
            val charWidth = paint.measureText(text[i].toString())
            totalWidth += charWidth
            if (totalWidth > availableWidth) {
                lastFittingIndex = i
                totalWidth = charWidth // 重置
            }
        }
        return paint.measureText(text.substring(lastFittingIndex))
    }
    fun showDot(){
        // Stopping first keeps the blink loop from overwriting dotVisible afterwards.
        this.stopBlinking()
        dotVisible=true
        invalidate()
    }
    fun hideDot(){
        this.stopBlinking()
        dotVisible=false
        invalidate()
    }


    // 点的总额外宽度（半径*2 + 间距）
    private fun getDotExtraWidth(): Float = dotRadius * 2 + dotSpacing

    // 设置点的颜色
    fun setDotColor(color: Int) {
        dotPaint.color = color
        invalidate()
    }

    // 设置点的半径
    fun setDotRadius(radius: Float) {
        dotRadius = radius
        requestLayout()
        invalidate()
    }

    // 设置点的间距
    fun setDotSpacing(spacing: Float) {
        dotSpacing = spacing
        requestLayout()
        invalidate()
    }

    // 当点闪烁时，扩展测量宽度
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only an AT_MOST width spec, as wrap_content gives, is widened. With radius 8 and spacing
        // 12 the view grows by 28 px, truncated to whole pixels.
        if (blinking && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            if (text.isNotEmpty()) {
                val originalWidth = measuredWidth
                val extraWidth = getDotExtraWidth()
                setMeasuredDimension(
                    (originalWidth + extraWidth).toInt(),
                    measuredHeight
                )
            }
        }
    }

}
