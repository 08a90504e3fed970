package com.ixrivio.base.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixrivio.base.utils.ContextHolder

/**
 * Glide 加载工具，Context 为空时不加载
 */
object GlideUtils {

    fun loadImageView(ctx: Context?, url: String?, imageView: ImageView) {
        if (ctx == null) return
        Glide.with(ctx).load(url).into(imageView)
    }

    fun loadImageView(
        ctx: Context?, url: String?, imageView: ImageView,
        skipMemoryCache: Boolean, strategy: DiskCacheStrategy
    ) {
        if (ctx == null) return
        Glide.with(ctx).load(url).skipMemoryCache(skipMemoryCache).diskCacheStrategy(strategy)
            .into(imageView)
    }

    /**
     * 预下载到磁盘缓存，之后按同一地址加载时直接命中
     */
    fun downLoadUrl(url: String?) {
        val app = ContextHolder.application ?: return
        if (url.isNullOrBlank()) return
        Glide.with(app).downloadOnly().load(url).submit()
    }

    fun loadUrl(ctx: Context?, url: String?, onLoaded: (Bitmap) -> Unit) {
        if (ctx == null) return
        Glide.with(ctx).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                onLoaded(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
