/*
 * Builds the guide page's try-out chat from question example beans: a top prompt card, left
 * messages with ivAiAvatar, right user messages, and a fallback layout for any other type.
 * onCreateViewHolder picks the layout by type, and convert casts the binding to the matching class
 * and fills it. addTipViews expands each bean's tips into rows with a copy icon.
 */
package com.garsafen.chat.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixrivio.base.expand.setMargin
import com.ixrivio.base.utils.DrawableUtils
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.view.rounded.RoundedLinearLayout
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.R
import com.garsafen.chat.bean.QuesExampleBean
import com.garsafen.chat.databinding.ItemTryOutLeftMessageBinding
import com.garsafen.chat.databinding.ItemTryOutRightMessageBinding
import com.garsafen.chat.databinding.ItemTryOutTopMessageBinding
import com.garsafen.chat.extend.copyContentToClipBoard

/*
* 导流页面体验适配器
* */
class GuideTryOutAdapter : BaseMultiItemQuickAdapter<QuesExampleBean, BaseDataBindingHolder<ViewDataBinding>>(arrayListOf()) {

    var msgClickListener: ((message: String) -> Unit)? = null

    init {
        addChildClickViewIds(R.id.tv_go_wx)
    }

    /**
     * Rebuilds llTips from scratch for each bind. The copy icon on each row both reports the text
     * to msgClickListener and copies it to the clipboard.
     */
    private fun addTipViews(llTips: LinearLayout, tips: List<String>?) {
        // removeAllViews keeps rebinds from stacking rows, and leaves a recycled row without the
        // tips of its previous item when the new one has none.
        llTips.removeAllViews()
        if (!tips.isNullOrEmpty()) {
            tips.forEachIndexed { index, s ->
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_try_out_message_copy, null)
                val ll_container = itemView.findViewById<RoundedLinearLayout>(R.id.ll_container)
                val tv_message = itemView.findViewById<TextView>(R.id.tv_message)
                val iv_copy = itemView.findViewById<ImageView>(R.id.iv_copy)

                ll_container.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                tv_message.text = s
                iv_copy.setOnClickListener {
                    msgClickListener?.invoke(s)
                    context.copyContentToClipBoard(s, true)
                }
                // Background by position: the first tip takes the first color, the second tip the
                // second, and every later tip shares the third. For example, four tips give colors
                // 1, 2, 3, 3.
                when (index) {
                    0 -> {
                        itemView.setBackgroundColor(0xFFFFF4E3.toInt())
                    }
                    1 -> {
                        itemView.setBackgroundColor(0xFFF8EFFF.toInt())
                    }
                    else -> {
                        itemView.setBackgroundColor(0xFFF3FAF2.toInt())
                    }
                }
                llTips.addView(itemView)
                // Every row after the first gets an 8dp top gap. It is set after addView, when the
                // row already holds layout params from llTips.
                if (index > 0) {
                    itemView.setMargin(top = dp2px(8))
                }
            }
        }
    }

    /**
     * Each cast must match the layout chosen for the same type in onCreateViewHolder. Any
     * exception, such as a failed cast, is dropped, and the row stays as far as it got.
     */
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: QuesExampleBean) {
        try {
            when (item.itemType) {
                QuesExampleBean.RIGHT_ONE_MESSAGE -> {
                    (holder.dataBinding as ItemTryOutRightMessageBinding).apply {
                        // The user avatar follows the gender in GlobalConfig, while the left
                        // message shows the opposite one.
                        ivUserAvatar.setImageResource(if (GlobalConfig.isMale()) R.mipmap.icon_experience_male else R.mipmap.icon_experience_female)
                        tvUserMessage.text = item.title
                    }
                }

                QuesExampleBean.TOP_MESSAGE -> {
                    (holder.dataBinding as ItemTryOutTopMessageBinding).apply {
                        tvMessageTitle.text = item.title
                        // A null prompt falls back to the fixed default text, and the left message
                        // branch uses the same default.
                        tvMessagePrompt.text = item.prompt ?: "点击任意一个话术去粘贴，选择回复方式去试"
                        vwShape.background = DrawableUtils.gradientDrawable(intArrayOf(0xFFD6C9FF.toInt(), 0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt()), dp2px(20f).toFloat(), orientation = GradientDrawable.Orientation.TOP_BOTTOM)
                        addTipViews(llTips, item.tips)
                    }
                }

                QuesExampleBean.LEFT_ONE_MESSAGE -> {
                    (holder.dataBinding as ItemTryOutLeftMessageBinding).apply {
                        val resId = if (GlobalConfig.isMale()) R.mipmap.icon_experience_female else R.mipmap.icon_experience_male
                        ivAiAvatar.setImageResource(resId)
                        tvMessagePrompt.text = item.prompt ?: "点击任意一个话术去粘贴，选择回复方式去试"
                        vwShape.background = DrawableUtils.gradientDrawable(intArrayOf(0xFFD6C9FF.toInt(), 0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt()), dp2px(20f).toFloat(), orientation = GradientDrawable.Orientation.TOP_BOTTOM)
                        addTipViews(llTips, item.tips)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Any type other than the three known ones gets item_try_out_wx, which convert leaves
     * untouched.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ViewDataBinding> {
        val baseViewHolder: BaseDataBindingHolder<ViewDataBinding>
        when (viewType) {
            QuesExampleBean.LEFT_ONE_MESSAGE -> {
                baseViewHolder = BaseDataBindingHolder(parent.getItemView(R.layout.item_try_out_left_message))
            }

            QuesExampleBean.TOP_MESSAGE -> {
                baseViewHolder = BaseDataBindingHolder(parent.getItemView(R.layout.item_try_out_top_message))
            }

            QuesExampleBean.RIGHT_ONE_MESSAGE -> {
                baseViewHolder = BaseDataBindingHolder(parent.getItemView(R.layout.item_try_out_right_message))
            }
            else -> {
                baseViewHolder = BaseDataBindingHolder(parent.getItemView(R.layout.item_try_out_wx))
            }
        }
        // This override replaces the base creation path, so click wiring is called here. Without
        // it, item and child clicks, including tv_go_wx, would not reach the listeners.
        bindViewClickListener(baseViewHolder, viewType)
        return baseViewHolder
    }
}
