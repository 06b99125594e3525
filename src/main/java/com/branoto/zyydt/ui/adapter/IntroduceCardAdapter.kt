/*
 * Binds IntroduceCard beans to cards with a title and HTML content whose images load over HTTP.
 * When isMore is set, the content starts clipped to four lines and a footer toggles it to full
 * height, swapping its label and arrow. That expanded state lives only in the view, so a rebind
 * clips the card again.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.IntroduceCard
import com.branoto.zyydt.databinding.ItemIntroduceCardBinding
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class IntroduceCardAdapter :
    BaseDateModelAdapter<IntroduceCard, ItemIntroduceCardBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemIntroduceCardBinding =
        ItemIntroduceCardBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun onBindViewHolder(holder: BaseViewHolder<ItemIntroduceCardBinding>, position: Int, bean: IntroduceCard) {
        // Reset first because the holder may be recycled from an isMore card; once the footer is
        // hidden, a listener left from that earlier binding cannot receive clicks.
        holder.b.textViewContent.maxLines = Int.MAX_VALUE
        holder.b.linearLayoutMore.visibility = View.GONE

        if (bean.isMore) {
            holder.b.linearLayoutMore.visibility = View.VISIBLE
            holder.b.textViewContent.maxLines = 4
            holder.b.textViewMore.text = "展开全部"
            holder.b.imageViewMore.rotation = 270f

            holder.b.linearLayoutMore.setOnClickListener {
                // The current maxLines is the toggle's only state, with 4 meaning clipped, so this
                // check must use the same count as the collapsed branches.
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

        holder.b.textViewTitle.text = bean.title
        holder.b.textViewContent.setHtml(bean.content.toString(), HtmlHttpImageGetter(holder.b.textViewContent))

        // 设置链接点击事件
        holder.b.textViewContent.setOnClickATagListener { _: View?, spannedText: String?, href: String? ->
            // 在这里可以覆盖默认活动，或者返回true来处理它
            true
        }
    }
}
