/*
 * Shows screenshot analysis history as preview tiles, preferring a local image path over a remote
 * URL. Each tile is loaded through GlideUtils and also turned into a Drawable via urlToDrawable.
 * Its callback lets ImageContainerHelper size the view against a fixed item box before the
 * drawable is set.
 */
package com.garsafen.chat.adapter

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.view.rounded.RoundedRelativeLayout
import com.garsafen.chat.R
import com.garsafen.chat.bean.ScreenShotAnalysisResultBean
import com.garsafen.chat.extend.urlToDrawable
import com.garsafen.chat.ui.screenshot.mode.ImageContainerHelper
import java.io.File

class ScreenshotAnalysisHistoryAdapter :
    BaseQuickAdapter<ScreenShotAnalysisResultBean, BaseViewHolder>(
        R.layout.item_screenshot_history
    ) {

    private val imageHelper = ImageContainerHelper()

    init {
        addChildClickViewIds(R.id.iv_preview)

    }

    /**
     * Half the screen width after 12dp margins on both sides and a 13dp gap; 1080px at density 3
     * gives (1080 - 72 - 39) / 2 = 484px.
     */
    private var itemWidth = (ScreenUtils.getScreenWidth() - (dp2px(12) * 2) - dp2px(13)) / 2
    private var itemHeight = dp2px(146)

    override fun convert(
        holder: BaseViewHolder,
        item: ScreenShotAnalysisResultBean
    ) {
        val ll = holder.getView<RoundedRelativeLayout>(R.id.rl_container)

        val ivPreview = holder.getView<AppCompatImageView>(R.id.iv_img)
        val url = item.imgUrl
        val path = item.imgPath
        // A local path that no longer exists suppresses loading
        val id = if (path != null && path.isNotBlank()) {
            if (File(path).exists()) path else ""
        } else {
            url
        }
        if (!id.isNullOrEmpty()) {
            GlideUtils.loadImageView(context, id, ivPreview)
            context.urlToDrawable(id) {
                bindDrawable(ivPreview, it)
            }
        }
    }

    private fun bindDrawable(view: AppCompatImageView, drawable: Drawable?) {
        // A null drawable leaves the view as it is.
        if (drawable == null) {
            return
        }
        imageHelper.caclulate(
            itemWidth, itemHeight, drawable, view
        )

        view.setImageDrawable(drawable)
    }
}
