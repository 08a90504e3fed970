/*
 * Lists tutorial channel beans in one row layout, writing each row's name through data binding. It
 * registers iv_delete_add as a child click target, so taps on that view reach the host's child
 * click listener.
 */
package com.garsafen.chat.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.TutorialsCategoryBean
import com.garsafen.chat.databinding.ItemDialogChannelRecyclerBinding

class DialogChannelRecyclerAdapter(var list: MutableList<TutorialsCategoryBean.TutorialChannelBean>) :
    BaseQuickAdapter<TutorialsCategoryBean.TutorialChannelBean, BaseViewHolder>(R.layout.item_dialog_channel_recycler, list) {

    init {
        addChildClickViewIds(R.id.iv_delete_add)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemDialogChannelRecyclerBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: TutorialsCategoryBean.TutorialChannelBean) {
        // bind returns the binding already attached in onItemViewHolderCreated rather than making
        // a new one. executePendingBindings then applies the new name at once instead of on the
        // next frame.
        val dataBinding = DataBindingUtil.bind<ItemDialogChannelRecyclerBinding>(holder.itemView)
        dataBinding?.apply {
            setName(item.name)
            executePendingBindings()
        }
    }
}
