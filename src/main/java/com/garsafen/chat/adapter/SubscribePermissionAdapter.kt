/*
 * Binds each permission row through data binding on the row's existing view, then loads the row's
 * icon into ivLogo with Glide.
 */
package com.garsafen.chat.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.glide.GlideUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.SubscribePermissionBean
import com.garsafen.chat.databinding.ItemSubscribePermissionBinding

/**
 * The VIP permissions on the subscribe page: an icon and a title each.
 */
class SubscribePermissionAdapter :
    BaseQuickAdapter<SubscribePermissionBean, BaseViewHolder>(R.layout.item_subscribe_permission) {

    override fun convert(holder: BaseViewHolder, item: SubscribePermissionBean) {
        // bind returns null when the view has no data-binding layout; the row is then left as it
        // is.
        val binding = DataBindingUtil.bind<ItemSubscribePermissionBinding>(holder.itemView) ?: return
        binding.bean = item
        // A null or blank icon url skips the Glide load.
        item.icon?.takeIf { it.isNotBlank() }?.let { GlideUtils.loadImageView(context, it, binding.ivLogo) }
        // The bean is applied now rather than on the next frame, so a reused row shows this item's
        // title immediately.
        binding.executePendingBindings()
    }
}
