/*
 * Draws a filled triangle that spans the whole view and points up, down, left or right. Color and
 * direction come from the TriangleView styleable attributes in init. They can later be changed
 * with setTriangleColor, the triangleColor binding adapter or setTriangleOrientation, each of
 * which redraws. onDraw builds a fresh path from the current size and the integer orientation code
 * and fills it with the single shared paint.
 */
package com.garsafen.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter
import com.garsafen.chat.R

class TriangleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Created on first access through paint, which first happens in init via setTriangleColor.
     */
    private val lazyPaint: Lazy<Paint> = lazy {
        createPaint()
    }

    private val paint: Paint
        get() = lazyPaint.value

    private var triangleColor: Int = Color.BLACK

    /**
     * Codes 0 to 3 mean up, down, left and right; any other value leaves the path empty, so
     * nothing is drawn.
     */
    private var orientation: Int = 0

    fun getTriangleColor(): Int {
        return triangleColor
    }

    fun setTriangleColor(value: Int) {
        triangleColor = value
        paint.color = triangleColor
        invalidate()
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleView)
        setTriangleColor(typedArray.getColor(R.styleable.TriangleView_triangleColor, 0xFF979797.toInt()))
        orientation = typedArray.getInt(R.styleable.TriangleView_triangleOrientation, 0)
        paint.color = triangleColor
        // Anti-aliasing smooths the slanted edges.
        paint.isAntiAlias = true
        typedArray.recycle()
    }

    companion object {

        @JvmStatic
        @BindingAdapter("triangleColor")
        fun triangleColor(imageView: TriangleView, color: Int) {
            imageView.setTriangleColor(color)
        }
    }

    private fun createPaint(): Paint {
        return Paint()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()
        val path = Path()
        // Each case puts the pointed vertex at the middle of one edge: for UP in a 40 by 20 view
        // the points are (0,20), (20,0) and (40,20).
        when (orientation) {
            0 -> { // Up
                path.moveTo(0f, height)
                path.lineTo(width / 2, 0f)
                path.lineTo(width, height)
            }
            1 -> { // Down
                path.moveTo(0f, 0f)
                path.lineTo(width, 0f)
                path.lineTo(width / 2, height)
            }
            2 -> { // Left
                path.moveTo(0f, height / 2)
                path.lineTo(width, 0f)
                path.lineTo(width, height)
            }
            3 -> { // Right
                path.moveTo(0f, 0f)
                path.lineTo(0f, height)
                path.lineTo(width, height / 2)
            }
        }
        path.close()
        canvas.drawPath(path, paint)
    }

    /**
     * Maps the enum to the same codes onDraw reads, then redraws.
     */
    fun setTriangleOrientation(orientation: TriangleOrientation) {
        when(orientation) {
            TriangleOrientation.UP -> {
                this.orientation = 0
            }
            TriangleOrientation.DOWN -> {
                this.orientation = 1
            }
            TriangleOrientation.LEFT -> {
                this.orientation = 2
            }
            TriangleOrientation.RIGHT -> {
                this.orientation = 3
            }
        }
        invalidate()
    }
}
