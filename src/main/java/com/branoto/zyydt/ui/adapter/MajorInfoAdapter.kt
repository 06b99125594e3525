/*
 * Renders a Major's detail sections, choosing what each row shows by its position rather than by
 * its bean. Row 0 is the introduction, rendered as HTML with HTTP images and clipped to four lines
 * behind an expand/collapse footer. Rows 1 to 3 show the direction, course and celebrity fields as
 * plain text, and the expanded state is held only in the view.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.Major
import com.branoto.zyydt.databinding.ItemMajorInfoBinding
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class MajorInfoAdapter : BaseDateModelAdapter<Major, ItemMajorInfoBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemMajorInfoBinding =
        ItemMajorInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: BaseViewHolder<ItemMajorInfoBinding>, position: Int, bean: Major) {

        // Reset for recycling so that only row 0 ends up clipped with a visible footer; other rows
        // show full text and hide the footer, whose old listener then cannot fire.
        holder.b.textViewContent.maxLines = Int.MAX_VALUE
        holder.b.linearLayoutMore.visibility = View.GONE
        if (position == 0) {
            holder.b.linearLayoutMore.visibility = View.VISIBLE
            holder.b.textViewContent.maxLines = 4
            holder.b.textViewMore.text = "展开全部"
            holder.b.imageViewMore.rotation = 270f
            holder.b.linearLayoutMore.setOnClickListener {
                // maxLines doubles as the toggle state, so this 4 must match the clipped count
                // used when binding and collapsing.
                if (holder.b.textViewContent.maxLines == 4) {
                    holder.b.textViewContent.maxLines = Int.MAX_VALUE
                    holder.b.textViewMore.text = "收起全部"
                    holder.b.imageViewMore.rotation = 90f
                } else {
                    holder.b.textViewContent.maxLines = 4
                    holder.b.textViewMore.text = "展开全部"
                    holder.b.imageViewMore.rotation = 270f
                }
            }
        }

        // Titles are fixed per position: 0 introduction, 1 graduate study direction, 2 courses
        // offered, 3 notable people.
        when (position) {
            0 -> {
                holder.b.textViewTitle.text = "专业简介"
                holder.b.textViewContent.setHtml(bean.content.toString(), HtmlHttpImageGetter(holder.b.textViewContent))

                // 设置链接点击事件
                holder.b.textViewContent.setOnClickATagListener { _: View?, spannedText: String?, href: String? ->
                    // 在这里可以覆盖默认活动，或者返回true来处理它
                    true
                }
            }
            1 -> {
                holder.b.textViewTitle.text = "考研方向"
                holder.b.textViewContent.text = bean.direction
            }
            2 -> {
                holder.b.textViewTitle.text = "开设课程"
                holder.b.textViewContent.text = bean.course
            }
            3 -> {
                holder.b.textViewTitle.text = "社会名人"
                holder.b.textViewContent.text = bean.celebrity
            }
        }
    }

}
