package com.ixrivio.base.view.rounded

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.ixrivio.base.R

/**
 * 圆角控件：draw() 前后调用 onDrawBefore/onDrawAfter，按配置裁出圆角、先铺背景色、最后描边。
 * _temporarilyConfig 不为空时代替 _config 绘制
 */
interface IRoundedView {
    var _config: RoundedViewConfig
    var _temporarilyConfig: RoundedViewConfig?

    fun initRoundedRadius(context: Context, attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundedView)
        _config.radius = array.getDimension(R.styleable.RoundedView_rv_radius, 0f)
        _config.bgColor = array.getColor(R.styleable.RoundedView_rv_bg_color, 0)
        _config.borderColor = array.getColor(R.styleable.RoundedView_rv_border_color, 0)
        _config.borderWidth = array.getDimension(R.styleable.RoundedView_rv_border_width, 0f)
        _config.enableClickEffect = array.getBoolean(R.styleable.RoundedView_rv_click_effect, false)
        array.recycle()
    }

    fun setRoundedRadius(radius: Float) {
        _config.radius = radius
        (this as View).invalidate()
    }

    fun setRoundedRadius(radius: Int) = setRoundedRadius(radius.toFloat())

    /**
     * borderColor 或 borderWidth 为 null 时保留原值
     */
    fun setBorder(bgColor: Int, borderColor: Int?, borderWidth: Float?) {
        _config.bgColor = bgColor
        borderColor?.let { _config.borderColor = it }
        borderWidth?.let { _config.borderWidth = it }
        (this as View).invalidate()
    }

    fun onDrawBefore(canvas: Canvas) {
        val config = _temporarilyConfig ?: _config
        val view = this as View
        canvas.save()
        if (config.radius > 0) {
            config.path.reset()
            config.path.addRoundRect(
                0f, 0f, view.width.toFloat(), view.height.toFloat(),
                config.radius, config.radius, Path.Direction.CW
            )
            canvas.clipPath(config.path)
        }
        if (config.bgColor != 0) canvas.drawColor(config.bgColor)
    }

    fun onDrawAfter(canvas: Canvas) {
        val config = _temporarilyConfig ?: _config
        val view = this as View
        if (config.borderWidth > 0 && config.borderColor != 0) {
            val half = config.borderWidth / 2
            config.paint.style = Paint.Style.STROKE
            config.paint.strokeWidth = config.borderWidth
            config.paint.color = config.borderColor
            canvas.drawRoundRect(
                half, half, view.width - half, view.height - half,
                config.radius, config.radius, config.paint
            )
        }
        canvas.restore()
    }
}
