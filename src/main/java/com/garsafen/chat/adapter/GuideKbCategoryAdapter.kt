/*
 * Shows topic keyboard beans as selectable chips. A full bind sets the name, the optional emoji
 * and the selection look, while a payload bind redraws only the selection look. Selected chips get
 * a purple border with white text, and the others a white border with dark text.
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

/*
* 导流页面的话题列表适配器
* */
class GuideKbCategoryAdapter(list: MutableList<KeyboardInfoBean>) :
    BaseQuickAdapter<KeyboardInfoBean, BaseViewHolder>(R.layout.item_guide_keyboard_view, list) {

    private val cornerRadius = dp2px(6f).toFloat()

    override fun convert(holder: BaseViewHolder, item: KeyboardInfoBean) {
        val tvKeyName = holder.getView<TextView>(R.id.tv_key_name)
        val ivEmoji = holder.getView<ImageView>(R.id.iv_emoji)
        val rlContainer = holder.getView<RoundedRelativeLayout>(R.id.rl_container)

        tvKeyName.text = item.name
        // The emoji view starts hidden and the name visible on every bind, so a recycled holder keeps neither state.
        ivEmoji.visibility = View.GONE
        tvKeyName.visibility = View.VISIBLE

        // Only a non-null, non-empty emoji makes the image visible and starts the Glide load.
        item.emoji?.apply {
            if (isNullOrEmpty(this)) return@apply
            ivEmoji.visibility = View.VISIBLE
            GlideUtils.loadImageView(context, this, ivEmoji)
        }

        // isSelected is read on every full bind, so a recycled chip never keeps the previous
        // item's border or text color.
        if (item.isSelected) {
            rlContainer.setBorder(0xFFBC93FF.toInt(), null, null)
            tvKeyName.setTextColor(0xFFFFFFFF.toInt())
        } else {
            rlContainer.setBorder(0xFFFFFFFF.toInt(), null, null)
            tvKeyName.setTextColor(0xFF252525.toInt())
        }
    }

    /**
     * Runs for partial updates that carry a payload, so a selection change repaints the border and
     * text color without reloading the name or emoji. Its colors have to match the full convert
     * above. Errors are printed, and the row keeps its previous look.
     */
    override fun convert(holder: BaseViewHolder, item: KeyboardInfoBean, payloads: List<Any>) {
        try {
            val tvKeyName = holder.getView<TextView>(R.id.tv_key_name)
            val rlContainer = holder.getView<RoundedRelativeLayout>(R.id.rl_container)

            if (item.isSelected) {
                rlContainer.setBorder(0xFFBC93FF.toInt(), null, null)
                tvKeyName.setTextColor(0xFFFFFFFF.toInt())
            } else {
                rlContainer.setBorder(0xFFFFFFFF.toInt(), null, null)
                tvKeyName.setTextColor(0xFF252525.toInt())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
