/*
 * Shows a three-level expandable list: each VocationFilter row holds a nested list of
 * VocationFilterChild rows, which in turn hold VocationFilterChildChild rows. Every bind builds a
 * fresh inner adapter from the bean's child list and attaches it to the row's own RecyclerView
 * with a vertical LinearLayoutManager. The open or closed state of the two upper levels lives in
 * the bean's isOpen flag rather than in the view, so a recycled row is restored from the data on
 * each bind. Only the innermost rows navigate, opening VocationActivity with the leaf's id and
 * name.
 */
package com.branoto.zyydt.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.VocationFilter
import com.branoto.zyydt.bean.VocationFilterChild
import com.branoto.zyydt.bean.VocationFilterChildChild
import com.branoto.zyydt.databinding.ItemVocationFilterBinding
import com.branoto.zyydt.databinding.ItemVocationFilterChildBinding
import com.branoto.zyydt.databinding.ItemVocationFilterChildChildBinding
import com.branoto.zyydt.ui.activity.VocationActivity
import com.branoto.zyydt.utils.Navigation

class VocationFilterAdapter :
    BaseDateModelAdapter<VocationFilter, ItemVocationFilterBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemVocationFilterBinding {
        return ItemVocationFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemVocationFilterBinding>,
        position: Int,
        bean: VocationFilter
    ) {
        // A new child adapter is created on every bind, so the nested list reflects bean.child as
        // it is at bind time.
        val vocationListChildAdapter = VocationListChildAdapter().apply {
            refresh(bean.child)
        }
        holder.b.run {
            recyclerView.let {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = vocationListChildAdapter
            }
            textViewTitle.text = bean.name
            // The label is the size of bean.child followed by a fixed suffix; an empty list shows
            // 0.
            textViewNumber.text = "${bean.child.size}个大职业"
            // Rotation 270 marks an open row and 180 a closed one. The click toggle below uses the
            // same pairing, so both must change together.
            if (bean.isOpen) {
                imageView.rotation = 270f
                recyclerView.visibility = View.VISIBLE
            } else {
                imageView.rotation = 180f
                recyclerView.visibility = View.GONE
            }
            // Toggling updates the views directly and flips isOpen without notifying the adapter,
            // so the flag is what carries the state into the next bind of this item.
            linearLayout.setOnClickListener {
                if (bean.isOpen) {
                    imageView.rotation = 180f
                    recyclerView.visibility = View.GONE
                    bean.isOpen = false
                } else {
                    imageView.rotation = 270f
                    recyclerView.visibility = View.VISIBLE
                    bean.isOpen = true
                }
            }
        }
    }

    class VocationListChildAdapter :
        BaseDateModelAdapter<VocationFilterChild, ItemVocationFilterChildBinding>() {

        override fun getViewBinding(parent: ViewGroup): ItemVocationFilterChildBinding {
            return ItemVocationFilterChildBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }

        /**
         * Mirrors the top level one step down: each child row gets its own inner list of leaf rows
         * and the same isOpen-driven expand and collapse behaviour.
         */
        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemVocationFilterChildBinding>,
            position: Int,
            bean: VocationFilterChild
        ) {
            val vocationListChildChildAdapter = VocationListChildChildAdapter().apply {
                refresh(bean.child)
            }
            holder.b.run {
                recyclerView.let {
                    it.layoutManager = LinearLayoutManager(context)
                    it.adapter = vocationListChildChildAdapter
                }
                textViewTitle.text = bean.name
                textViewNumber.text = "${bean.child.size}个小职业"
                if (bean.isOpen) {
                    imageView.rotation = 270f
                    recyclerView.visibility = View.VISIBLE
                } else {
                    imageView.rotation = 180f
                    recyclerView.visibility = View.GONE
                }
                linearLayout.setOnClickListener {
                    if (bean.isOpen) {
                        imageView.rotation = 180f
                        recyclerView.visibility = View.GONE
                        bean.isOpen = false
                    } else {
                        imageView.rotation = 270f
                        recyclerView.visibility = View.VISIBLE
                        bean.isOpen = true
                    }
                }
            }
        }
    }

    class VocationListChildChildAdapter :
        BaseDateModelAdapter<VocationFilterChildChild, ItemVocationFilterChildChildBinding>() {

        override fun getViewBinding(parent: ViewGroup): ItemVocationFilterChildChildBinding {
            return ItemVocationFilterChildChildBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemVocationFilterChildChildBinding>,
            position: Int,
            bean: VocationFilterChildChild
        ) {
            holder.b.run {
                textViewTitle.text = bean.name
            }
            // Leaf rows send the same "id" and "title" extras as VocationAdapter, so
            // VocationActivity receives identical keys from either list.
            holder.itemView.setOnClickListener {
                val bundle = Bundle().apply {
                    putString("id", bean.id)
                    putString("title", bean.name)
                }
                Navigation.startIsPerfectActivity(VocationActivity::class.java, bundle)
            }
        }
    }
}
