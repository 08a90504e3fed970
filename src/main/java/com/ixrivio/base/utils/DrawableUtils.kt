/*
 * Builds shape drawables and measures image resources for views. drawableSize decodes a resource
 * and reports its width and height. The two gradientDrawable overloads share one recipe: an empty
 * color array gives a bare GradientDrawable, one color a solid fill, and two or more a linear
 * gradient along the given orientation. Each then gets a rectangle shape, its corners and an
 * optional stroke; the overloads differ only in whether the corners share one radius or take four.
 */
package com.ixrivio.base.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object DrawableUtils {
    /**
     * 获取图片宽高
     */
    fun drawableSize(context: Context?, id: Int): IntArray {
        // Returns [0, 0] for a null context. Otherwise index 0 holds the decoded width and index 1
        // the height.
        val size = IntArray(2)
        if (context == null) {
            return size
        }
        val options = BitmapFactory.Options()
        BitmapFactory.decodeResource(context.resources, id, options)
        size[0] = options.outWidth
        size[1] = options.outHeight

        return size
    }

    /**
     * 获取纯颜色统一圆角[GradientDrawable]，可带可不带描边，可设置多种方向的渐变色
     *
     * @param colors            填充色
     * @param radius            圆角
     * @param strokeWidth       描边宽度
     * @param strokeColor       描边颜色
     * @param orientation       方向
     *
     * @return 一组GradientDrawable
     */
    fun gradientDrawable(
        colors: IntArray,
        radius: Float = 0f,
        strokeWidth: Int = 0, strokeColor: Int = 0,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,

        ): Drawable {
        var drawable: GradientDrawable
        // An empty array returns at once, so none of the shape, radius or stroke settings below
        // are applied to it.
        if (colors.isEmpty()) {
            return GradientDrawable()
        } else if (colors.size == 1) {
            drawable = GradientDrawable()
            drawable.setColor(colors[0])
        } else {
            // Two or more colors become a linear gradient spread evenly along orientation; the
            // default runs from top to bottom.
            drawable = GradientDrawable(orientation, colors)
        }

        drawable.shape = GradientDrawable.RECTANGLE
        // A radius of 0 leaves the corners square; any other value rounds all four corners alike.
        if (radius != 0f) {
            drawable.cornerRadius = radius
        }
        // A zero width skips the stroke, so strokeColor has no effect unless strokeWidth is
        // non-zero.
        if (strokeWidth != 0) {
            drawable.setStroke(strokeWidth, strokeColor)
        }
        return drawable
    }


    /**
     * 获取纯颜色[GradientDrawable]，可带可不带描边，可设置多种方向的渐变色
     *
     * @param colors            填充色
     * @param topLeft           左上圆角
     * @param topRight          右上圆角
     * @param bottomRight       右下圆角
     * @param bottomLeft        左下圆角
     * @param strokeWidth       描边宽度
     * @param strokeColor       描边颜色
     * @param orientation       方向
     *
     * @return 一组GradientDrawable
     */
    fun gradientDrawable(
        colors: IntArray,
        topLeft: Float = 0f, topRight: Float = 0f,
        bottomRight: Float = 0f, bottomLeft: Float = 0f,
        strokeWidth: Int = 0, strokeColor: Int = 0,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
    ): Drawable {
        var drawable: GradientDrawable
        if (colors.isEmpty()) {
            return GradientDrawable()
        } else if (colors.size == 1) {
            drawable = GradientDrawable()
            drawable.setColor(colors[0])
        } else {
            drawable = GradientDrawable(orientation, colors)
        }
        drawable.shape = GradientDrawable.RECTANGLE
        // cornerRadii takes eight values, an x and a y radius for each corner, in the order
        // top-left, top-right, bottom-right, bottom-left. Each corner here is therefore circular,
        // and all zeros give square corners.
        drawable.cornerRadii = floatArrayOf(
            topLeft, topLeft, topRight, topRight,
            bottomRight, bottomRight, bottomLeft, bottomLeft
        )
        if (strokeWidth != 0) {
            drawable.setStroke(strokeWidth, strokeColor)
        }

        return drawable
    }
}
