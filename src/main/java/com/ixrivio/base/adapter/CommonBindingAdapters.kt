/*
 * Lets layouts set circleImageUrl on an ImageView, which loads that URL through Glide cropped to a
 * circle.
 */
package com.ixrivio.base.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object CommonBindingAdapters {

    /**
     * 圆形裁剪加载网络图片
     */
    @JvmStatic
    @BindingAdapter("circleImageUrl")
    fun loadCircleImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).circleCrop().into(view)
    }
}
