/*
 * A TextView that can draw outlined text and dims itself while pressed. A positive stroke width
 * from XML switches its own paint to stroke, so its glyphs are drawn as outlines. If a stroke
 * colour is also given, a second, unattached TextView is drawn first beneath it as filled text in
 * that colour. That companion view is kept in step from onMeasure (text and size), onLayout and
 * setLayoutParams. Each draw is wrapped between the onDrawBefore and onDrawAfter hooks.
 */
package com.ixrivio.base.view.rounded

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixrivio.base.R

@SuppressLint("CustomViewStyleable", "AppCompatCustomView")
class RoundedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr), IRoundedView {

    // region IRoundedView
    private var config = RoundedViewConfig()
    override var _config: RoundedViewConfig
        get() = config
        set(value) {
            config = value
        }
    private var temporarilyConfig: RoundedViewConfig? = null
    override var _temporarilyConfig: RoundedViewConfig?
        get() = temporarilyConfig
        set(value) {
            temporarilyConfig = value
        }

    // Declared before the attribute init block so the values read there are not reset afterwards
    private var strokeWidth: Float = 0f
    private var strokeColor: Int = 0

    init {
        attrs?.let { attrs ->
            initRoundedRadius(context, attrs)
            // Width falls back to 0f, which keeps the stroke off, and a colour of 0 means no
            // companion view is built.
            val array = context.obtainStyledAttributes(attrs, R.styleable.TextStroke)
            strokeWidth = array.getDimension(R.styleable.TextStroke_text_stroke_width, strokeWidth)
            strokeColor = array.getColor(R.styleable.TextStroke_text_stroke_color, 0)
            array.recycle()
        }
    }
    // endregion

    // region TextViewStroke

    private var strokeTextView: TextView? = null

    /**
     * This runs after the attribute block, so it sees the values read there. With no attrs both
     * values stay 0 and nothing changes.
     */
    init {
        if (strokeWidth > 0) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
        }
        if (strokeWidth > 0 && strokeColor != 0) {
            // The companion gets the same attrs and style, so it takes the same XML text settings.
            // Only its colour is replaced.
            strokeTextView = TextView(context, attrs, defStyleAttr).apply {
                setTextColor(strokeColor)
                // Gravity is copied once here, and later changes are not passed on.
                gravity = this@RoundedTextView.gravity
            }
        }
    }

    override fun draw(canvas: Canvas) {
        onDrawBefore(canvas)

        // The filled copy is drawn first so the outline lands on top of it.
        strokeTextView?.draw(canvas)
        super.draw(canvas)

        onDrawAfter(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The companion has no parent, so this call is its only layout.
        strokeTextView?.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        try {
            strokeTextView?.apply {
                // Text is synced only during measuring. The redraw is posted so the new text
                // appears.
                if (text != this@RoundedTextView.text) {
                    text = this@RoundedTextView.text;
                    this@RoundedTextView.postInvalidate()
                }
                measure(widthMeasureSpec, heightMeasureSpec);
            }
            // An italic outline is widened by twice the stroke width plus 10. For example, a
            // stroke of 4f adds 18 px.
            if (typeface != null && typeface.isItalic && (paint.style == Paint.Style.STROKE || paint.style == Paint.Style.FILL_AND_STROKE)) {
                setMeasuredDimension(
                    measuredWidth + paint.strokeWidth.toInt() * 2 + 10, measuredHeight
                );
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // endregion

    // region ClickEffect
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Alpha is restored on up or cancel, so a drag that is cancelled does not leave the view
        // dimmed.
        if (_config.enableClickEffect) {
            when (event.action) {
                MotionEvent.ACTION_UP -> alpha = 1f
                MotionEvent.ACTION_DOWN -> alpha = _config.clickAlpha
                MotionEvent.ACTION_CANCEL -> alpha = 1f
            }
        }
        return super.onTouchEvent(event)
    }
    // endregion

    // region LayoutParams
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        strokeTextView?.layoutParams = params
    }
    // endregion
}
