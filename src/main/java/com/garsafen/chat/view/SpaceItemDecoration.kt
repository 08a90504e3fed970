/*
 * Adds spacing around RecyclerView items for grid and staggered layouts. For
 * StaggeredGridLayoutManager it splits columnSpace by span index and adds no row spacing. For any
 * other manager it skips the first headNum items and shares columnSpace so that every column ends
 * up the same width. It also adds rowSpace above every row except the first, and globalMargin at
 * the outer edges.
 */
package com.garsafen.chat.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpaceItemDecoration : RecyclerView.ItemDecoration {
    var headNum = 0
    var columnSpace = 0
    var rowSpace = 0
    var spanCount = 0
    var globalMargin = 0

    /**
     * 当需要有头部view时候（吸附顶部的那种），使用这个构造
     * @param headNum 头部view的数量
     */
    constructor(headNum: Int, columnSpace: Int, spanCount: Int, rowSpace: Int, globalMargin: Int = 0) {
        this.headNum = headNum //如果顶部有一个吸顶，这里传1
        this.columnSpace = columnSpace
        this.spanCount = spanCount
        this.rowSpace = rowSpace
        this.globalMargin = globalMargin
    }

    /**
     * 当宽高为match_parent,并且每个item是等宽等高的时候，使用该构造
     *
     * @param columnSpace //列间距
     * @param spanCount   //列数
     * @param rowSpace    //行间距
     */
    constructor(columnSpace: Int, spanCount: Int, rowSpace: Int) {
        // This constructor leaves globalMargin at 0.
        headNum = 0
        this.columnSpace = columnSpace
        this.spanCount = spanCount
        this.rowSpace = rowSpace
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager is StaggeredGridLayoutManager) {
            val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
            val spanIndex = params?.spanIndex ?: 0
            // Example: spanCount 2 and columnSpace 20 give the first span 20 left and 10 right,
            // and the other span 10 left and 20 right, so the edges and the middle gap are both
            // 20.
            if (spanIndex % spanCount == 0) {
                outRect.left = columnSpace
                outRect.right = columnSpace / spanCount
            } else {
                outRect.left = columnSpace / spanCount
                outRect.right = columnSpace
            }
        } else {
            // Header items get a negative position and keep a zero offset.
            val position = parent.getChildLayoutPosition(view) - headNum
            if (position >= 0) {
                val column = position % spanCount
                // Example: spanCount 3 and columnSpace 30 give left/right of 0/20, 10/10 and 20/0,
                // so each item gives up 20 and each gap is 30.
                outRect.left = column * columnSpace / spanCount
                outRect.right = columnSpace - (column + 1) * columnSpace / spanCount
                if (position >= spanCount) {
                    outRect.top = rowSpace
                }
                // With spanCount 1 every item takes this branch, so only the left side gets
                // globalMargin.
                if (position % spanCount == 0) {
                    outRect.left = column * columnSpace / spanCount + globalMargin
                } else if (position % spanCount == spanCount - 1) {
                    outRect.right = columnSpace - (column + 1) * columnSpace / spanCount + globalMargin
                }
            }
        }
    }
}
