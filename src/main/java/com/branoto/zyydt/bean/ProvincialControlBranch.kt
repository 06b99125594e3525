package com.branoto.zyydt.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * 省/市控制分数线支线Bean
 */
data class ProvincialControlBranch(
    val id: String? = null,
    val simulateVolunteer: Volunteer? = null, //院校专业组
    val scoreSection: List<ScoreSection> = ArrayList()
) : Serializable
