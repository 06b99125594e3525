/*
 * Extends CenterStateAdapter with bottom loading, error and empty rows, and requests the next page
 * when a loading row is bound as the last item of the RecyclerView's adapter. A tap on the bottom
 * error row sets the state back to bottom loading, so a later bind of that row can request data
 * again.
 */
package com.branoto.base.recyclerViewUtlis.adapter

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import com.branoto.base.R
import com.branoto.base.recyclerViewUtlis.holder.BaseHolder

/**
 * 底部状态适配器
 */
open class BottomStateAdapter : CenterStateAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return when (viewType) {
            TYPE_BOTTOM_LOADING -> {
                getBottomLoadingHolder(parent)
            }
            TYPE_BOTTOM_ERROR -> {
                getBottomErrorHolder(parent)
            }
            TYPE_BOTTOM_EMPTY -> {
                getBottomEmptyHolder(parent)
            }
            else -> {
                // View types not defined here come from the parent.
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        Log.i("BottomStateAdapter", "onBindViewHolder" + getItemViewType(position))
        if (getItemViewType(position) == TYPE_BOTTOM_ERROR) {
            holder.itemView.setOnClickListener {
                // With no loading listener set, the tap does nothing.
                if (onLoadingListener != null) {
                    state = TYPE_BOTTOM_LOADING
                }
            }
        }
        if (getItemViewType(position) == TYPE_CENTER_LOADING || getItemViewType(position) == TYPE_BOTTOM_LOADING) {
            onLoadingListener?.let { event ->
                recyclerView?.adapter?.let {
                    // Fires only for the final row of the outer adapter: with 20 items plus this
                    // footer, itemCount is 21 and the footer's layoutPosition is 20. The loading
                    // flag blocks repeat requests, and nothing in this class clears it.
                    if (holder.layoutPosition + 1 == it.itemCount && !loading && (state == TYPE_CENTER_LOADING || state == TYPE_BOTTOM_LOADING)) {
                        loading = true
                        //延迟10ms再回调加载
                        Handler(Looper.getMainLooper()).postDelayed({
                            event.onLoading()
                        }, 10)
                        Log.i("BottomStateAdapter", "onLoading")
                    }
                }
            }
        }
    }

    protected open fun getBottomEmptyHolder(parent: ViewGroup): BaseHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_bottom_empty, parent, false)
        return BaseHolder(view)
    }

    protected open fun getBottomErrorHolder(parent: ViewGroup): BaseHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_bottom_error, parent, false)
        return BaseHolder(view)
    }

    protected open fun getBottomLoadingHolder(parent: ViewGroup): BaseHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_bottom_loading, parent, false)
        return BaseHolder(view)
    }

    companion object {
        /**
         * Negative view-type values; onCreateViewHolder maps each one to its holder factory.
         */
        const val TYPE_BOTTOM_EMPTY = -4

        const val TYPE_BOTTOM_ERROR = -5

        const val TYPE_BOTTOM_LOADING = -6

    }

}
