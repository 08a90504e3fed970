/*
 * Binds each CategoryInfoBean into a data-bound card with avatar, name, use count and prompt, plus
 * a status icon that depends on the item's isExist flag and on VIP state. A binding is attached
 * when each holder is created, and both convert and the payload bind look it up again. The payload
 * bind refreshes only the status icon.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.expand.setMargin
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.databinding.ItemHomeHotCharacterBinding

class HomeHotCharacterAdapter : BaseQuickAdapter<CategoryInfoBean, BaseViewHolder>(R.layout.item_home_hot_character) {

    val firstMarginLeft: Int = dp2px(16)

    val marginRight: Int = dp2px(10)

    init {
        addChildClickViewIds(R.id.iv_status)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the generated binding here so that getBinding in convert and in
        // onBindViewHolder can find it. Without it they get null and skip binding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CategoryInfoBean) {
        val binding = DataBindingUtil.getBinding<ItemHomeHotCharacterBinding>(holder.itemView) ?: return
        item.avatar?.let {
            if (it.isNotBlank()) {
                GlideUtils.loadImageView(context, it, binding.ivAvatar)
            }
        }
        binding.tvName.text = "#${item.name}"
        binding.tvUseCount.text = item.useCount()
        binding.tvDesc.text = item.prompt
        // The plain add icon needs either an item flagged VIP or a VIP user. For example, isExist
        // 1, item isVip 0 and a non-VIP user give the need-VIP icon. isExist 0 gives the added
        // icon whatever the VIP state.
        val isVip = item.isVip != 0 || GlobalConfig.isVip()
        if (item.isExist == 0) {
            binding.ivStatus.setImageResource(R.mipmap.icon_ct_item_added)
        } else {
            binding.ivStatus.setImageResource(if (isVip.not()) R.mipmap.icon_ct_item_add_need_vip else R.mipmap.icon_ct_item_add)
        }
        binding.vwAvatarBg.setBackgroundColor(if (GlobalConfig.gender == "男") 0XFFD2FCFC.toInt() else 0XFFFFEBFC.toInt())
        // Both branches set the left margin because holders are recycled. A view first bound at
        // position 0 would otherwise keep its 16dp inset at other positions.
        if (holder.layoutPosition == 0) {
            holder.itemView.setMargin(left = firstMarginLeft, right = marginRight)
        } else {
            holder.itemView.setMargin(left = 0, right = marginRight)
        }
        binding.executePendingBindings()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // Only payload updates go further. The first payload must be a CategoryInfoBean, or the
        // cast throws, and it is used in place of the list item.
        if (data.isEmpty() || payloads.isEmpty()) return
        val binding = DataBindingUtil.getBinding<ItemHomeHotCharacterBinding>(holder.itemView) ?: return
        val item = payloads[0] as CategoryInfoBean
        val isVip = item.isVip != 0 || GlobalConfig.isVip()
        if (item.isExist == 0) {
            binding.ivStatus.setImageResource(R.mipmap.icon_ct_item_added)
        } else {
            binding.ivStatus.setImageResource(if (isVip.not()) R.mipmap.icon_ct_item_add_need_vip else R.mipmap.icon_ct_item_add)
        }
        binding.executePendingBindings()
    }
}
