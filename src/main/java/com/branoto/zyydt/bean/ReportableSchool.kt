/*
 * Carries an insurable count and a total, both zero by default, and is Serializable.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class ReportableSchool(
    val insurableCount: Int = 0,
    val total: Int = 0
): Serializable
