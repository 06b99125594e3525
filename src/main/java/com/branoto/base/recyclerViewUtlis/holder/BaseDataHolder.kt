package com.branoto.base.recyclerViewUtlis.holder

import androidx.databinding.ViewDataBinding

open class BaseDataHolder<B : ViewDataBinding> : BaseViewHolder<B> {
    private val b: B

    constructor(b: B) : super(b) {
        this.b = b
    }

    override fun getB(): B {
        return b
    }
}
