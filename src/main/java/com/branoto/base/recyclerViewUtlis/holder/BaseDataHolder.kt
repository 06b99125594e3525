/*
 * Data-binding holder that returns its binding through an overridable getB accessor.
 */
package com.branoto.base.recyclerViewUtlis.holder

import androidx.databinding.ViewDataBinding

open class BaseDataHolder<B : ViewDataBinding> : BaseViewHolder<B> {
    constructor(b: B) : super(b)

    override fun getB(): B {
        return b
    }
}
