/*
 * Groups search results by category into university, special and occupation lists of id-name
 * entries, all Serializable together.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

/**
 * type defaults to the string "-1" and each list to an empty ArrayList, so a no-argument instance
 * has non-null lists.
 */
data class Search(
    val type: String = "-1",
    val typeName: String? = null,
    val universityList: List<SearchContent> = ArrayList(),
    val specialList: List<SearchContent> = ArrayList(),
    val occupationList: List<SearchContent> = ArrayList()
):Serializable{
    /**
     * 搜索结果条目
     */
    data class SearchContent(
        val id:String?=null,
        val name:String?=null
    ):Serializable
}
