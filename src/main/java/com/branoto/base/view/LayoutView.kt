/*
 * Supplies a typed content binding plus optional empty, error and loading layer bindings.
 */
package com.branoto.base.view

import androidx.viewbinding.ViewBinding

interface LayoutView<B : ViewBinding> {
    fun getLayoutContent(): B
    fun getLayoutEmpty(): ViewBinding?
    fun getLayoutError(): ViewBinding?
    fun getLayoutLoading(): ViewBinding?
}
