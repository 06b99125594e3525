/*
 * Feeds a banner carousel from a list of strings, which may be null by default. Each page inflates
 * an ItemBannerImgBinding inside a BaseDataHolder, and binding a page only passes that page's
 * string to setItem.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.holder.BaseDataHolder
import com.branoto.zyydt.databinding.ItemBannerImgBinding

class BannerAdapter(list: List<String>? = null) :
    com.youth.banner.adapter.BannerAdapter<String, BaseDataHolder<ItemBannerImgBinding>>(list) {

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataHolder<ItemBannerImgBinding> {
        // attachToRoot is false because the banner's pager adds the page view to parent itself.
        val binding =
                ItemBannerImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseDataHolder(binding)
    }

    override fun onBindView(
        holder: BaseDataHolder<ItemBannerImgBinding>,
        data: String,
        position: Int,
        size: Int
    ) {
        holder.b.setItem(data)
    }

}
