/*
 * Fills item_search_hot_list rows from SearchRankBean items.
 */
package com.garsafen.chat.ui.course.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.SearchRankBean

/**
 * The course hot list: the rank from 1 and the title.
 */
class SearchHotListAdapter(data: MutableList<SearchRankBean>) :
    BaseQuickAdapter<SearchRankBean, BaseViewHolder>(R.layout.item_search_hot_list, data) {

    override fun convert(holder: BaseViewHolder, item: SearchRankBean) {
        // layoutPosition counts from 0, so row 0 shows "1" and row 4 shows "5".
        holder.setText(R.id.tv_position, (holder.layoutPosition + 1).toString())
        // A null title shows as empty text.
        holder.setText(R.id.tv_name, item.title)
    }
}
