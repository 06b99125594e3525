/*
 * Keeps the RecyclerView this adapter is attached to, and that view's context, for subclasses;
 * both stay null until onAttachedToRecyclerView runs.
 */
package com.branoto.base.recyclerViewUtlis.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

/**
 * 基础适配器
 *
 * @param VH ViewHolder泛型
 */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {


    protected var recyclerView: RecyclerView? = null

    protected var context: Context? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
        this.recyclerView = recyclerView
    }

}
