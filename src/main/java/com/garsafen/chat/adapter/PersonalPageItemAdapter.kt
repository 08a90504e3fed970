/*
 * Binds CategoryInfoBean entries from categoryList into item_personal cards showing avatar, name,
 * use count, prompt and an add-status icon. That icon depends on the item and on GlobalConfig's
 * VIP state. Binding position 0 records its view as the guide target, marks the guide eligible and
 * calls showGuide. showGuide reports that view to guideShowListener only once setAlive(true) has
 * been called, so calling showGuide after setAlive covers the case where binding came first. The
 * last one or two items get extra bottom spacing.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.expand.setMargin
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.databinding.ItemPersonalBinding
import com.garsafen.chat.ui.guide.NewbieAddCharacterView

class PersonalPageItemAdapter(private val categoryList: MutableList<CategoryInfoBean>) : BaseQuickAdapter<CategoryInfoBean, BaseViewHolder>(R.layout.item_personal, categoryList) {

    public var customCharacterView: AppCompatImageView? = null
    private var showOrder = false

    fun setShowOrder(showOrder: Boolean) {
        this.showOrder = showOrder
    }

    init {
        addChildClickViewIds(R.id.iv_status)
    }

    private val bottomMargin = dp2px(10)
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)

        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        // The adapter's context must be a FragmentActivity or this cast throws; each new holder
        // replaces the previously stored view.
        addCharacterView = NewbieAddCharacterView(context as FragmentActivity)
    }

    private var guideTargetView: View? = null

    // is alive
    private var alive = false

    fun setAlive(isAlive: Boolean) {
        alive = isAlive
    }

    fun showGuide() {
        // Returns without calling the listener until the adapter is alive, position 0 has been
        // bound and data is non-empty.
        if (!alive) {
            return
        }
        if (!guideEligible) {
            return
        }
        if (data.isEmpty()) {
            return
        }
        val itemView = data[0]
        this.guideShowListener?.invoke(guideTargetView)
    }

    var clickGuideItemListener: ((id: Int) -> Unit)? = null
    var guideShowListener: ((targetView: View?) -> Unit)? = null
    private var addCharacterView: NewbieAddCharacterView? = null
    private var guideEligible = false

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CategoryInfoBean) {
        // Reads categoryList by layout position instead of using item, so that list must stay in
        // the same order as the adapter's data.
        val categoryInfoBean = categoryList[holder.layoutPosition]
        val binding = DataBindingUtil.getBinding<ItemPersonalBinding>(holder.itemView)
        binding ?: return

        val url = categoryInfoBean.avatar
        if (!TextUtils.isEmpty(url)) {
            GlideUtils.loadImageView(context, url!!, binding.ivAvatar)
        }

        binding.tvName.text = "#${categoryInfoBean.name}"

        val useCount = categoryInfoBean.useCount()
        binding.tvUseCount.text = useCount

        binding.tvDesc.text = categoryInfoBean.prompt
        val globalConfig = GlobalConfig
        val isVip = globalConfig.isVip
        // An item whose isVip equals 0 needs VIP only when the user is not VIP.
        val isNeedVip = categoryInfoBean.isVip == 0 && !isVip
        // isExist equal to 0 shows the added icon whatever the VIP state.
        if (categoryInfoBean.isExist == 0) {
            binding.ivStatus.setImageResource(R.mipmap.icon_ct_item_added)
        } else {
            binding.ivStatus.setImageResource(if (isNeedVip) R.mipmap.icon_ct_item_add_need_vip else R.mipmap.icon_ct_item_add)
        }

        // The background colour is chosen by comparing GlobalConfig.gender with a fixed string.
        binding.vwAvatarBg.setBackgroundColor(if (globalConfig.gender == "男") -2949892 else -5124 )

        // With an even count the last two items get the bottom margin, and with an odd count only
        // the last one does: 6 items give positions 4 and 5, 5 items give position 4. Every other
        // item is set back to 0 because recycled holders keep their old margins.
        if (data.size % 2 == 0){
            if (holder.layoutPosition == data.size - 1 || holder.layoutPosition == data.size - 2) {
                holder.itemView.setMargin(0, 0, 0, bottomMargin)
            }else{
                holder.itemView.setMargin(0, 0, 0, 0)
            }
        }else{
            if(holder.layoutPosition == data.size - 1){
                holder.itemView.setMargin(0, 0, 0, bottomMargin)
            }else{
                holder.itemView.setMargin(0, 0, 0, 0)
            }
        }


        binding.executePendingBindings()

        // Re-runs the guide check each time position 0 is rebound.
        if (holder.layoutPosition == 0) {
            guideTargetView = holder.itemView
            guideEligible = true
            showGuide()
        }
    }
}
