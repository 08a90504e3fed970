/*
 * Shows guide example messages as a two-sided chat, with avatar resources and message text bound
 * per row. A binding is attached to each row view when its holder is created, and convert only
 * looks it up and fills it, using the layout that matches the item type.
 */
package com.garsafen.chat.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.expand.setMargin
import com.garsafen.chat.R
import com.garsafen.chat.bean.GuideExampleBean
import com.garsafen.chat.databinding.ItemGuideExperienceLeftBinding
import com.garsafen.chat.databinding.ItemGuideExperienceRightBinding

class GuideExperienceAdapter : BaseMultiItemQuickAdapter<GuideExampleBean, BaseViewHolder>(arrayListOf()) {
    init {
        // itemType picks the layout: 0 gives the left layout and 1 the right, and convert branches
        // on the same two values.
        addItemType(0, R.layout.item_guide_experience_left)
        addItemType(1, R.layout.item_guide_experience_right)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: GuideExampleBean) {
        try {
            // The first row gets a top margin of 36 as well as the bottom margin of 36 that every
            // row gets. If setting a margin fails, the error is printed and binding still goes on.
            if (holder.layoutPosition == 0) {
                holder.itemView.setMargin(top = 36, bottom = 36)
            } else {
                holder.itemView.setMargin(bottom = 36)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        when (item.itemType) {
            0 -> {
                // getBinding returns null if no binding was attached to the view, and then the row
                // stays unfilled.
                val dataBinding = DataBindingUtil.getBinding<ItemGuideExperienceLeftBinding>(holder.itemView)
                dataBinding?.apply {
                    ivAiAvatar.setImageResource(item.avatarResId)
                    tvMessage.text = item.message
                }
            }

            1 -> {
                val dataBinding = DataBindingUtil.getBinding<ItemGuideExperienceRightBinding>(holder.itemView)
                dataBinding?.apply {
                    ivAiAvatar.setImageResource(item.avatarResId)
                    tvMessage.text = item.message
                }
            }
        }
    }
}
