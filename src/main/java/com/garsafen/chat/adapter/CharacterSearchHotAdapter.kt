/*
 * Binds the hot-search list of characters, each row showing a 1-based rank, a name, an optional
 * "new" or "hot" label and rank-dependent styling. The first three positions get bold italic
 * numbers in distinct colours and a special background; every later row shares one style. The
 * binding is created once per holder and fetched in convert, and taps on the status icon go to the
 * owner's child click listener.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.databinding.ItemCharacterSearchHotBinding

class CharacterSearchHotAdapter(val items: MutableList<CategoryInfoBean>) :
    BaseQuickAdapter<CategoryInfoBean, BaseViewHolder>(R.layout.item_character_search_hot, items) {

    init {
        addChildClickViewIds(R.id.iv_status)
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int,
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemCharacterSearchHotBinding>(viewHolder.itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder,
        item: CategoryInfoBean,
    ) {
        val binding: ItemCharacterSearchHotBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.let {
            // Ranks are 1-based, so layoutPosition 0 shows "1".
            binding.tvPosition.text = (holder.layoutPosition + 1).toString()
            binding.tvName.text = item.name

            // The label is hidden only when isHot and isNew are both nonzero. Otherwise isHot 0
            // selects the new icon even if isNew is also zero, and any other case shows the hot
            // icon. Example: isHot 1 with isNew 0 shows the hot icon.
            if (item.isHot != 0 && item.isNew != 0) {
                binding.ivLabel.visibility = View.GONE
            } else {
                binding.ivLabel.visibility = View.VISIBLE
                if (item.isHot == 0) {
                    binding.ivLabel.setImageResource(R.mipmap.icon_ct_label_new)
                } else {
                    binding.ivLabel.setImageResource(R.mipmap.icon_ct_label_hot)
                }
            }

            // Every branch sets the typeface, colour and background together, so no row keeps
            // styling from another position.
            when (holder.layoutPosition) {
                // Positions 0 to 2 share the bold italic style and the top-three background and
                // differ only in number colour.
                0 -> {
                    binding.tvPosition.setTypeface(null, Typeface.BOLD_ITALIC)
                    binding.tvPosition.setTextColor(Color.parseColor("#FFFF2F2F"))
                    binding.llContainer.setBackgroundResource(R.drawable.bg_character_search_hot_item_top_three)
                }
                1 -> {
                    binding.tvPosition.setTypeface(null, Typeface.BOLD_ITALIC)
                    binding.tvPosition.setTextColor(Color.parseColor("#FFF8611B"))
                    binding.llContainer.setBackgroundResource(R.drawable.bg_character_search_hot_item_top_three)
                }
                2 -> {
                    binding.tvPosition.setTypeface(null, Typeface.BOLD_ITALIC)
                    binding.tvPosition.setTextColor(Color.parseColor("#FFFF9B2F"))
                    binding.llContainer.setBackgroundResource(R.drawable.bg_character_search_hot_item_top_three)
                }
                else -> {
                    // Rows from position 3 on use plain bold, one shared colour and the ordinary
                    // background.
                    binding.tvPosition.setTypeface(null, Typeface.BOLD)
                    binding.tvPosition.setTextColor(Color.parseColor("#FF999999"))
                    binding.llContainer.setBackgroundResource(R.drawable.bg_character_search_hot_item)
                }
            }
            // Pushes pending binding changes to the views immediately rather than waiting for the
            // next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Each position gets its own view type, so holders are only reused for the same position and
     * the styling above always matches the row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
