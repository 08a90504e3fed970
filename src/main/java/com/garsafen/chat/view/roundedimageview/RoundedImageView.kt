/*
 * Clips the image to a rounded rectangle or an oval and strokes an optional border over it. Corner
 * radii come from one overall attribute, which per-corner attributes may override. They are kept
 * in the eight-value x/y array that Path.addRoundRect takes. Each draw rebuilds one shared Path
 * twice: at the full bounds as the clip for the image, then inset by half the border width for the
 * stroke.
 */
package com.garsafen.chat.view.roundedimageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.garsafen.chat.R

/**
 * An image view clipped to rounded corners (riv_corner_radius, or one radius per corner) or to an
 * oval (riv_oval), with an optional border (riv_border_width, riv_border_color).
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    // x and y radius of top-left, top-right, bottom-right, bottom-left
    private val radii = FloatArray(8)
    private var oval = false
    private var borderWidth = 0f
    private val path = Path()
    private val rect = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    /**
     * Setting it overwrites all eight radius values, dropping any per-corner radii read from
     * attributes.
     */
    var cornerRadius: Float = 0f
        set(value) {
            field = value
            radii.fill(value)
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)
        // Set first so that the per-corner values read next can override it.
        cornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0f)
        intArrayOf(
            R.styleable.RoundedImageView_riv_corner_radius_top_left,
            R.styleable.RoundedImageView_riv_corner_radius_top_right,
            R.styleable.RoundedImageView_riv_corner_radius_bottom_right,
            R.styleable.RoundedImageView_riv_corner_radius_bottom_left
        ).forEachIndexed { i, index ->
            val radius = a.getDimension(index, -1f)
            // -1 marks an unset attribute; corner i = 2 (bottom-right) fills slots 4 and 5, its x
            // and y radius.
            if (radius >= 0) radii.fill(radius, 2 * i, 2 * i + 2)
        }
        oval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false)
        borderWidth = a.getDimension(R.styleable.RoundedImageView_riv_border_width, 0f)
        borderPaint.color = a.getColor(R.styleable.RoundedImageView_riv_border_color, Color.BLACK)
        a.recycle()
    }

    fun setOval(oval: Boolean) {
        this.oval = oval
        invalidate()
    }

    private fun outline(inset: Float): Path {
        rect.set(inset, inset, width - inset, height - inset)
        path.reset()
        // The oval ignores the radii.
        if (oval) path.addOval(rect, Path.Direction.CW) else path.addRoundRect(rect, radii, Path.Direction.CW)
        return path
    }

    override fun onDraw(canvas: Canvas) {
        val count = canvas.save()
        // The save and restore limit the clip to the image, so the border drawn afterwards is not
        // clipped.
        canvas.clipPath(outline(0f))
        super.onDraw(canvas)
        canvas.restoreToCount(count)
        if (borderWidth > 0) {
            borderPaint.strokeWidth = borderWidth
            // A stroke straddles its path, so with a width of 4 the inset of 2 keeps the border
            // between 0 and 4 px inside the edge.
            canvas.drawPath(outline(borderWidth / 2), borderPaint)
        }
    }
}
