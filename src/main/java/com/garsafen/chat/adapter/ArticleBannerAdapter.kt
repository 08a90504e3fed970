/*
 * Supplies the image slides for a Banner view, one per BannerBean, and builds each slide's
 * ImageView in code rather than inflating a layout. Every slide is full-size and rounded, and
 * shows a colour placeholder until Glide loads the bean's url into it.
 */
package com.garsafen.chat.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixrivio.base.utils.isNullOrEmpty
import com.garsafen.chat.R
import com.garsafen.chat.bean.BannerBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

/**
 * The list passed in becomes the banner's data; each element becomes one slide.
 */
class ArticleBannerAdapter(imageUrls: List<BannerBean>) :
    BannerAdapter<BannerBean, ArticleBannerAdapter.ImageHolder>(imageUrls) {

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast succeeds only because createImageHolder uses the ImageView itself as the item
         * view; any other root view would throw ClassCastException.
         */
        var imageView: ImageView = view as ImageView
    }

    private fun createImageHolder(parent: ViewGroup): ImageHolder {
        val context: Context = parent.context
        val imageView = ImageView(context)
        val params =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        imageView.layoutParams = params
        // The colour resource acts as a placeholder until Glide replaces it, and stays when the
        // url is null or empty.
        imageView.setImageResource(R.color.theme_font_color)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.adjustViewBounds = true
        // Rounds the slide's corners with a radius of 16 through the banner library's helper.
        BannerUtils.setBannerRound(imageView, 16f)
        return ImageHolder(imageView)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        return createImageHolder(parent)
    }

    override fun onBindView(holder: ImageHolder, data: BannerBean, position: Int, size: Int) {
        // A null url skips the load, and the inner check also skips an empty one, so Glide is only
        // asked for a non-empty address.
        data.url?.let {
            if(!isNullOrEmpty(it)){
                val imageView = holder.imageView
                imageView.visibility = View.VISIBLE
                Glide.with(holder.itemView.context).load(it).into(imageView)
            }
        }
    }

}
