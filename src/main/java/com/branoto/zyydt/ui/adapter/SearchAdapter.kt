/*
 * Shows search results grouped by category. Each outer row is one Search group with a heading and
 * a nested RecyclerView, filled by a fresh SearchContentAdapter picked by the group's type. The
 * nested adapter caps long lists at 11 rows and turns the last one into a "more" control that
 * expands the list in place. Each result opens the school, major or vocation screen matching its
 * type.
 */
package com.branoto.zyydt.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.Search
import com.branoto.zyydt.databinding.ItemSearchContentBinding
import com.branoto.zyydt.databinding.ItemSearchTitleBinding
import com.branoto.zyydt.ui.activity.MajorActivity
import com.branoto.zyydt.ui.activity.SchoolActivity
import com.branoto.zyydt.ui.activity.VocationActivity
import com.branoto.zyydt.utils.Navigation

/**
 * 搜索结果
 */
class SearchAdapter:BaseDateModelAdapter<Search, ItemSearchTitleBinding>() {
    override fun getViewBinding(parent: ViewGroup): ItemSearchTitleBinding {
        return ItemSearchTitleBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemSearchTitleBinding>,
        position: Int,
        bean: Search
    ) {
        holder.b.textView.text=bean.typeName
        val linearLayoutManager = LinearLayoutManager(context)
        holder.b.recyclerView.layoutManager =linearLayoutManager

        // A new inner adapter and layout manager are built on every bind, so expanded state is
        // lost when the outer row rebinds. Types other than "1", "2" and "3" get no refresh call.
        val tapAdapter=SearchContentAdapter(bean.type)
        when(bean.type){
            "1"->{
                tapAdapter.refresh(bean.universityList)
            }
            "2"->{
                tapAdapter.refresh(bean.specialList)
            }
            "3"->{
                tapAdapter.refresh(bean.occupationList)
            }
        }
        holder.b.recyclerView.adapter =tapAdapter
    }


    private class SearchContentAdapter(val type:String):BaseDateModelAdapter<Search.SearchContent, ItemSearchContentBinding>() {
        /**
         * Starts true, meaning collapsed; only the more row's click clears it, and nothing sets it
         * back.
         */
        var isMore = true;
        override fun getViewBinding(parent: ViewGroup): ItemSearchContentBinding {
            return ItemSearchContentBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemSearchContentBinding>,
            position: Int,
            bean: Search.SearchContent) {
            holder.b.textView.text=bean.name

            holder.b.textView.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("id",bean.id)
                bundle.putString("title",bean.name)
                when(type){
                    "1"->{
                        Navigation.startIsPerfectActivity(SchoolActivity::class.java,bundle)
                    }
                    "2"->{
                        Navigation.startIsPerfectActivity(MajorActivity::class.java,bundle)
                    }
                    "3"->{
                        Navigation.startIsPerfectActivity(VocationActivity::class.java,bundle)
                    }
                }
            }

            // Both visibilities are reset first, so a holder reused from the more row shows its
            // name again.
            holder.b.textView.visibility=View.VISIBLE
            holder.b.linearLayoutMore.visibility=View.GONE
            // While collapsed with at least 11 items, itemCount is 11, so this matches position 10
            // only. A 15-item list therefore shows 10 names plus the more row.
            if(isMore&&position==(itemCount-1)&&list.size>=11){
                holder.b.linearLayoutMore.visibility=View.VISIBLE
                holder.b.textView.visibility=View.GONE
            }
            holder.b.linearLayoutMore.setOnClickListener {
                isMore =false
                // After this, getItemCount returns the full size and position 10 rebinds as a
                // name.
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            // Exactly 11 items still show 10 names plus more, and all 11 after expanding. Under
            // 11, the full list is always returned.
            if(list.size>=11){
                return if(isMore)11 else super.getItemCount()
            }else{
                return super.getItemCount()
            }
        }
    }

}
