/*
 * Binds character ranking rows, each showing a rank number, avatar, name, usage count and status
 * icon. The binding is created once per holder in onItemViewHolderCreated and fetched in convert.
 * Taps on the status icon go to the owner's child click listener.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.databinding.ItemCharacterRankBinding

/**
 * The items list is exposed as a property and is also handed to the base adapter as its data.
 */
class CharacterRankAdapter(val items: MutableList<CategoryInfoBean>) :
    BaseQuickAdapter<CategoryInfoBean, BaseViewHolder>(R.layout.item_character_rank, items) {
    init {
        addChildClickViewIds(R.id.iv_status)
    }
    override fun onItemViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int,
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemCharacterRankBinding>(viewHolder.itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder,
        item: CategoryInfoBean,
    ) {
        val binding: ItemCharacterRankBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.let {
            // The displayed rank is offset by 4, so layoutPosition 0 shows "4" and 5 shows "9".
            val position = holder.layoutPosition + 4
            binding.tvPosition.text = position.toString()
            // An empty or null avatar skips loading, which also keeps the !! below from ever
            // seeing null.
            if(!TextUtils.isEmpty(item.avatar)){
                GlideUtils.loadImageView(context, item.avatar!!, binding.ivPersonal)
            }
            binding.tvName.text = item.name
            binding.tvUseCount.text = "${item.useCount()}人使用"
            val isVip = GlobalConfig.isVip
            val needVip = item.isVip == 0 && !isVip
            // Example: isExist 0 always shows the added icon; otherwise an item with isVip 0 seen
            // by a non-VIP user gets the need-VIP add icon, and any other case gets the plain add
            // icon.
            if(item.isExist == 0) {
                binding.ivStatus.setImageResource(R.mipmap.icon_ct_item_added)
            } else {
                binding.ivStatus.setImageResource(if(needVip) R.mipmap.icon_ct_item_add_need_vip else R.mipmap.icon_ct_item_add)
            }
            // Picks one of two fixed ARGB backgrounds based on GlobalConfig.isMale.
            binding.vwAvatarBg.setBackgroundColor(if(GlobalConfig.isMale) 0xFFD2FCFC.toInt() else 0xFFFFEBFC.toInt())
            binding.executePendingBindings()
        }
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
