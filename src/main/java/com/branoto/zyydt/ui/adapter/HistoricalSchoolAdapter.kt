/*
 * Shows a list of School items, with each row filled through data binding from a single `school`
 * variable.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.databinding.ItemHistoricalSchoolBinding

class HistoricalSchoolAdapter: BaseDateModelAdapter<School,ItemHistoricalSchoolBinding>() {
    override fun getViewBinding(parent: ViewGroup): ItemHistoricalSchoolBinding {
        val b = ItemHistoricalSchoolBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return b
    }

    /**
     * All field-to-view mapping happens in the item layout's binding expressions; this method only
     * hands the bean over.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<ItemHistoricalSchoolBinding>, position: Int, bean: School) {
        holder.b.school = bean
    }
}
