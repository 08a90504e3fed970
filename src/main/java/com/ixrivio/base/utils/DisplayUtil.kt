package com.ixrivio.base.utils

import android.content.res.Resources

/**
 * 尺寸换算与屏幕宽高（像素），按系统显示参数计算，不需要 Context
 */
private val metrics get() = Resources.getSystem().displayMetrics

fun dp2px(dp: Int): Int = (dp * metrics.density + 0.5f).toInt()

fun dp2px(dp: Float): Float = dp * metrics.density

fun sp2px(sp: Float): Int = (sp * metrics.scaledDensity + 0.5f).toInt()

fun getScreenWidth(): Int = metrics.widthPixels

fun getScreenHeight(): Int = metrics.heightPixels
