/*
 * Builds each tutorial category card: the category title plus one hand-inflated child row per info
 * entry inside llQuestions. Each row's expanded state lives on its TutorialsInfoBean, so
 * updateExpandState restores it on every bind, onExpandClick flips it and redraws, and a title tap
 * routes through the expand icon's click. The footer link of a row opens TutorialsDetailActivity
 * with that bean, and its label reads video or text wording depending on whether the first video
 * entry has a non-blank URL.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.dp2px
import com.garsafen.chat.R
import com.garsafen.chat.bean.TutorialsBean
import com.garsafen.chat.bean.TutorialsInfoBean
import com.garsafen.chat.databinding.ItemTutorialsMainItemBinding
import com.garsafen.chat.databinding.ItemTutorialsMainItemChildBinding
import com.garsafen.chat.ui.tutorials.TutorialsDetailActivity

/**
 * Each TutorialsBean gets an item_tutorials_main_item card; the child rows are plain views added
 * by convert, not a nested adapter.
 */
class TutorialsNewAdapter :
    BaseQuickAdapter<TutorialsBean, BaseViewHolder>(R.layout.item_tutorials_main_item) {

    // 子项底部间距
    private val bottomMarginPx = dp2px(16)

    // 切换展开状态
    private fun onExpandClick(
        infoBean: TutorialsInfoBean,
        adapter: TutorialsNewAdapter,
        childViewBinding: ItemTutorialsMainItemChildBinding,
        view: View
    ) {
        // The flag is kept on the bean rather than the view, so it survives recycling: the next
        // convert reads it back through updateExpandState.
        infoBean.isExpand = !infoBean.isExpand
        adapter.updateExpandState(
            infoBean,
            childViewBinding.ivExpand,
            childViewBinding.tvDescription,
            childViewBinding.tvLookFull
        )
    }

    /**
     * Title taps reuse the expand icon's listener via performClick, so both triggers toggle the
     * same bean and redraw the same way.
     */
    private fun onTitleClick(
        childViewBinding: ItemTutorialsMainItemChildBinding,
        view: View
    ) {
        //模拟点击展开按钮
        childViewBinding.ivExpand.performClick()
    }

    // 查看完整图文教程，看视频教程
    private fun openDetail(
        childAdapter: TutorialsNewAdapter,
        infoBean: TutorialsInfoBean,
        view: View
    ) {
        TutorialsDetailActivity.start(childAdapter.context, infoBean)
    }

    /**
     * 更新展开/收起状态的 UI
     */
    fun updateExpandState(
        infoBean: TutorialsInfoBean,
        ivExpand: ImageView,
        tvDescription: TextView,
        tvLookFull: TextView
    ) {
        // Expanded shows the fold icon and the footer link, and shows the description only when
        // word has non-blank text; collapsed hides both text views. For example, an expanded entry
        // whose word is only spaces shows just the link.
        if (infoBean.isExpand) {
            // 展开状态
            ivExpand.setImageResource(R.mipmap.icon_tutorials_content_fold)
            if (!infoBean.word.isNullOrBlank()) {
                tvDescription.visibility = View.VISIBLE
            } else {
                tvDescription.visibility = View.GONE
            }
            tvLookFull.visibility = View.VISIBLE
        } else {
            // 收起状态
            ivExpand.setImageResource(R.mipmap.icon_tutorials_content_expand)
            tvDescription.visibility = View.GONE
            tvLookFull.visibility = View.GONE
        }
    }

    /**
     * Creates the data binding for the holder's root as soon as the holder is made, before any
     * convert call reaches it.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // 绑定 ViewHolder 的视图与 Binding 对象
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TutorialsBean) {
        val binding = DataBindingUtil.bind<ItemTutorialsMainItemBinding>(holder.itemView)
        binding?.let { itemBinding ->
            itemBinding.tvTitle.text = item.category
            // Holders are recycled, so rows added for a previous category must be cleared before
            // this category's rows are added.
            itemBinding.llQuestions.removeAllViews()
            // A null or empty info list leaves the container empty after the clear above, and
            // executePendingBindings is then not called.
            item.info?.let { infoList ->
                if (infoList.isNotEmpty()) {
                    // forEachIndexed supplies the index used for numbering, so index 0 is shown as
                    // 1.
                    infoList.forEachIndexed { index, infoItem ->
                        // 使用闭包访问外部的 adapter (this)
                        val childAdapter = this  // this 就是 TutorialsNewAdapter 实例
                        // Inflating with a null parent gives the row no layout params yet; addView
                        // below supplies LinearLayout defaults, which is why the later cast to
                        // LinearLayout.LayoutParams holds.
                        val childItemView =
                            View.inflate(context, R.layout.item_tutorials_main_item_child, null)
                        val childViewBinding =
                            DataBindingUtil.bind<ItemTutorialsMainItemChildBinding>(childItemView)
                        childViewBinding?.let { childBinding ->
                            // 初始化视图状态
                            updateExpandState(
                                infoItem,
                                childBinding.ivExpand,
                                childBinding.tvDescription,
                                childBinding.tvLookFull
                            )
                            // 展开按钮点击事件
                            childBinding.ivExpand.setOnClickListener {
                                onExpandClick(
                                    infoItem,
                                    childAdapter,
                                    childBinding,
                                    it
                                )
                            }
                            // 标题点击事件
                            childBinding.tvItemTitle.setOnClickListener {
                                onTitleClick(childBinding, it)
                            }

                          //默认“查看完整图文教程”
                            var hasVideo = false
                            // get(0) throws when the video collection is empty; the catch keeps
                            // hasVideo false, so such rows get the text-tutorial label.
                            try {
                                val videoUrl = infoItem.video?.get(0)?.videoUrl
                                hasVideo = videoUrl.isNullOrBlank().not()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if (hasVideo) {
                                childBinding.tvLookFull.text = "查看完整视频教程"
                            } else {
                                childBinding.tvLookFull.text = "查看完整图文教程"
                            }
                            // 查看完整结果
                            childBinding.tvLookFull.setOnClickListener {
                                openDetail(childAdapter, infoItem, it)
                            }
                            // 设置子项数据
                            childBinding.tvNum.setText("${index + 1}")
                            childBinding.tvItemTitle.text = infoItem.title
                            childBinding.tvDescription.text = infoItem.word
                            // 将子项添加到父布局中
                            itemBinding.llQuestions.addView(childItemView)
                            val layoutParams =
                                childItemView.layoutParams as LinearLayout.LayoutParams
                            // The margin can only be set after addView, once the parent has
                            // assigned params; reassigning them makes the row lay out again with
                            // the gap.
                            layoutParams.bottomMargin = bottomMarginPx
                            childItemView.layoutParams = layoutParams
                        }
                    }
                    // Flushes pending data-binding work on the category card now instead of on the
                    // next frame.
                    itemBinding.executePendingBindings()
                }
            }
        }
    }
}
