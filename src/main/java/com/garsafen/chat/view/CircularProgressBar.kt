/*
 * Draws a ring-shaped progress indicator: a full background ring, an arc whose sweep is
 * proportional to progress over maxProgress, and optionally the progress value as centred text.
 * Colours, stroke width, text style, start position and initial values come from XML attributes
 * read in init, and the three paints are built from them once. onSizeChanged fits the ring's
 * bounds to the view, onDraw draws into those bounds, and setProgress clamps the value and
 * redraws.
 */
package com.garsafen.chat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.garsafen.chat.R

class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val circlePaint: Paint
    private val progressPaint: Paint
    private val textPaint: Paint
    private val oval: RectF

    private var maxProgress = 100f
    private var progress = 0f
    private var circleBackgroundColor: Int = Color.GRAY
    private var progressColor: Int = Color.GREEN
    private var circleWidth: Int = 20
    private var showProgressText = true
    private var progressTextColor: Int = Color.BLACK
    private var progressTextSize: Int = 50
    private var startAngle: Int = 0

    init {
        // Without attributes, the field defaults above stay in place; recycle runs in finally, so
        // the TypedArray is released even if a lookup throws.
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it, R.styleable.CircularProgressBar, 0, 0
            )
            try {
                maxProgress = typedArray.getFloat(
                    R.styleable.CircularProgressBar_maxProgress,
                    100f
                )
                progress = typedArray.getFloat(
                    R.styleable.CircularProgressBar_progress,
                    0f
                )
                circleBackgroundColor = typedArray.getColor(
                    R.styleable.CircularProgressBar_circleBackgroundColor,
                    Color.GRAY
                )
                progressColor = typedArray.getColor(
                    R.styleable.CircularProgressBar_progressColor,
                    Color.GREEN
                )
                circleWidth = typedArray.getDimensionPixelSize(
                    R.styleable.CircularProgressBar_circleWidth,
                    20
                )
                showProgressText = typedArray.getBoolean(
                    R.styleable.CircularProgressBar_showProgressText,
                    true
                )
                progressTextColor = typedArray.getColor(
                    R.styleable.CircularProgressBar_progressTextColor,
                    Color.BLACK
                )
                progressTextSize = typedArray.getDimensionPixelSize(
                    R.styleable.CircularProgressBar_progressTextSize,
                    50
                )
                startAngle = typedArray.getInt(
                    R.styleable.CircularProgressBar_startAngle,
                    0
                )
            } finally {
                typedArray.recycle()
            }
        }

        circlePaint = Paint()
        circlePaint.color = circleBackgroundColor
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = circleWidth.toFloat()
        circlePaint.isAntiAlias = true

        progressPaint = Paint()
        progressPaint.color = progressColor
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = circleWidth.toFloat()
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.isAntiAlias = true

        textPaint = Paint()
        textPaint.color = progressTextColor
        textPaint.textSize = progressTextSize.toFloat()
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isAntiAlias = true

        oval = RectF()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制背景圆环
        canvas.drawArc(oval, 0f, 360f, false, circlePaint)

        // 计算进度角度
        val progressAngle = 360f * progress / maxProgress

        // 绘制进度弧
        val actualStartAngle = when (startAngle) {
            // The attribute counts clockwise from the top, while drawArc counts from the 3 o'clock
            // position, so each value is shifted by -90. Values other than 0, 90, 180 and 270 fall
            // back to the top.
            0 -> -90f
            90 -> 0f
            180 -> 90f
            270 -> 180f
            else -> -90f
        }
        // The sweep is 360 * progress / maxProgress, so 25 out of 100 gives a 90 degree arc
        // running clockwise from the start angle. The round cap extends each end by half the
        // stroke.
        canvas.drawArc(oval, actualStartAngle, progressAngle, false, progressPaint)

        // 绘制进度文字
        if (showProgressText) {
            // The Float is printed as is, so a progress of 25 shows as 25.0% whatever maxProgress
            // is.
            val text = "$progress%"
            val xPos = width / 2f
            // Shifting by half of descent plus ascent centres the glyphs vertically on the view's
            // midline, rather than putting the baseline there.
            val yPos = (height / 2f - (textPaint.descent() + textPaint.ascent()) / 2)
            canvas.drawText(text, xPos, yPos, textPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The bounds are inset by half the stroke so the stroke is not cut at the edges: a 200 by
        // 200 view with circleWidth 20 gets an oval from 10 to 190. A non-square view yields an
        // ellipse.
        val padding = circleWidth / 2
        oval.set(
            padding.toFloat(),
            padding.toFloat(),
            (w - padding).toFloat(),
            (h - padding).toFloat()
        )
    }

    fun setProgress(progress: Float) {
        // Values are clamped to the range 0 to maxProgress, so 150 with a maximum of 100 stores
        // 100 and -5 stores 0.
        if (progress > maxProgress) {
            this.progress = maxProgress
        } else {
            this.progress = Math.max(progress, 0f)
        }
        invalidate()
    }

    fun getProgress(): Float {
        return progress
    }
}
