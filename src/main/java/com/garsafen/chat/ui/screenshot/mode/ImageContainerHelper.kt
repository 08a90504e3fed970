/*
 * Sizes image views so that a picture fits a bounding box while keeping its aspect ratio.
 * calculateContainerSize does the pure arithmetic on pixel sizes. setupContainerSize turns a fixed
 * 300dp box into pixels, feeds it to calculateContainerSize and writes the result into the view's
 * layout params. caclulate is a separate path that reads the size from a Drawable and always
 * stretches one side to the box edge, so small images are scaled up there.
 */
package com.garsafen.chat.ui.screenshot.mode

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView

/**
 * 图片容器帮助类，用于智能设置图片等内容的尺寸
 */
class ImageContainerHelper {

    /**
     * 根据图片的实际尺寸计算容器的最佳尺寸，保持图片的宽高比
     *
     * @param maxWidthPx 容器的最大宽度（像素）
     * @param maxHeightPx 容器的最大高度（像素）
     * @param imageWidth 图片的实际宽度（像素）
     * @param imageHeight 图片的实际高度（像素）
     * @return 一对值，第一个是适配后的宽度，第二个是适配后的高度
     */
    fun calculateContainerSize(
        maxWidthPx: Int,
        maxHeightPx: Int,
        imageWidth: Int,
        imageHeight: Int
    ): Pair<Int, Int> {
        // An image with a zero or negative side has no usable ratio, so the whole box is returned
        // unchanged.
        if (imageWidth <= 0 || imageHeight <= 0) {
            return Pair(maxWidthPx, maxHeightPx)
        }

        // Ratios are width over height. For example, a 1600x800 image gives 2.0 and a 900x900 box
        // gives 1.0.
        val imageRatio = imageWidth.toFloat() / imageHeight
        val containerRatio = maxWidthPx.toFloat() / maxHeightPx

        // All results are truncated toward zero by toInt, so they can be a pixel short of the
        // exact ratio.
        var containerWidth = maxWidthPx
        var containerHeight = maxHeightPx

        // 如果图片比例大于容器比例，以宽度为基准
        if (imageRatio > containerRatio) {
            // 如果图片宽度小于容器最大宽度，则使用图片宽度
            containerWidth = minOf(imageWidth, maxWidthPx)
            // 高度按比例计算
            containerHeight = (containerWidth / imageRatio).toInt()

            // 确保高度不超过最大高度
            if (containerHeight > maxHeightPx) {
                // Width is recomputed from the clamped height so the pair still keeps the image's
                // ratio.
                containerHeight = maxHeightPx
                containerWidth = (containerHeight * imageRatio).toInt()
            }
        } else {
            // 如果图片比例小于或等于容器比例，可能需要以高度为基准

            // 如果图片高度小于容器最大高度，则使用图片高度
            containerHeight = minOf(imageHeight, maxHeightPx)
            // 宽度按比例计算
            containerWidth = (containerHeight * imageRatio).toInt()

            // 确保宽度不超过最大宽度
            if(containerWidth > maxWidthPx){
                 // In this branch the image is no wider than the box. A 400x1200 image in a
                 // 900x900 box gives height min(1200,900)=900 and width 900*0.333=300. A 200x100
                 // image takes the other branch and stays 200x100, so small images are never
                 // enlarged.
                 containerWidth = maxWidthPx
                 containerHeight = (containerWidth / imageRatio).toInt()
                }
        }

        return Pair(containerWidth, containerHeight)
    }

    /**
     * 为图片设置合适的容器尺寸
     *
     * @param container 要设置尺寸的容器视图
     * @param imageWidth 图片的实际宽度（像素）
     * @param imageHeight 图片的实际高度（像素）
     */
    fun setupContainerSize(
        container: android.widget.ImageView,
        imageWidth: Int,
        imageHeight: Int
    ) {
        // The box is given in dp. With a density of 3.0 it becomes 900x900 pixels.
        val maxWidthDp = 300

        val maxHeightDp = 300


        val (adaptedWidth, adaptedHeight) = calculateContainerSize(
            (maxWidthDp * container.resources.displayMetrics.density).toInt(),
            (maxHeightDp * container.resources.displayMetrics.density).toInt(),
            imageWidth,
            imageHeight
        )


        val layoutParams = container.layoutParams
        // If the view has no layout params yet, nothing is changed and the computed size is
        // dropped.
        if (layoutParams != null) {
            layoutParams.width = adaptedWidth
            layoutParams.height = adaptedHeight
            // Assigning the params back is what makes the view pick up the new width and height.
            container.layoutParams = layoutParams
        }
    }
    /**
     * Note that maxHeight comes before maxWidth. Unlike calculateContainerSize, the result always
     * touches the box on one side: a 100x50 drawable in a 900x900 box becomes 900x450. The view
     * must already have layout params.
     */
    fun caclulate(maxHeight: Int,maxWidth: Int,drawable: Drawable,view: ImageView):Pair<Int,Int>{
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        // 图片没有有效的固有尺寸时不做调整
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            // The view is left untouched in this case, and callers get (0,0) instead of a size.
            return Pair(0, 0)
        }
        val imageRatio = intrinsicWidth.toFloat() / intrinsicHeight.toFloat()
        val containerRatio = maxWidth.toFloat() / maxHeight

        // 计算容器的宽高
        val layoutParams = view.layoutParams
        if (imageRatio > containerRatio) {
            // 图片比容器宽，以宽度为基准
            layoutParams.width = maxWidth
            layoutParams.height = (maxWidth / imageRatio).toInt()
        } else {
            // 图片比容器高，以高度为基准
            layoutParams.height = maxHeight
            layoutParams.width = (maxHeight * imageRatio).toInt()
        }
        view.setLayoutParams(layoutParams)
        return Pair(layoutParams.width,layoutParams.height)
    }


}
