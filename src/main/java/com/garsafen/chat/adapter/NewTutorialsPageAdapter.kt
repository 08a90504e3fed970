/*
 * Binds tutorial cards from TutorialsViewPageBean into the item_new_tutorials layout through data
 * binding. Each cover is sized to a fixed column width by the item's own aspect ratio. A binding
 * is attached when each holder is created, and convert fetches it again to fill the title, counts,
 * like icon and the recommend and video flags. When position 0 is bound and the entrance given to
 * setEntrance is "tab_course", newbieCallBack receives that item view, so setEntrance and
 * newbieCallBack need to be set before data is bound.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.getScreenWidth
import com.ixrivio.base.utils.glide.GlideUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.TutorialsViewPageBean
import com.garsafen.chat.databinding.ItemNewTutorialsBinding

class NewTutorialsPageAdapter : BaseQuickAdapter<TutorialsViewPageBean, BaseViewHolder>(R.layout.item_new_tutorials) {

    /**
     * Half of the screen width after 32dp and 9dp are taken off; a 1080px screen at density 3
     * gives (1080 - 96 - 27) / 2 = 478px.
     */
    private var imageWidth: Int = (getScreenWidth() - dp2px(32) - dp2px(9)) / 2

    private var firstItem = false
    var newbieCallBack: ((view: View, value: Int) -> Unit)? = null
    private fun invokeNewbieCallBack(targetView: View) {
        val entranceValue = entrance
        // Fires with value 0 only for the "tab_course" entrance; a null entrance never matches.
        if ("tab_course" == entranceValue) {
            newbieCallBack?.invoke(targetView, 0)
        }
    }
    // is alive
    private var alive: Boolean = false

    fun setAlive(isAlive: Boolean) {
        alive = isAlive
    }

    init {
        addChildClickViewIds(R.id.ll_like)
    }

    /**
     * 授课来源
     */
    private var entrance: String? = null

    fun setEntrance(entrance: String) {
        this.entrance = entrance
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TutorialsViewPageBean) {
        val binding: ItemNewTutorialsBinding = DataBindingUtil.bind(holder.itemView) ?: return

        val title = item.title
        val isRecommend = item.isRecommend == 0
        binding.isRecommend = isRecommend
        binding.tvTitle.text = title
        binding.tvBrowseCount.text = item.browseDesc()
        binding.tvLikeCount.text = item.likeCountDes()

        val cover = item.cover
        if (!TextUtils.isEmpty(cover)) {
            val layoutParams = binding.ivImg.layoutParams as ConstraintLayout.LayoutParams
            val width = item.width
            val height = item.height

            var realWidth = width
            var realHeight = height
            // A zero width or height falls back to a 500x800 ratio, which also keeps the division
            // below from dividing by zero.
            if (realWidth == 0 || realHeight == 0) {
                realWidth = 500
                realHeight = 800
            }

            // Keeps the cover's aspect ratio at the fixed width; with the fallback, 478 * 800 /
            // 500 gives 764px in integer math.
            layoutParams.height = imageWidth * realHeight / realWidth
            if (isRecommend) {
                layoutParams.leftMargin = dp2px(5)
                layoutParams.topMargin = dp2px(3)
            } else {
                layoutParams.leftMargin = 0
                layoutParams.topMargin = 0
            }
            binding.ivImg.layoutParams = layoutParams

            GlideUtils.loadImageView(context, cover, binding.ivImg)

        }

        val hasLike = item.hasLike
        binding.ivLike.setImageResource(
            if (hasLike) R.mipmap.icon_course_item_like else R.mipmap.icon_course_item_dislike
        )

        binding.isVideo = "video" == item.urlType
        binding.executePendingBindings()

        // 第一个
        if (holder.layoutPosition == 0) {
            firstItem = true
            // Runs on every rebind of position 0, so the callback can fire more than once.
            invokeNewbieCallBack(holder.itemView)
        }
    }


    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
