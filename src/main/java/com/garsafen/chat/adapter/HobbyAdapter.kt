/*
 * Shows category beans as tags with a name and an optional emoji image loaded through Glide. The
 * emoji view is made visible only when the emoji text is non-empty.
 */
package com.garsafen.chat.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.view.rounded.RoundedRelativeLayout
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryInfoBean

class HobbyAdapter() :
    BaseQuickAdapter<CategoryInfoBean, BaseViewHolder>(R.layout.item_personal_setting_tv) {
    override fun convert(holder: BaseViewHolder, item: CategoryInfoBean) {
        val linTagContainer = holder.getView<RoundedRelativeLayout>(R.id.rl_container)
        val ivEmoji = holder.getView<ImageView>(R.id.iv_emoji)
        val tvName = holder.getView<TextView>(R.id.tv_personal_setting)
        tvName.text = item.name
        item.emoji?.apply {
            if (TextUtils.isEmpty(this)) return@apply
            GlideUtils.loadImageView(context, this, ivEmoji)
            ivEmoji.visibility = View.VISIBLE
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every row its own view type. Holders are therefore never
        // reused between positions, and each row keeps its own emoji state.
        return position
    }
}
