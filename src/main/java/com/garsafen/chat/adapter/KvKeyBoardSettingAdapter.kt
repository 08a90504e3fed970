/*
 * Fills each setting row from a caller-supplied KVSettingBean list with its name, hint and icon.
 */
package com.garsafen.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.KVSettingBean

class KvKeyBoardSettingAdapter(list: MutableList<KVSettingBean>) : //第二个参数为数据源
    BaseQuickAdapter<KVSettingBean, BaseViewHolder>(
        R.layout.item_keyboard_setting, list
    ) {
        override fun convert(holder: BaseViewHolder, item: KVSettingBean) {
            holder.setText(R.id.tv_name, item.name)
            // The icon resource is applied as the view's background, not as an image source.
            holder.setBackgroundResource(R.id.iv_icon, item.iconResId)
            holder.setText(R.id.tv_hint, item.hint)
        }


}
