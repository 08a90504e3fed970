/*
 * Draws a time string such as "01:02:03" as three rounded blocks, each with its value centered
 * inside and a separator drawn in the gap after it. setText splits the string into timeParts,
 * which alternates values and ":" entries. onDraw reads the values at indices 0, 2 and 4 and the
 * separators at 1, 3 and 5. Until setText is called, timeParts is empty and nothing is drawn. The
 * size is fixed by the block dimensions, whatever the parent allows.
 */
package com.garsafen.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.garsafen.chat.R

class CustomCountdownTimeView : View {

    /**
     * This default is never split into parts; only text passed to setText is displayed.
     */
    private var timeText = "00:00:00"
    private val timeParts = ArrayList<String>()

    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var fontColor = Color.parseColor("#FFFFFF") // #FFFFFF
    private var intervalColor = Color.parseColor("#F33939")
    private var blockColor = 0

    private var fontSize = 0f
    private var bold = false

    private var blockWidth = 0f
    private var blockHeight = 0f
    private var blockInterval = 0f
    private var blockRadius = 0f

    // Skips attribute reading: all sizes and the block color stay at their zero defaults
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The incoming defStyleAttr is not forwarded; 0 is passed to the superclass.
     */
    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        0
    ) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomCountdownTimeView)
        blockColor = a.getColor(R.styleable.CustomCountdownTimeView_timeBlockColor, Color.BLACK)
        fontColor = a.getColor(R.styleable.CustomCountdownTimeView_timeFontColor, Color.BLACK)
        intervalColor =
            a.getColor(R.styleable.CustomCountdownTimeView_timeFontIntervalColor, Color.BLACK)
        fontSize = a.getDimension(R.styleable.CustomCountdownTimeView_timeFontSize, dpToPx( 12f))
        bold = a.getBoolean(R.styleable.CustomCountdownTimeView_timeFontBold, false)
        blockWidth = a.getDimension(R.styleable.CustomCountdownTimeView_timeBlockWidth, dpToPx(20f))
        // Both dimensions come from the timeBlockWidth attribute, so the blocks are square; onDraw
        // also uses blockWidth for the block's bottom.
        blockHeight = a.getDimension(R.styleable.CustomCountdownTimeView_timeBlockWidth, dpToPx(20f))
        blockInterval =
            a.getDimension(R.styleable.CustomCountdownTimeView_timeBlockInterval, dpToPx(7f))
        blockRadius = a.getDimension(R.styleable.CustomCountdownTimeView_timeBlockRadius, dpToPx( 4f))
        a.recycle()

    }

    private fun splitTime() {
        // Trailing empty pieces are dropped, so "12:05:" gives ["12", "05"]. For "01:02:03",
        // timeParts becomes [01, :, 02, :, 03], five entries.
        val timeArr = timeText.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
        for (i in timeArr.indices) {
            timeParts.add(timeArr[i])
            if (i != timeArr.size - 1) timeParts.add(":")
        }
    }

    private fun dpToPx(dpVal: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpVal,
            context.resources.displayMetrics
        )
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (timeParts.isEmpty()) return
        try {
            if (bold) paint.typeface = Typeface.DEFAULT_BOLD
            paint.textSize = fontSize

            var baseX = 0f
            // If there are fewer than three values, reading timeParts[i * 2] throws once the
            // entries run out. The outer catch then stops drawing after the block that was already
            // painted.
            for (i in 0..2) {
                paint.color = blockColor
                val rectF = RectF(baseX, 0f, baseX + blockWidth, blockWidth)

                canvas.drawRoundRect(rectF, blockRadius, blockRadius, paint)

                var time = timeParts[i * 2]
                // Longer values keep only their last two characters: "123" is shown as "23".
                if (time.length > 2) {
                    time = time.substring(time.length - 2, time.length)
                }

                var textRect = Rect()
                paint.getTextBounds(time, 0, time.length, textRect)

                val fontMetrics = paint.fontMetrics

                // Centers the font's top-to-bottom height within the block, then moves the
                // baseline up by the glyph bounds' bottom. For example, a 60 px block with top -40
                // and bottom 10 gives 30 + 25 - 10 = 45.
                val baseLine =
                    (rectF.height() / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom).toInt() - textRect.bottom

                paint.color = fontColor
                // Centers the glyph bounds horizontally; subtracting textRect.left offsets the
                // glyph's left bearing.
                canvas.drawText(
                    time, baseX + rectF.width() / 2 - textRect.width() / 2 - textRect.left,
                    baseLine.toFloat(), paint
                )

                try {
                    textRect = Rect()
                    // For the third value, index 5 does not exist, so the exception is swallowed
                    // and no separator follows the last block.
                    val interval = timeParts[i * 2 + 1]
                    paint.getTextBounds(interval, 0, interval.length, textRect)

                    paint.color = intervalColor
                    canvas.drawText(
                        interval,
                        baseX + rectF.width() + (blockInterval - textRect.width()) / 2 - textRect.left,
                        baseLine.toFloat(), paint
                    )
                } catch (ignore: Exception) {
                }


                baseX += blockWidth + blockInterval
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure specs are ignored. With the defaults, the width is 3 × 20 dp + 2 × 7 dp = 74 dp,
        // and the height is 20 dp.
        setMeasuredDimension(
            (blockWidth * 3 + blockInterval * 2).toInt(),
            blockHeight.toInt()
        )
    }

    fun setText(time:String?){
        // Null or blank input is ignored, so the text that was last shown stays on screen.
        if (time.isNullOrBlank())return
        timeText = time
        timeParts.clear()
        splitTime()
        invalidate()
    }

    fun setBlockColor(blockColor: Int) {
        this.blockColor = blockColor
        invalidate()
    }

    fun setIntervalDotColor(dotColor: Int) {
        this.intervalColor = dotColor
        invalidate()
    }

}
