/*
 * Shows trait categories as rows with a name and an optional emoji image loaded with Glide. Each
 * CategoryInfoBean's isSelect holds the selection: a selected bean is dimmed to 30% alpha, and its
 * index is recorded in selectedPosition. Clicks go to OnItemClickListener with the adapter
 * position and the list index. Callers change isSelect and notify the adapter themselves.
 */
package com.garsafen.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.view.rounded.RoundedRelativeLayout
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryInfoBean

class TraitAdapter(
    private val context: Context,
    private val traits: List<CategoryInfoBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Updated only during binding, so it holds the index of the last selected bean that was bound,
     * not necessarily the only one.
     */
    var selectedPosition: Int = 0
    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return traits.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TraitHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_personal_setting_tv, parent, false)
        return TraitHolder(view)
    }

    override fun onBindViewHolder(traitHolder: RecyclerView.ViewHolder, position: Int) {
        // Because getItemCount equals traits.size, position is always below the size, and index
        // equals position.
        val index = position % traits.size
        val dataBean = traits[index]
        val holder = traitHolder as TraitHolder
        holder.itemView.tag = position
        val traitBean = traits[0]
        // 如果是初始化时 那默认选中第一个
        if (position == 0 && traitBean.isSelect && index == 0){
            dataBean.isSelect = true
        }

        holder.tvTrait.text = dataBean.name
        val emoji = dataBean.emoji
        if (isNullOrEmpty(emoji)) {
            holder.ivEmoji.visibility = View.GONE
        } else {
            holder.ivEmoji.visibility = View.VISIBLE
            GlideUtils.loadImageView(context, emoji!!, holder.ivEmoji)
        }

        if (dataBean.isSelect) {
            selectedPosition = index
            holder.ivEmoji.alpha = 0.3f
            holder.tvTrait.alpha = 0.3f
        } else {
            holder.ivEmoji.alpha = 1f
            holder.tvTrait.alpha = 1f
        }

        holder.rlContainer.setBackgroundResource(R.drawable.bg_trait_unselect)

        // The listener is captured at bind time, so a listener set later only reaches rows bound
        // after that point.
        if (itemClickListener != null) {
            with(holder) {
                holder.itemView.setOnClickListener {
                    itemClickListener!!.onItemClick(position, index, dataBean)
                }
            }
        }
    }

    inner class TraitHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTrait: TextView
        var ivEmoji: ImageView
        var rlContainer: RoundedRelativeLayout

        init {
            tvTrait = view.findViewById(R.id.tv_personal_setting)
            ivEmoji = view.findViewById(R.id.iv_emoji)
            rlContainer = view.findViewById(R.id.rl_container)
        }
    }

    interface OnItemClickListener {
        /**
         * Both indices are the same value here, because index equals position.
         */
        fun onItemClick(oldPosition: Int, newPosition: Int, item: CategoryInfoBean)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }
}
