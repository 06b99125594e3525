/*
 * Top node of a nested filter tree, with a mutable isOpen flag and child list.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class VocationFilter(
        val tradeId: String? = null,
        val name: String? = null,
        var isOpen: Boolean = false,
        val child: MutableList<VocationFilterChild> = ArrayList()
) : Serializable
