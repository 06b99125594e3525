/*
 * Binds items of type T through a subclass-supplied binding and keeps a sibling footer or center
 * state adapter inside the same ConcatAdapter in step with the data. refresh replaces the data and
 * loading appends a page; both first call change(), which compares the old list with the new one
 * to choose that adapter's state.
 */
package com.branoto.base.recyclerViewUtlis.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.base.recyclerViewUtlis.listener.OnClickListener
import com.branoto.base.recyclerViewUtlis.listener.OnLongClickListener

/**
 * 使用ViewBinding的基础适配器
 *
 * @param T 数据源
 * @param B ViewBinding
 */
abstract class BaseViewModelAdapter<T, B : ViewBinding>() :
    BaseAdapter<BaseViewHolder<B>>() {

    /**
     * 数据源
     */
    var list: MutableList<T> = mutableListOf()


    /**
     * 点击监听器
     */
    var onClickListener: OnClickListener<T>? = null
        /**
         * The JVM name stops this generated setter from clashing with the explicit
         * setOnClickListener function below, which has the same JVM signature.
         */
        @JvmName("onClickListener") set

    fun setOnClickListener(listener: OnClickListener<T>?) { onClickListener = listener }

    /**
     * 长按监听器
     */
    var onLongClickListener: OnLongClickListener<T>? = null
        @JvmName("onLongClickListener") set

    fun setOnLongClickListener(listener: OnLongClickListener<T>?) { onLongClickListener = listener }

    /**
     * 刷新需要重新设置数据
     * @param list MutableList<T>?
     * @param isScheduleLayoutAnimation Boolean 是否执行动画
     */
    fun refresh(list: List<T>?, isScheduleLayoutAnimation: Boolean = true) {
        // Clearing first means change() always sees the old data as empty during a refresh. The
        // list object stored by an earlier call is left untouched.
        this.list = mutableListOf()
        change(list)
        // Null or empty input leaves the adapter empty and redraws it.
        if (list.isNullOrEmpty()) {
            notifyDataSetChanged()
            return
        }
        // The adapter keeps the caller's list itself, not a copy (a read-only list is copied).
        this.list = list as? ArrayList<T> ?: list.toMutableList()
        if (isScheduleLayoutAnimation) {
            recyclerView?.scheduleLayoutAnimation()
        }
        notifyDataSetChanged()
    }

    /**
     * 加载
     */
    fun loading(list: List<T>?, isScheduleLayoutAnimation: Boolean = true) {
        // change() runs before this.list is touched, so it still sees the data held before this
        // page.
        change(list)
        // An empty page changes no data; any redraw comes from change().
        if (list.isNullOrEmpty()) {
            return
        }
        // With nothing loaded yet, the page becomes the data as in refresh, and an ArrayList is
        // kept rather than copied.
        if (this.list.isNullOrEmpty()) {
            this.list = list as? ArrayList<T> ?: list.toMutableList()
            if (isScheduleLayoutAnimation) {
                recyclerView?.scheduleLayoutAnimation()
            }
            notifyDataSetChanged()
        } else {
            // With 20 items held and a 10-item page, positions 20 to 29 are reported inserted;
            // addAll grows the held list object, which may be a list a caller passed in earlier.
            val positionStart = this.list.size
            this.list.addAll(list)
            notifyItemRangeInserted(positionStart, list.size)
        }
    }

    /**
     * 检查无状态底部或中心的状态
     */
    private fun change(list: List<T>?) {
        // Only a ConcatAdapter is handled; the first child that is a BottomStateAdapter or
        // CenterStateAdapter is updated and the loop ends there.
        recyclerView?.adapter?.let {
            if (it is ConcatAdapter) {
                it.adapters.forEach { childAdapter ->
                    if (childAdapter is BottomStateAdapter) {
                        // Old empty and new empty gives center empty; non-empty new data gives
                        // bottom loading; old data followed by an empty page gives bottom empty.
                        // When called from refresh, the old list is always empty here.
                        if (this.list.isNullOrEmpty()) {
                            if (list.isNullOrEmpty()) {
                                //如果原本数据为空  如果新的数据为空 应该由中心显示空布局替换底部空布局
                                notifyDataSetChanged()
                                childAdapter.state = CenterStateAdapter.TYPE_CENTER_EMPTY
                            } else {
                                childAdapter.state = BottomStateAdapter.TYPE_BOTTOM_LOADING
                            }
                        } else {
                            if (list.isNullOrEmpty()) {
                                //如果原本数据不为空  如果新的数据为空 应该由底部显示啥也没有
                                childAdapter.state = BottomStateAdapter.TYPE_BOTTOM_EMPTY
                            } else {
                                childAdapter.state = BottomStateAdapter.TYPE_BOTTOM_LOADING
                            }
                        }
                        return
                    } else if (childAdapter is CenterStateAdapter) {
                        // Empty new data shows center empty, otherwise the stateless type; both
                        // cases redraw this adapter first.
                        if (list.isNullOrEmpty()) {
                            //新的数据为空时刷新并显示中心空布局
                            notifyDataSetChanged()
                            childAdapter.state = CenterStateAdapter.TYPE_CENTER_EMPTY
                            return
                        } else {
                            notifyDataSetChanged()
                            childAdapter.state = CenterStateAdapter.TYPE_STATELESS
                            return
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<B> {
        return BaseViewHolder(getViewBinding(parent))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<B>, position: Int) {
        // Listeners are attached at bind time only if set; a click reports the bound position and
        // reads list[position] when it happens.
        onClickListener?.let { onClickListener ->
            holder.itemView.setOnClickListener { onClickListener.onClick(it, position, list[position]) }
        }
        onLongClickListener?.let { onLongClickListener ->
            holder.itemView.setOnLongClickListener {
                onLongClickListener.onLongClick(it, position, list[position])
                // Returning false reports the long press as not consumed.
                false
            }
        }
        if (list.isNotEmpty()) {
            onBindViewHolder(holder, position, list[position])
        }
    }

    abstract fun onBindViewHolder(holder: BaseViewHolder<B>, position: Int, bean: T)

    /**
     * Called once per new holder; parent is given so the binding can inflate with the
     * RecyclerView's layout params.
     */
    abstract fun getViewBinding(parent: ViewGroup): B
}
