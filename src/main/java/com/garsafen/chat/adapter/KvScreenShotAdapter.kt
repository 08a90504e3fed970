/*
 * Lists strings in cards and marks the selected position with a 1.5 dp border and its own
 * background colour, while the other cards get Color.WHITE and no border.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.view.rounded.RoundedFrameLayout
import com.garsafen.chat.R

/**
 * 智能润色适配器
 */
class KvScreenShotAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_keyboard_polish, list) {

    /**
     * It starts at 0, so the first item is marked before any selection is made.
     */
    private var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        val rlContainer = holder.getView<RoundedFrameLayout>(R.id.rl_container)
        holder.setText(R.id.tv_content, item)
        if (selectedPosition == holder.layoutPosition) {
            rlContainer.setBorder(R.color.white, Color.parseColor("#FF9B5FFF"), dp2px(1.5F))
            rlContainer.setBackgroundColor(Color.parseColor("#FFF9F4FF"))
        } else {
            rlContainer.setBorder(R.color.white, null, 0F)
            rlContainer.setBackgroundColor(Color.WHITE)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifySelectedPositionChanged(position: Int) {
        this.selectedPosition = position
        // Every row is rebound so both the old and the new selected cards are redrawn.
        this.notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        // This only stores the value; nothing is redrawn until the caller refreshes the list.
        this.selectedPosition = position
    }
}
