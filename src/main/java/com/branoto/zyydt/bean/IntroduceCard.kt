/*
 * A title and content pair; isMore defaults to false when left out.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class IntroduceCard(val title: String? = null, val content: String? = null, val isMore: Boolean=false):
    Serializable
