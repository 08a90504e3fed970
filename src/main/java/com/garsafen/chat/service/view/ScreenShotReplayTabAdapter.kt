/*
 * Binds each ScreenShotCategoryBean to one tab of the tab_custom_kb_screen_shot layout and picks
 * one of two looks. Items flagged isAddType show only a bold 18sp name with the icon hidden. All
 * other items show a regular 14sp name and, when emoji holds non-blank text, an icon loaded
 * through GlideUtils.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.glide.GlideUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.ScreenShotCategoryBean

class ScreenShotReplayTabAdapter : BaseQuickAdapter<ScreenShotCategoryBean, BaseViewHolder>(R.layout.tab_custom_kb_screen_shot) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ScreenShotCategoryBean) {
        val view: ImageView = holder.getView<ImageView>(R.id.iv_emoji)
        val tvName: TextView = holder.getView<TextView>(R.id.tv_name)
        // Each branch sets visibility, typeface and size itself, because a recycled holder keeps
        // what the previous item left. Without this an add-type tab could inherit a visible icon
        // or 14sp text.
        if (item.isAddType) {
            tvName.text = item.name
            view.visibility = View.GONE
            tvName.typeface = Typeface.DEFAULT_BOLD
            tvName.textSize = 18f
        } else {
            tvName.text = item.name.toString()
            tvName.typeface = Typeface.DEFAULT
            tvName.textSize = 14f
            val emoji = item.emoji
            // isNullOrBlank covers null, empty and whitespace-only values, so all of these hide
            // the icon instead of starting a load.
            if (!emoji.isNullOrBlank()) {
                view.visibility = View.VISIBLE
                GlideUtils.loadImageView(context, emoji, view)
            } else {
                view.visibility = View.GONE
            }
        }
    }
}
