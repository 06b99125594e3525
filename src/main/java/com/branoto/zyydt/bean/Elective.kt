/*
 * Holds one elective record; all eight fields are nullable strings that default to null.
 */
package com.branoto.zyydt.bean

data class Elective(
    val electiveId: String? = null,
    val universityName: String? = null,
    val special: String? = null,
    val firstSubject: String? = null,
    val secondSubject: String? = null,
    val provinceName: String? = null,
    val level: String? = null,
    val year: String? = null
)
