package com.valmetia.imemodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmetia.imemodule.adapter.CandidatesAdapter
import com.valmetia.imemodule.service.DecodingInfo

/**
 * The bar above the keys: the candidates while typed keys wait to be committed, else the tool
 * bar that the app adds.
 */
class CandidatesBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var onCandidateClick: ((Int) -> Unit)? = null
    private val adapter = CandidatesAdapter(context)
    private val candidateList = RecyclerView(context)
    private var toolBar: View? = null

    init {
        candidateList.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        candidateList.adapter = adapter
        candidateList.visibility = GONE
        adapter.setOnItemClickLitener { _, _, position -> onCandidateClick?.invoke(position) }
        addView(candidateList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** A tool bar added again, or a new one, takes the place of the last. */
    fun setToolBar(view: View) {
        toolBar?.let { removeView(it) }
        (view.parent as? ViewGroup)?.removeView(view)
        toolBar = view
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        showCandidates()
    }

    fun showCandidates() {
        val composing = DecodingInfo.candidateSize > 0
        candidateList.visibility = if (composing) VISIBLE else GONE
        toolBar?.visibility = if (composing) GONE else VISIBLE
        adapter.notifyDataSetChanged()
    }
}
