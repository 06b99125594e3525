/*
 * Holder built from a view binding, using the binding's root as itemView.
 */
package com.branoto.base.recyclerViewUtlis.holder

import androidx.viewbinding.ViewBinding

open class BaseViewHolder<B : ViewBinding> : BaseHolder {
    @get:JvmName("b") val b: B

    constructor(b: B) : super(b.root) {
        this.b = b
    }

    open fun getB() = this.b

}
