/*
 * Holds the option lists for a subject-selection filter (provinces, levels, years), each read-only
 * list empty by default.
 */
package com.branoto.zyydt.bean

class SelectingSubjectsFilter {
    /**
     * 省份信息
     */
    val provinceList: List<ProvinceListDTO?> =  ArrayList()

    /**
     * 省份信息
     */
    class ProvinceListDTO {
        val id: Int? = null
        val provinceCode: String? = null
        val provinceName: String? = null
    }

    /**
     * 批次选项
     */
    class LevelListDTO {
        val level: String? = null
    }

    /**
     * 当前年份
     */
    class YearListDTO {
        val year: String? = null
    }

    /**
     * Entries may be null, so callers must null-check each LevelListDTO and YearListDTO.
     */
    val levelList: List<LevelListDTO?> = ArrayList()
    val yearList: List<YearListDTO?> = ArrayList()

}
