/*
 * Shows a picture through three matrices. baseMatrix fits the picture to the view, suppMatrix
 * holds the user's zoom, turn and drag, and drawMatrix combines the two into what is drawn.
 * Touches go to a rotate detector and a scale-and-drag detector. onDrag, onScale and onRotate
 * change suppMatrix and then call applyMatrix, which combines the matrices, moves the picture back
 * into bounds and sets the image matrix. Until onLayout runs with a drawable set, baseMatrix is
 * the identity.
 */
package com.garsafen.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.lxj.xpopup.photoview.OnGestureListener
import com.lxj.xpopup.photoview.ScaleDragGestureDetector
import kotlin.math.hypot

/**
 * An image view that fits its picture to the view and lets it be zoomed (pinch, 1x to 4x),
 * turned (two fingers) and dragged.
 */
class PhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), OnGestureListener, OnRotateListener {

    private val baseMatrix = Matrix()
    private val suppMatrix = Matrix()
    private val drawMatrix = Matrix()
    private val gestureDetector = ScaleDragGestureDetector(context, this)
    private val rotateDetector = RotateGestureDetector(this)

    init {
        // With the MATRIX scale type the view draws through imageMatrix, which applyMatrix sets.
        scaleType = ScaleType.MATRIX
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val d = drawable ?: return
        // The picture is fitted and centred; zoom and drag are kept on top of that.
        baseMatrix.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER
        )
        applyMatrix()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Once the picture is zoomed past 1x, the parent may not take the gesture, so a drag moves
        // the picture rather than scrolling the parent.
        parent?.requestDisallowInterceptTouchEvent(currentScale() > 1f)
        rotateDetector.onTouchEvent(event)
        return gestureDetector.onTouchEvent(event)
    }

    override fun onDrag(dx: Float, dy: Float) {
        // Drags are ignored while a pinch is in progress, so the moving midpoint of two fingers
        // does not also pan the picture.
        if (gestureDetector.isScaling) return
        suppMatrix.postTranslate(dx, dy)
        applyMatrix()
    }

    // A fling ends the drag where the finger left it.
    override fun onFling(startX: Float, startY: Float, velocityX: Float, velocityY: Float) {}

    override fun onScale(scaleFactor: Float, focusX: Float, focusY: Float) {
        // The new scale is clamped, not the factor. At 3.5x with a pinch factor of 1.5, the target
        // is 4, so the factor applied is 4/3.5, about 1.14.
        val target = (currentScale() * scaleFactor).coerceIn(1f, 4f)
        val factor = target / currentScale()
        suppMatrix.postScale(factor, factor, focusX, focusY)
        applyMatrix()
    }

    override fun onRotate(degrees: Float, focusX: Float, focusY: Float) {
        suppMatrix.postRotate(degrees, focusX, focusY)
        applyMatrix()
    }

    private fun currentScale(): Float {
        val values = FloatArray(9)
        suppMatrix.getValues(values)
        // The scale is taken as the length of the matrix's first column, which stays correct after
        // a rotation, when MSCALE_X alone holds the scale times the cosine of the angle.
        return hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y])
    }

    /**
     * Keeps the picture covering the view where it is larger than the view, and centred where it
     * is smaller.
     */
    private fun applyMatrix() {
        val d = drawable ?: return
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(suppMatrix)
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        drawMatrix.mapRect(rect)
        // Horizontally, a picture no wider than the view is centred. For example, a 200 px picture
        // at left 50 in a 400 px view moves by 100 - 50 = 50. A wider picture is pulled back so
        // that no gap shows at either edge.
        val dx = when {
            rect.width() <= width -> (width - rect.width()) / 2 - rect.left
            rect.left > 0 -> -rect.left
            rect.right < width -> width - rect.right
            else -> 0f
        }
        val dy = when {
            rect.height() <= height -> (height - rect.height()) / 2 - rect.top
            rect.top > 0 -> -rect.top
            rect.bottom < height -> height - rect.bottom
            else -> 0f
        }
        // The correction also goes into suppMatrix, so the next gesture starts from the corrected
        // position.
        suppMatrix.postTranslate(dx, dy)
        drawMatrix.postTranslate(dx, dy)
        imageMatrix = drawMatrix
    }
}
