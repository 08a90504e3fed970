/*
 * Binds keyboard info beans into item_keyboard_view in a compact form. Each bind first shrinks the
 * container, corner radius, emoji and text, then shows the name, and loads the emoji only when its
 * value is present.
 */
package com.garsafen.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.view.rounded.RoundedRelativeLayout
import com.garsafen.chat.R
import com.garsafen.chat.bean.KeyboardInfoBean

class DialogDiscountAdapter(list: MutableList<KeyboardInfoBean>) :
    BaseQuickAdapter<KeyboardInfoBean, BaseViewHolder>(R.layout.item_keyboard_view, list) {

    override fun convert(holder: BaseViewHolder, item: KeyboardInfoBean) {
        val rlContainer = holder.getView<RoundedRelativeLayout>(R.id.rl_container)
        val tvKeyName = holder.getView<TextView>(R.id.tv_key_name)
        val ivEmoji = holder.getView<ImageView>(R.id.iv_emoji)

        // Sizes are reapplied on every bind, so each row here gets a 32dp height, 8dp corners, a
        // 12dp emoji and 12sp text, whatever the layout file sets.
        rlContainer.layoutParams.height = dp2px(32)
        rlContainer.setRoundedRadius(dp2px(8f).toFloat())
        val params = ivEmoji.layoutParams
        params.width = dp2px(12)
        params.height = dp2px(12)

        tvKeyName.textSize = 12f

        tvKeyName.text = item.name
        val emojiUrl = item.emoji
        // A null or empty emoji hides the emoji view and ends binding after the name, and
        // the !! below relies on this check.
        if (isNullOrEmpty(emojiUrl)) {
            ivEmoji.visibility = View.GONE
            return
        }
        ivEmoji.visibility = View.VISIBLE
        GlideUtils.loadImageView(context, emojiUrl!!, ivEmoji)
    }
}
