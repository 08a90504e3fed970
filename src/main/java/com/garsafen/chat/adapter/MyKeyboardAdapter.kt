/*
 * Binds KeyboardInfoBean items into draggable rows through data binding, showing the name, an
 * optional emoji and a cut icon whose clicks arrive through the child-click listener. The row at
 * layout position 6 is passed to newbieGuideViewListener.
 */
package com.garsafen.chat.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.glide.GlideUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.databinding.ItemMyKeyboardBinding

class MyKeyboardAdapter(list: MutableList<KeyboardInfoBean>) :
    BaseQuickAdapter<KeyboardInfoBean, BaseViewHolder>(R.layout.item_my_keyboard, list),
    DraggableModule {

    var newbieGuideViewListener: ((View) -> Unit)? = null

    init {
        addChildClickViewIds(R.id.iv_cut)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // DataBindingUtil.bind returns the existing binding for a root that already has one, so
        // convert reuses the binding created here.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: KeyboardInfoBean) {
        val binding = DataBindingUtil.bind<ItemMyKeyboardBinding>(helper.itemView)
        binding?.let {
            it.ivCut.visibility = View.VISIBLE
            it.tvPersonalSetting.text = item.name
            // Clearing the image first keeps a recycled row from showing a previous item's emoji.
            it.ivEmoji.setImageResource(0)
            it.ivEmoji.visibility = View.GONE
            val emoji = item.emoji
            if (!emoji.isNullOrEmpty()) {
                it.ivEmoji.visibility = View.VISIBLE
                GlideUtils.loadImageView(this.context, emoji, it.ivEmoji)
            }
            it.executePendingBindings()
            if (helper.layoutPosition == 6) {
                // This runs on every bind of position 6, including rebinds after data changes.
                newbieGuideViewListener?.invoke(helper.itemView)
            }
        }
    }
}
