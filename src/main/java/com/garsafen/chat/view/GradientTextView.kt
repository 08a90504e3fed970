/*
 * Draws its text with a two- or three-color linear gradient shader that runs top to bottom or left
 * to right. The constructor reads the colors, orientation, bold flag and an optional asset font
 * from XML attributes. onLayout then builds the gradient from the view's current size whenever its
 * bounds change, and installs it on the paint.
 */
package com.garsafen.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garsafen.chat.R

class GradientTextView : AppCompatTextView {

    /**
     * Derived from centerColor != 0, so a center color of 0 counts as none.
     */
    private var hasCenterColor = false //是否有中间色

    /** 渐变样式  */
    var orientation = OrientationType.VERTICAL

    /** 起始渐变色  */
    private var startColor = 0

    /** 中间渐变色  */
    private var centerColor = 0

    /** 结束渐变色  */
    private var endColor = 0

    /** 文字加粗，默认不加粗  */
    var bold: Boolean = false

    /**
     * 设置渐变方式：横向、竖向
     */
    enum class OrientationType {
        HORIZONTAL,
        VERTICAL //水平，垂直
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, 0) {
        // Without attributes every color stays 0, hasCenterColor stays false, and the font and
        // bold setting are left untouched.
        if (attrs != null) {
            val ta: TypedArray =
                context.theme.obtainStyledAttributes(
                    attrs, R.styleable.GradientTextView, 0, 0
                )
            startColor = ta.getColor(
                R.styleable.GradientTextView_gradient_start_color,
                -0x1000000
            ) //黑色
            centerColor = ta.getColor(
                R.styleable.GradientTextView_gradient_center_color,
                0x0
            ) //无中间色
            endColor = ta.getColor(
                R.styleable.GradientTextView_gradient_end_color, -0x1
            ) //白色

            bold = ta.getBoolean(R.styleable.GradientTextView_gradient_bold, false)

            // Typeface.createFromAsset throws if the named font file is missing from the app's
            // assets.
            if (ta.getBoolean(R.styleable.GradientTextView_gradient_custom_font, false)) {
                typeface = Typeface.createFromAsset(
                    getContext().assets, "CustomTTFVF.ttf"
                )
            }
            // 0 gives vertical and 1 gives horizontal; any other value keeps the VERTICAL default.
            when (ta.getInt(R.styleable.GradientTextView_gradient_orientation, 0)) {
                0 -> orientation = OrientationType.VERTICAL
                1 -> orientation = OrientationType.HORIZONTAL
            }

            ta.recycle()

            hasCenterColor = centerColor != 0

            // Applied only here, so assigning bold later does not change the paint.
            if (bold) {
                paint.setFakeBoldText(true)
            }
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Gradient coordinates are in view pixels, so the shader is rebuilt only when the bounds
        // change. Changing orientation later takes effect only on the next layout pass with
        // changed bounds.
        if (changed) {
            val lg = if (hasCenterColor) {
                val mColors = intArrayOf(startColor, centerColor, endColor)
                // The center color sits 30% of the way along. For example, with a height of 100
                // the vertical gradient reaches it at y = 30, and CLAMP holds the end colors
                // beyond 0 and 100.
                val mPositions = floatArrayOf(0.0f, 0.3f, 1.0f)
                when (orientation) {
                    OrientationType.VERTICAL -> LinearGradient(
                        0f,
                        0f,
                        0f,
                        height.toFloat(),
                        mColors,
                        mPositions,
                        Shader.TileMode.CLAMP
                    )

                    OrientationType.HORIZONTAL -> LinearGradient(
                        0f,
                        0f,
                        width.toFloat(),
                        0f,
                        mColors,
                        mPositions,
                        Shader.TileMode.CLAMP
                    )
                }
            } else {
                when (orientation) {
                    OrientationType.VERTICAL -> LinearGradient(
                        0f,
                        0f,
                        0f,
                        height.toFloat(),
                        startColor,
                        endColor,
                        Shader.TileMode.CLAMP
                    )

                    OrientationType.HORIZONTAL -> LinearGradient(
                        0f,
                        0f,
                        width.toFloat(),
                        0f,
                        startColor,
                        endColor,
                        Shader.TileMode.CLAMP
                    )
                }
            }

            // With a shader set, the shader rather than the text color supplies the glyph colors.
            paint.setShader(lg)
        }
    }
}
