/*
 * Sets per-item offsets so that grid cells share a fixed spacing evenly. The cell index along the
 * span axis is the adapter position modulo spanCount, which holds only while every item occupies
 * one span. With isFrameSpacing the outer edges also get spacing; otherwise only the gaps between
 * cells do. The horizontal branch mirrors the vertical one, with left and right swapped for top
 * and bottom.
 */
package com.branoto.base.recyclerViewUtlis.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 表格布局Decoration
 * @param orientation 方向默认Vertical
 * @param spanCount 每行多少个，多少列
 * @param spacing 间距
 * @param isFrameSpacing 是否边框也添加间距，如果添加则四周都会添加间距
 */
class GridItemDecoration(
    private val orientation: Int = RecyclerView.VERTICAL,
    private val spanCount: Int,
    private val spacing: Int,
    private val isFrameSpacing: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount//列

        when (orientation) {
            //垂直排列情况下
            RecyclerView.VERTICAL -> {
                //实现四周添加间距情况
                if (isFrameSpacing) {
                    // With spacing 30 and spanCount 3, columns 0, 1 and 2 get left/right 30/10,
                    // 20/20 and 10/30, so each inner gap adds up to 30 and both edges get 30.
                    outRect.left = spacing - column * spacing / spanCount
                    outRect.right = (column + 1) * spacing / spanCount
                    //第一行上方添加间距
                    if (position < spanCount)
                        outRect.top = spacing
                    outRect.bottom = spacing
                } else {
                    // With spacing 30 and spanCount 3, columns 0, 1 and 2 get left/right 0/20,
                    // 10/10 and 20/0, so the outer edges get nothing and each inner gap is still
                    // 30.
                    outRect.left = column * spacing / spanCount
                    outRect.right = spacing - (column + 1) * spacing / spanCount
                    //第一行上的都不添加
                    if (position > spanCount - 1) {
                        // Only top offsets separate rows here, so the space between rows is
                        // `spacing` and the first row touches the top edge.
                        outRect.top = spacing
                    }
                }
            }
            //水平排列情况下
            else -> {
                //实现四周添加间距情况
                if (isFrameSpacing) {
                    // Here position % spanCount is the row inside each column, and the same split
                    // as the vertical frame case runs along the vertical axis.
                    outRect.top = spacing - column * spacing / spanCount
                    outRect.bottom = (column + 1) * spacing / spanCount
                    //第一行左方添加间距
                    if (position < spanCount) {
                        outRect.left = spacing
                    }
                    outRect.right = spacing
                } else {
                    outRect.top = column * spacing / spanCount
                    outRect.bottom = spacing - (column + 1) * spacing / spanCount
                    // Columns after the first get left spacing, so the first column touches the
                    // left edge.
                    if (position > spanCount - 1) {
                        outRect.left = spacing
                    }
                }
            }
        }
    }
}
