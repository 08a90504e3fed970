/*
 * Binds SubscribeCommentBean items into item_subscribe_comment through data binding. Each bind
 * sets the bean on the binding and loads the avatar from icon when it is present. A binding is
 * attached at holder creation, and calling bind again in convert returns that same binding.
 */
package com.garsafen.chat.adapter

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.expand.setMargin
import com.ixrivio.base.utils.glide.GlideUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.SubscribeCommentBean
import com.garsafen.chat.databinding.ItemSubscribeCommentBinding

class SubscribeCommentAdapter :
    BaseQuickAdapter<SubscribeCommentBean, BaseViewHolder>(R.layout.item_subscribe_comment) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SubscribeCommentBean) {
        val binding: ItemSubscribeCommentBinding? = DataBindingUtil.bind(holder.itemView)

        // Only the first item gets a left margin of 48, while every item gets a right margin of
        // 30, and the margins are set again on each bind.
        if (holder.layoutPosition == 0) {
            holder.itemView.setMargin(left = 48, right = 30)
        } else {
            holder.itemView.setMargin(right = 30)
        }

        if (binding != null) {
            binding.bean = item
            val SubscribeCommentBean = item.icon
            // Skips loading when icon is null or empty, which is what the !! below relies on.
            if (!TextUtils.isEmpty(SubscribeCommentBean)) {
                GlideUtils.loadImageView(context, SubscribeCommentBean!!, binding.ivAvatar)
            }
        }

    }
}
