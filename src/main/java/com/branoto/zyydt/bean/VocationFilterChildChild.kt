/*
 * Leaf filter entry that carries trade and sort ids and names besides its own id and name.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class VocationFilterChildChild(
        var id: String? = null,
        var tradeId: Int? = null,
        var tradeName: String? = null,
        var sortId: String? = null,
        var sortName: String? = null,
        var name: String? = null) : Serializable
