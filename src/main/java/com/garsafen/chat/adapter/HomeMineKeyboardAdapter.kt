/*
 * Binds each KeyboardInfoBean to a card with its name and an optional emoji image. Horizontal
 * margins are set by position so that the first and last cards get wider edge insets.
 */
package com.garsafen.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.expand.setMargin
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.glide.GlideUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.KeyboardInfoBean

class HomeMineKeyboardAdapter : BaseQuickAdapter<KeyboardInfoBean, BaseViewHolder>(R.layout.item_home_mine_keyboard) {

    /**
     * These are public and mutable, so callers can change them before binding. Each starts as a dp
     * value converted to pixels at construction.
     */
    var firstMarginLeft: Int = dp2px(16)
    var marginRight: Int = dp2px(19)
    var endMarginRight: Int = dp2px(30)

    override fun convert(holder: BaseViewHolder, item: KeyboardInfoBean) {
        val tvPersonalSetting = holder.getView<TextView>(R.id.tv_personal_setting)
        val ivEmoji = holder.getView<ImageView>(R.id.iv_emoji)
        tvPersonalSetting.text = item.name
        // The emoji view is only shown for a non-empty emoji. Otherwise it is hidden.
        ivEmoji.visibility = View.GONE
        item.emoji?.let {
            if (it.isNotEmpty()) {
                ivEmoji.visibility = View.VISIBLE
                GlideUtils.loadImageView(context, it, ivEmoji)
            }
        }
        // Position 0 is tested first, so a one-item list gets the first-item margins and not
        // endMarginRight. In a longer list, the last item gets 16dp left and 30dp right.
        if (holder.layoutPosition == 0) {
            holder.itemView.setMargin(left = firstMarginLeft, right = marginRight)
        } else if (holder.layoutPosition == data.size - 1) {
            holder.itemView.setMargin(left = firstMarginLeft, right = endMarginRight)
        } else {
            holder.itemView.setMargin(left = 0, right = marginRight)
        }
    }
}
