/*
 * Binds SelectingSubjects into rows that show the special name, first subject and second subject
 * on separate labels, plus a collection icon. Tapping the icon reports the view, row position and
 * bean to onImgClickListener. Nothing here changes isCollection, so the row shows a new state only
 * after the data changes and the row is bound again.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.base.recyclerViewUtlis.listener.OnClickListener
import com.branoto.zyydt.bean.SelectingSubjects
import com.branoto.zyydt.databinding.ItemSelectingSubjectsSchoolInfoBinding
import com.branoto.zyydt.utils.collectionPrimary

class SelectingSubjectsSchoolInfoAdapter :
    BaseDateModelAdapter<SelectingSubjects, ItemSelectingSubjectsSchoolInfoBinding>() {

    /**
     * While this is null, icon taps are ignored.
     */
    var onImgClickListener: OnClickListener<SelectingSubjects>? = null

    override fun getViewBinding(parent: ViewGroup): ItemSelectingSubjectsSchoolInfoBinding {
        return ItemSelectingSubjectsSchoolInfoBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemSelectingSubjectsSchoolInfoBinding>,
        position: Int,
        bean: SelectingSubjects,
    ) {
        holder.b.textView1.text = bean.special
        holder.b.textView2.text = "首选科目：${bean.firstSubject}"
        holder.b.textView3.text = "再选科目：${bean.secondSubject}"
        // Any non-zero isCollection is drawn as collected, and zero is drawn as not collected.
        holder.b.imageView.collectionPrimary(bean.isCollection != 0)
        holder.b.imageView.setOnClickListener {
            // The position is the one captured at bind time, so it refers to the row as it was
            // when bound.
            onImgClickListener?.onClick(it, position, bean)
        }
    }
}
