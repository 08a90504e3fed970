/*
 * Extension helpers for drawables and views: tinting a drawable into an ImageView, reading a
 * resource image's pixel size, shrinking a drawable to fit a dp box, measuring views before
 * layout, and loading a URL as a Drawable through Glide with a callback. The functions share no
 * state, but scale takes its resources from ContextHolder.application, which must be set before it
 * runs.
 */
package com.garsafen.chat.extend

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ixrivio.base.utils.ContextHolder
import com.ixrivio.base.utils.dp2px

/**
 * Tints the DrawableCompat-wrapped drawable and sets that wrapper, not the original, on the image
 * view.
 */
fun Context?.drawableTint(imageView: ImageView, drawable: Drawable, color: Int) {
    DrawableCompat.wrap(drawable).apply {
        DrawableCompat.setTint(this, color)
        imageView.setImageDrawable(this)
    }
}

/**
 * Returns [width, height] read from the decode options; a null receiver yields [0, 0].
 */
fun Context?.getDrawableSize(id: Int): IntArray {
    var size = IntArray(2)
    if (this == null) return size
    val option = BitmapFactory.Options()
    BitmapFactory.decodeResource(resources, id, option)
    size[0] = option.outWidth
    size[1] = option.outHeight
    return size
}

// Fits the drawable into the given box (in dp), keeping its aspect ratio.
fun Drawable.scale(maxWidthDp: Int, maxHeightDp: Int): Drawable {
    var maxWidth = dp2px(maxWidthDp)
    var maxHeight = dp2px(maxHeightDp)
    val width = intrinsicWidth
    val height = intrinsicHeight

    // A drawable with no positive intrinsic size is returned unchanged.
    if (width > 0 && height > 0) {
        val aspectRatio = width.toFloat() / height.toFloat()
        // Both ratios are compared in dp units, but the sizes are in px, so density cancels out.
        // For example, a 400x200 image in a 100x100 dp box at density 2 has aspect 2 > 1, so
        // maxHeight = 200 / 2 = 100 px and the result is 200x100.
        if (aspectRatio > maxWidthDp.toFloat() / maxHeightDp.toFloat()) {
            maxHeight = (maxWidth.toFloat() / aspectRatio).toInt()
        } else {
            maxWidth = (maxHeight.toFloat() * aspectRatio).toInt()
        }

        val bitmap = if (this is BitmapDrawable) {
            this.bitmap
        } else {
            // Other drawables are rendered at their intrinsic size; this also resets their bounds.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            this.setBounds(0, 0, width, height)
            this.draw(canvas)
            bitmap
        }

        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true)
        return BitmapDrawable(ContextHolder.application!!.resources, scaledBitmap)
    }

    return this
}

// Measures a view that has not been laid out yet.
fun View.unDisplayHeight(): Int {
    // UNSPECIFIED lets the view report its wanted size and overwrites its measured values.
    measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return measuredHeight
}

// Measures a view that has not been laid out yet.
fun View.unDisplayWidth(): Int {
    measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return measuredWidth
}

fun Context?.urlToDrawable(url: String?, callBack: (Drawable?) -> Unit) {
    // A null or blank URL reports null at once, without waiting.
    if (url.isNullOrBlank()) {
        callBack.invoke(null)
    } else {
        // With a null context, the callback is never invoked.
        this?.run {
            Glide.with(this)
                .asDrawable()
                .load(url)
                .into(object : SimpleTarget<Drawable>() {
                    // A failed load reports null to the caller.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        callBack.invoke(null)
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        callBack.invoke(resource)
                    }
                })
        }
    }
}
