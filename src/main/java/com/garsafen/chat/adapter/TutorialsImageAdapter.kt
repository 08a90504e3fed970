/*
 * Shows tutorial images in a list through data binding. Each row loads the item's thumbnail with
 * GlideUtils, and a null or blank thumbnail leaves the image view untouched.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.glide.GlideUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.TutorialsInfoBean
import com.garsafen.chat.databinding.ItemTutorialsImageBinding

/**
 * FileName: TutorialsImageAdapter
 * Description: 教程图片列表的adapter
 */
class TutorialsImageAdapter : BaseQuickAdapter<TutorialsInfoBean.TutorialImageBean, BaseViewHolder> (
    R.layout.item_tutorials_image
) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binds at holder creation so convert can obtain the ItemTutorialsImageBinding for the
        // same view.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TutorialsInfoBean.TutorialImageBean) {
        DataBindingUtil.bind<ItemTutorialsImageBinding>(holder.itemView)?.let {
            item.thumbnail?.let { thumbnail->
                if (thumbnail.isNotBlank()) {
                    // 加载图片
                    it.ivImg.let { ivImg ->
                        GlideUtils.loadImageView(context, thumbnail,ivImg)
                    }
                }
            }
            // Applies any pending binding changes now rather than on the next frame, so the bound
            // row is current before it is drawn.
            it.executePendingBindings()
        }
    }
}
