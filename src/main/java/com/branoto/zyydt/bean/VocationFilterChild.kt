/*
 * Second filter level, keyed by sortId, with its own isOpen flag and leaf list.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class VocationFilterChild(
        val sortId: String? = null,
        val name: String? = null,
        var isOpen: Boolean = false,
        val child: MutableList<VocationFilterChildChild> = ArrayList()) : Serializable
