/*
 * Feeds Headlines items into a banner, with each page showing one headline through its data-bound
 * layout.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.holder.BaseDataHolder
import com.branoto.zyydt.bean.Headlines
import com.branoto.zyydt.databinding.ItemHeadlinesBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * The list defaults to null and is passed to the banner base class unchanged, so data can be
 * supplied later.
 */
class HeadlinesAdapter(list: List<Headlines>? = null) : BannerAdapter<Headlines, BaseDataHolder<ItemHeadlinesBinding>>(list) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseDataHolder<ItemHeadlinesBinding> {
        val inflate = ItemHeadlinesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseDataHolder(inflate)
    }

    override fun onBindView(holder: BaseDataHolder<ItemHeadlinesBinding>, data: Headlines?, position: Int, size: Int) {
        // `data` is typed as nullable and is assigned as it comes, so the layout's binding
        // expressions must cope with a null item.
        holder.b.item = data
    }

}
