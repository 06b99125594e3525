package com.branoto.zyydt.bean

import java.io.Serializable

/**
 * 一分一档bean
 */
data class ScoreSection(
    val id: String? = null,
    val score: String? = null,
    val num: String? = null,
    val total: String? = null,
    val year: String? = null,
    val categoryName: String? = null
) : Serializable
