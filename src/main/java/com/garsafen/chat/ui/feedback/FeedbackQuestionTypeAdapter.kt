/*
 * Renders the feedback question-category chips as a selectable list. Each row shows the category
 * text and swaps its text and background colours based on the item's isSelected flag. The adapter
 * never changes that flag, so whoever handles taps must update isSelected and notify the adapter
 * to restyle rows.
 */
package com.garsafen.chat.ui.feedback

import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.databinding.AdapterFeecbackQuestionTypeBinding

class FeedbackQuestionTypeAdapter(data:MutableList<FeedbackConfigBean.FeedbackCategoryTabBean>) :
    BaseQuickAdapter<FeedbackConfigBean.FeedbackCategoryTabBean, BaseViewHolder>(R.layout.adapter_feecback_question_type,data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FeedbackConfigBean.FeedbackCategoryTabBean) {
        // If the item view is not a data-binding layout, bind returns null and the row is left
        // untouched.
        DataBindingUtil.bind<AdapterFeecbackQuestionTypeBinding>(holder.itemView)?.let { binding ->
            binding.tvQuestionType.text = item.category
            // Both branches set both colours, so a recycled row never keeps the previous item's
            // styling.
            if(item.isSelected){
                binding.tvQuestionType.setTextColor(Color.WHITE)
                binding.tvQuestionType.setBackgroundColor(Color.BLACK)
            }else{
                binding.tvQuestionType.setTextColor(Color.BLACK)
                binding.tvQuestionType.setBackgroundColor(Color.WHITE)
            }

            // This applies the binding now instead of on the next frame, so the new colours show
            // immediately.
            binding.executePendingBindings()
        }
    }
}
