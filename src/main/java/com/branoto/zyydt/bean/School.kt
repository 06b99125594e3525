/*
 * Describes one school as a Serializable data record that nests basic information, certification,
 * rankings, admissions, subject lists and images. It derives a display label from its type, level
 * and nature names. Only id and isShow are mutable, so callers can set an id or toggle display on
 * an existing instance.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

/**
 * Every field has a default, so an instance can be built with no arguments; lists start empty, and
 * groupLow and specialCount start as a dash.
 */
data class School(
    var id: String? = null,
    val schoolName: String? = null,
    val name: String? = null,
    val belong: String? = null,
    val provinceName: String? = null,
    val is985: Int? = null,
    val is211: Int? = null,
    val dualClassName: String? = null,
    val badge: String? = null,
    val universityImages: List<Img> = ArrayList(),
    val typeName: String? = null,
    val levelName: String? = null,
    val schoolNatureName: String? = null,
    val universityRankList: List<SchoolRank> = ArrayList(),
    val basicInformation: SchoolBasic? = null,
    val certification: SchoolCertification? = null,
    val introduce: String? = "空",
    val admissionList: List<SchoolMatch> = ArrayList(),
    val rank: String? = null,
    val count: Int = 0,
    val specialList: List<SelectingSubjects> = ArrayList(),
    var isShow: Boolean = false,
    val universityId: String? = null,
    val modelStatus: Int = 0,
    val groupLow: String = "-",
    val specialCount: String = "-"
): Serializable {

    /**
     * Recomputed on each read. With all three names set it yields "A | B | C". A null name is
     * skipped, but the separator after typeName or levelName still stays, so typeName "A" and
     * levelName "B" alone give "A | B | ".
     */
    val label: String
        get() {
            val sb = StringBuilder()
            typeName?.let { sb.append(it).append(" | ") }
            levelName?.let { sb.append(it).append(" | ") }
            schoolNatureName?.let { sb.append(it) }
            return sb.toString()
        }

    /**
     * Image entry with an id plus original and thumbnail image strings.
     */
    data class Img(
        val id: String? = null,
        val originalImg: String? = null,
        val thumbnailImg: String? = null
    ): Serializable
}
