/*
 * Sets spacing offsets for a list laid out in a single column or row. When its value is set, the
 * cross axis gets the same spacing on both sides of every item. On the main axis, isFrameSpacing
 * gives the first item a leading gap and every item a trailing gap; otherwise every item except
 * the last gets a trailing gap. A null spacing leaves that axis at zero, and no offsets are set
 * while the RecyclerView has no adapter. Any orientation other than VERTICAL takes the horizontal
 * branch.
 */
package com.branoto.base.recyclerViewUtlis.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 间距Decoration
 * @param orientation 分割线方向
 * @param topOrBottomSpacing 设置列表上下的间距
 * @param leftOrRightSpacing 设置列表左右的间距
 * @param isFrameSpacing 列表四周是否添加间距
 */
class LinearItemDecoration(
    private val orientation: Int,
    private val topOrBottomSpacing: Int? = null,
    private val leftOrRightSpacing: Int? = null,
    private val isFrameSpacing: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Null when no adapter is attached, which skips every offset below.
        val itemCount = parent.adapter?.itemCount

        //垂直排列情况下
        when (orientation) {
            RecyclerView.VERTICAL -> {
                if (itemCount != null) {
                    //副方向左右两侧都添加间距
                    leftOrRightSpacing?.apply {
                        // The same value on left and right indents every item equally from both
                        // sides.
                        outRect.left = this
                        outRect.right = this
                    }
                    //实现四周添加间距情况
                    if (isFrameSpacing) {
                        topOrBottomSpacing?.apply {
                            //第一个添加上下方向，其余的值添加下方间距
                            if (position == 0) {
                                outRect.top = this
                                outRect.bottom = this
                            } else {
                                outRect.bottom = this
                            }
                        }
                    } else {
                        //私有方向仅添加底部，最后一个元素不添加底部
                        topOrBottomSpacing?.apply {
                            // With three items at 16, positions 0 and 1 get a bottom of 16 and
                            // position 2 gets none, so spacing appears only between items.
                            if (position != itemCount - 1) {
                                outRect.bottom = this
                            }
                        }
                    }
                }
            }
            else -> {
                if (itemCount != null) {
                    topOrBottomSpacing?.apply {
                        // In the horizontal branch the cross axis is vertical, so top and bottom
                        // each get the full spacing.
                        outRect.top = this
                        outRect.bottom = this
                    }
                    if (isFrameSpacing) {
                        leftOrRightSpacing?.apply {
                            //第一个添加左右方向，其余的值添加右方间距
                            if (position == 0) {
                                outRect.left = this
                                outRect.right = this
                            } else {
                                outRect.right = this
                            }
                        }
                    } else {
                        //私有方向仅添加右方，最后一个元素不添加右方
                        leftOrRightSpacing?.apply {
                            if (position != itemCount - 1) {
                                // Only the last item lacks a right gap, so the row ends flush with
                                // the right edge.
                                outRect.right = this
                            }
                        }
                    }
                }
            }
        }
    }
}
