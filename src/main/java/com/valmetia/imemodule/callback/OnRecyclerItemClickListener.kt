/*
 * A tap on a list item, with its adapter, item view and position.
 */
package com.valmetia.imemodule.callback

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun interface OnRecyclerItemClickListener {
    fun onItemClick(adapter: RecyclerView.Adapter<*>?, view: View?, position: Int)
}
