/*
 * Shows the input method's current candidate words in a RecyclerView, reading the count and items
 * straight from the shared DecodingInfo rather than from a list of its own. The theme text colour
 * is read once at construction and the text size is cached by initTextSize. Each view holder
 * applies both when it is created, so a new size reaches only holders created after initTextSize
 * runs again. Clicks are forwarded with the bound position to itemClickListener.
 */
package com.valmetia.imemodule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.emoji2.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import com.valmetia.imemodule.R
import com.valmetia.imemodule.callback.OnRecyclerItemClickListener
import com.valmetia.imemodule.data.theme.ThemeManager
import com.valmetia.imemodule.service.DecodingInfo
import com.valmetia.imemodule.singleton.EnvironmentSingleton
import com.valmetia.imemodule.utils.DevicesUtils
import com.valmetia.inputmethod.core.CandidateListItem

/**
 * 候选词列表适配器
 */
class CandidatesAdapter(context: Context?) :
    RecyclerView.Adapter<CandidatesAdapter.SymbolHolder>() {
    private val keyTextColor: Int
    private val inflater: LayoutInflater
    private var textSize = 0
    var itemClickListener: OnRecyclerItemClickListener? = null


    init {
        inflater = LayoutInflater.from(context)
        keyTextColor = ThemeManager.activeTheme.keyTextColor
        initTextSize()
    }

    override fun getItemCount(): Int {
        // The count comes from DecodingInfo, so the adapter must be notified after DecodingInfo
        // changes for the list to match it.
        return DecodingInfo.candidateSize
    }

    /**
     * Re-reads the size from EnvironmentSingleton; holders that already exist keep their old size.
     */
    fun initTextSize() {
        textSize = EnvironmentSingleton.instance.candidateTextSize
    }

    fun setOnItemClickLitener(mOnItemClickLitener: OnRecyclerItemClickListener?) {
        this.itemClickListener = mOnItemClickLitener
    }

    override fun onBindViewHolder(holder: SymbolHolder, position: Int) {
        // A failed cast or an out-of-range index is only printed, leaving the holder with its
        // previous text and click listener; the click lambda captures the position at bind time.
        try {
            // 设置数据
            (DecodingInfo.candidates[position] as CandidateListItem).let { holder.textView.text = it.text }
            // 设置点击事件
            holder.textView.setOnClickListener { view -> itemClickListener?.onItemClick(this, view, position) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymbolHolder {
        val view = inflater.inflate(
            R.layout.sdk_item_recyclerview_candidates,
            parent,
            false
        )
        return SymbolHolder(view)
    }

    inner class SymbolHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var textView: EmojiTextView

        init {
            textView = view.findViewById(R.id.gv_item)
            textView.setTextColor(keyTextColor)
            // textSize is converted with px2dip and passed to setTextSize, whose one-argument form
            // takes the value as sp.
            textView.setTextSize(DevicesUtils.px2dip(textSize))
        }
    }
}
