/*
 * Holds what a rounded view draws with: corner radius, fill and border colors, border width and
 * pressed alpha, plus a Path and an anti-aliased Paint.
 */
package com.ixrivio.base.view.rounded

import android.graphics.Paint
import android.graphics.Path

/**
 * 圆角控件的配置：圆角半径、背景色、边框色与宽度（像素），以及按下时的透明度效果
 */
class RoundedViewConfig {
    var radius: Float = 0f
    var bgColor: Int = 0
    var borderColor: Int = 0
    var borderWidth: Float = 0f
    var enableClickEffect: Boolean = false
    var clickAlpha: Float = 0.7f

    internal val path = Path()
    internal val paint = Paint(Paint.ANTI_ALIAS_FLAG)
}
