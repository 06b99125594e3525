/*
 * Shows at most one placeholder row (empty, error or loading) in a RecyclerView, and `state`
 * chooses which one. Assigning `state` clears the loading flag and refreshes every row. Assigning
 * `onLoadingListener` switches to the loading state. When the loading row is bound as the last
 * item and no request is pending, the adapter sets `loading` and posts `onLoading` to the main
 * looper 10 ms later. Tapping the error row moves back to loading if a listener exists. Grid and
 * staggered layouts give that last row the full width while a state is active.
 */
package com.branoto.base.recyclerViewUtlis.adapter

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.branoto.base.R
import com.branoto.base.recyclerViewUtlis.holder.BaseHolder
import com.branoto.base.recyclerViewUtlis.listener.OnLoadingListener

/**
 * 可切换状态的Adapter
 */
open class CenterStateAdapter : BaseAdapter<BaseHolder>() {

    /**
     * The three non-zero codes are negative and double as view types, since getItemViewType
     * returns `state` unchanged.
     */
    companion object {
        const val TYPE_STATELESS = 0 //无状态
        const val TYPE_CENTER_EMPTY = -1 //居中显示空页面
        const val TYPE_CENTER_ERROR = -2 //居中显示错误页面
        const val TYPE_CENTER_LOADING = -3 //居中显示加载页面
    }

    /**
     * Every assignment, even of the same value, resets `loading` and refreshes all rows, so a
     * fresh loading row can call onLoading again.
     */
    var state = TYPE_STATELESS
        @JvmName("state") set(value) {//set时状态发生更新
            field = value
            loading = false
            notifyChanged(value)
        }

    /**
     * The four named states can change the item count between 0 and 1 or swap the view type, so
     * the whole set is refreshed. Any other value also refreshes the whole set, since the previous
     * state may have had no rows.
     */
    fun notifyChanged(state: Int) {
        when (state) {
            TYPE_STATELESS -> {//无状态
                notifyDataSetChanged()
            }
            TYPE_CENTER_EMPTY -> {
                notifyDataSetChanged()
            }
            TYPE_CENTER_ERROR -> {
                notifyDataSetChanged()
            }
            TYPE_CENTER_LOADING -> {
                notifyDataSetChanged()
            }
            else -> {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 正在加载中，防止重复加载
     */
    protected var loading = false

    /**
     * True from the moment onLoading is posted until the next assignment to `state` clears it.
     */
    fun isLoading() = loading

    var onLoadingListener: OnLoadingListener? = null
        /**
         * Assigning any listener, including null, moves to the loading state, so the loading row
         * is bound again and can reach the new listener.
         */
        @JvmName("onLoadingListener") set(value) {//更新监听时调转回加载页
            field = value
            state = TYPE_CENTER_LOADING
        }

    /**
     * These setters go through the property setters, so they cause the same refresh and side
     * effects.
     */
    fun setState(state: Int) { this.state = state }

    fun setOnLoadingListener(listener: OnLoadingListener?) { onLoadingListener = listener }

    /**
     * Every position reports the current state, so all rows share one view type, and getItemCount
     * allows at most one row.
     */
    override fun getItemViewType(position: Int): Int {
        return state
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        when (viewType) {
            TYPE_CENTER_EMPTY -> return getCenterEmptyHolder(parent)
            TYPE_CENTER_ERROR -> return getCenterErrorHolder(parent)
            TYPE_CENTER_LOADING -> return getCenterLoadingHolder(parent)
        }
        // Reached for any view type other than the three placeholder codes; with TYPE_STATELESS
        // getItemCount returns 0, so this class never requests a holder.
        throw Exception("onCreateViewHolder null")
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        Log.i("CenterStateAdapter", "onBindViewHolder" + getItemViewType(position))
        //错误页面被点击时，回调加载页
        if (getItemViewType(position) == TYPE_CENTER_ERROR) {
            // The handler does nothing while onLoadingListener is null; otherwise the state change
            // refreshes the list and shows the loading row in place of the error row.
            holder.itemView.setOnClickListener {
                if (onLoadingListener == null)
                    return@setOnClickListener
                state = TYPE_CENTER_LOADING
            }
        }
        if (getItemViewType(position) == TYPE_CENTER_LOADING) {
            // Without a listener the loading row only displays and never requests data.
            val listener = onLoadingListener ?: return
            val layoutManager = recyclerView?.adapter
            //加载页item滑动到底端时触发加载更多
            if (layoutManager != null && holder.layoutPosition + 1 == layoutManager.itemCount && !loading)
                if (state == TYPE_CENTER_LOADING) {
                    loading = true
                    val handler = Handler(Looper.getMainLooper())
                    // Posting runs the callback after this bind returns, outside the current
                    // layout pass, so a listener that changes `state` does not notify the adapter
                    // mid-layout.
                    handler.postDelayed({//延迟执行
                        listener.onLoading()
                    }, 10)
                    Log.i("CenterStateAdapter", "onLoading")
                }
        }
    }

    override fun getItemCount(): Int {
        when (state) {
            // Any other value, including codes not named in the companion, yields exactly one row.
            TYPE_STATELESS -> return 0
        }
        return 1
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Replaces any lookup already set on the grid; while a state is active the last
            // position takes every span (with spanCount 3, the placeholder is 3 wide), and every
            // other position is 1 wide.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    //表格布局最后一项占满一行
                    val adapter = recyclerView.adapter
                    if (adapter != null) {
                        if (position == adapter.itemCount - 1
                            && state != TYPE_STATELESS
                        ) {
                            return layoutManager.spanCount
                        }
                    }
                    return 1
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = recyclerView?.layoutManager
        // Staggered grids have no span lookup, so the last row is marked full span when its view
        // attaches; the cast relies on that layout manager supplying its own LayoutParams.
        if (layoutParams is StaggeredGridLayoutManager) {
            //瀑布流底部
            if (recyclerView != null && recyclerView?.adapter != null) {
                if (holder.layoutPosition == recyclerView!!.adapter!!.itemCount - 1 && state != TYPE_STATELESS) {
                    val params = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    params.isFullSpan = true
                }
            }
        }
    }

    /**
     * 空页面
     */
    protected open fun getCenterEmptyHolder(parent: ViewGroup): BaseHolder {
        // Passing the parent supplies layout params, and attachToRoot false leaves adding the view
        // to RecyclerView.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_center_empty, parent, false)
        return BaseHolder(root)
    }

    /**
     * 错误页面
     */
    protected open fun getCenterErrorHolder(parent: ViewGroup): BaseHolder {
        // The click behaviour of this layout is set in onBindViewHolder, not here.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_center_error, parent, false)
        return BaseHolder(root)
    }

    /**
     * 加载页面
     */
    protected open fun getCenterLoadingHolder(parent: ViewGroup): BaseHolder {
        // Binding this layout at the last position is what triggers onLoading.
        val root =
            LayoutInflater.from(context).inflate(R.layout.layout_center_loading, parent, false)
        return BaseHolder(root)
    }
}
