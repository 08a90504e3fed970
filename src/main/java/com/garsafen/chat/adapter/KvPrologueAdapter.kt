/*
 * Renders each CategoryInfoBean as a white tile in the prologue grid. While the item's isLoading
 * flag is set, the name is swapped for a PAG loading view. KvPrologueVpAdapter sets that flag and
 * calls notifyItemChanged to redraw one tile.
 */
package com.garsafen.chat.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.view.rounded.RoundedRelativeLayout
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.utils.PAGUtil
import org.libpag.PAGView

class KvPrologueAdapter(list: MutableList<CategoryInfoBean>) : //第二个参数为数据源
    BaseQuickAdapter<CategoryInfoBean, BaseViewHolder>(
    R.layout.item_keyboard_view, list
    ) {

    override fun convert(holder: BaseViewHolder, item: CategoryInfoBean) {
        val tvKeyName = holder.getView<TextView>(R.id.tv_key_name)
        val rlLoading = holder.getView<PAGView>(R.id.pag_loading)
        val rlContainer = holder.getView<RoundedRelativeLayout>(R.id.rl_container)

        val layoutParams = rlContainer.layoutParams as RecyclerView.LayoutParams
        rlContainer.layoutParams = layoutParams

        rlContainer.setBackgroundColor(Color.WHITE)
        tvKeyName.text = item.name
        // Both branches set visibility and call PAGUtil because recycled tiles can arrive in
        // either state. The non-loading branch passes the view to PAGUtil.clean, so a reused tile
        // does not keep the previous loading view.
        if (item.isLoading) {
            rlLoading.visibility = View.VISIBLE
            PAGUtil.loading(rlLoading)
            tvKeyName.visibility = View.GONE
        } else {
            rlLoading.visibility = View.GONE
            PAGUtil.clean(rlLoading)
            tvKeyName.visibility = View.VISIBLE
        }
    }
}
