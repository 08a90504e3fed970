/*
 * Binds each KeyboardInfoBean into a grid cell that shows its name, an optional emoji image loaded
 * through GlideUtils, or a PAG loading animation while the bean's isLoading flag is set. Beans
 * with id -1 get a bold style and skip the loading and emoji logic. Binding the first cell hands
 * its view to guideShowListener.
 */
package com.garsafen.chat.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.utils.glide.GlideUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.utils.PAGUtil
import org.libpag.PAGView

class KvReplayAdapter(list: MutableList<KeyboardInfoBean>) :
    BaseQuickAdapter<KeyboardInfoBean, BaseViewHolder>(R.layout.item_keyboard_view, list) {
    var guideShowListener: ((View) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: KeyboardInfoBean) {
        val tvKey = holder.getView<TextView>(R.id.tv_key_name)
        val ivEmoji = holder.getView<ImageView>(R.id.iv_emoji)
        val pagLoading = holder.getView<PAGView>(R.id.pag_loading)
        tvKey.text = item.name
        // Returning early means the id -1 cell never shows the emoji or the loader, even on a
        // recycled holder that showed them before.
        if (item.id == -1) {
            ivEmoji.visibility = View.GONE
            tvKey.typeface = Typeface.DEFAULT_BOLD
            tvKey.textSize = 18F
            pagLoading.visibility = View.GONE
            PAGUtil.clean(pagLoading)
            return
        }
        if (item.isLoading) {
            pagLoading.visibility = View.VISIBLE
            PAGUtil.loading(pagLoading)
            ivEmoji.visibility = View.GONE
            tvKey.visibility = View.GONE
        } else {
            pagLoading.visibility = View.GONE
            PAGUtil.clean(pagLoading)

            ivEmoji.visibility = View.GONE
            tvKey.visibility = View.VISIBLE
            // The regular style is restored here because a holder may be reused after showing the
            // bold id -1 cell.
            tvKey.typeface = Typeface.DEFAULT
            tvKey.textSize = 14F
            val emoji = item.emoji
            if (!emoji.isNullOrEmpty()) {
                ivEmoji.visibility = View.VISIBLE
                GlideUtils.loadImageView(context, emoji!!, ivEmoji)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Super runs first so the cell content is bound before the listener sees the view; this
        // happens on every rebind of position 0, including notifyItemChanged.
        super.onBindViewHolder(holder, position)
        if (holder.layoutPosition == 0) {
            invokeGuideShowListener(holder.itemView)
        }
    }

    fun invokeGuideShowListener(view: View) {
        this.guideShowListener?.invoke(view)
    }
}
