/*
 * Pairs an optional title with a nullable VIP flag, so the flag can be absent as well as true or
 * false.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class VipCenter(
    val title: String? = null,
    val isVip:Boolean? = null
): Serializable
