/*
 * Shows the feedback attachment grid with two row kinds chosen by itemType. Type 1 rows show a
 * picked image loaded through GlideUtils, and type 0 rows use a separate holder layout. Taps on
 * the delete icon go through the adapter's child-click mechanism. Partial refreshes that carry a
 * payload take a lighter rebind path, and they fall back to a full bind if that path throws.
 */
package com.garsafen.chat.ui.feedback

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.glide.GlideUtils
import com.garsafen.chat.R
import com.garsafen.chat.databinding.AdapterFeecbackImageBinding

class FeedbackUploadAdapter(data:MutableList<FeedbackUploadBean>) :
    BaseMultiItemQuickAdapter<FeedbackUploadBean, BaseViewHolder>(data), LoadMoreModule {
    init {
        // Type 0 rows get no work in convert, so their content comes entirely from the layout.
        addItemType(0, R.layout.adapter_feecback_holder)
        addItemType(1, R.layout.adapter_feecback_image)
        // This registers the delete icon so taps on it reach the adapter's child click listener
        // rather than the row click.
        addChildClickViewIds(R.id.iv_del)
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Without a payload, the full bind runs and reaches convert.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Any exception here, such as a payload that is not a FeedbackUploadBean, falls back
            // to a full rebind.
            try {
                DataBindingUtil.getBinding<AdapterFeecbackImageBinding>(holder.itemView)?.let { binding ->
                    val bean = payloads[0] as FeedbackUploadBean
                    binding.executePendingBindings()
                }
            }catch (e:Exception){
                //局部刷新失败时整体重新绑定
                onBindViewHolder(holder, position)
            }
        }
    }
    override fun convert(holder: BaseViewHolder, item: FeedbackUploadBean) {
        when (item.itemType) {
            1 -> {
                DataBindingUtil.bind<AdapterFeecbackImageBinding>(holder.itemView)?.let { binding ->
                    if (!item.imagePath.isNullOrEmpty()) {
                        GlideUtils.loadImageView(context, item.imagePath!!, binding.ivImg)
                    }
                    binding.executePendingBindings()
                }
            }
        }
    }
}
