/*
 * Binds each Fm item and gives its image a random height, which produces uneven, staggered tiles.
 * The height is drawn again on every bind, so a tile can change size when it is rebound.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.base.utils.DisplayUtil
import com.branoto.zyydt.bean.Fm
import com.branoto.zyydt.databinding.ItemFmBinding

class FmAdapter : BaseDateModelAdapter<Fm, ItemFmBinding>() {
    override fun getViewBinding(parent: ViewGroup): ItemFmBinding {
        val b = ItemFmBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return b
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemFmBinding>, position: Int, bean: Fm) {
        holder.b.bean = bean
        val lp = holder.b.imageView.layoutParams
        // The height lies between 150dp and 150dp plus a quarter of the screen width; for example,
        // with 150dp = 450px and a 1080px screen, it is 450 to 720px.
        lp.height = randomNum(DisplayUtil.dp2px(150f), DisplayUtil.dp2px(150f) + DisplayUtil.screenWidth / 2/2)
        holder.b.imageView.layoutParams = lp
    }

    private fun randomNum(start: Int, end: Int): Int {
        // Math.random() is in [0, 1), so scaling it by (end + 1 − start) and truncating gives 0 to
        // end − start, which makes both bounds reachable.
        return (Math.random() * (end + 1 -start)).toInt() + start
    }
}
