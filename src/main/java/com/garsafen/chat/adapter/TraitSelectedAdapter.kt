/*
 * Shows the chosen traits as a list of names. The first three rows each get their own background
 * drawable.
 */
package com.garsafen.chat.adapter

import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryInfoBean

/**
 * FileName: TraitSelectedAdapter
 * Description: 已选特点列表适配器
 */
class TraitSelectedAdapter :
    BaseQuickAdapter<CategoryInfoBean, BaseViewHolder>(R.layout.item_trait_selected) {

    override fun convert(holder: BaseViewHolder, item: CategoryInfoBean) {
        try {
            val container = holder.getView<FrameLayout>(R.id.fl_container)
            holder.setText(R.id.tv_name, item.name)

            // Rows at position 3 or later keep whatever background the layout or a recycled view
            // already had.
            when (holder.layoutPosition) {
                0 -> container.setBackgroundResource(R.drawable.bg_trait_selected1)
                1 -> container.setBackgroundResource(R.drawable.bg_trait_selected2)
                2 -> container.setBackgroundResource(R.drawable.bg_trait_selected3)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
