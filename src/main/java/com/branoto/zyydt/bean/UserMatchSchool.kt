/*
 * Holds one school's details as nullable mutable fields plus its admission records, and builds a
 * display label from the school's type, level and nature names. Missing data stays null, while the
 * record list starts empty rather than null.
 */
package com.branoto.zyydt.bean

class UserMatchSchool {


    /**
     * professional : 可以跨专业报考
     * levelName : 本科
     * typeName : 综合
     * belong : 教育部
     */
    var professional: String? = null
    var badge: String? = null
    var name: String? = null
    var schoolNatureName: String? = null
    var levelName: String? = null
    var typeName: String? = null
    var belong: String? = null
    // 是否是211
    var is211: Int? = null
    /**
     * Stored as an Int here, while the nested record keeps the same flag as a String.
     */
    var is985: Int? = null
    var dualClassName: String? = null
    var provinceName: String? = null
        /**
         * Only code inside this class can assign this field; other callers can only read it.
         */
        private set
    var provinceCode: String? = null
        private set
    var admissionList: List<AdmissionListDTO> = ArrayList()

    /**
     * 获取标签内容
     */
    val label: String
        get() {
            // Joins the parts that are not null. For example, 综合, 本科 and 公办 give "综合 | 本科 | 公办". A
            // null typeName or levelName drops that part along with its " | ".
            val sb = StringBuilder()
            if (typeName != null) {
                sb.append(typeName).append(" | ")
            }
            if (levelName != null) {
                sb.append(levelName).append(" | ")
            }
            if (schoolNatureName != null) {
                sb.append(schoolNatureName)
            }
            return sb.toString()
        }

    class AdmissionListDTO {
        /**
         * Each record can hold its own list of records of the same type, which starts out empty.
         */
        var admissionList:List<AdmissionListDTO> = ArrayList()

        var id: Int? = null
        var universityId: Int? = null
        var badge: String? = null
        var name: String? = null
        var schoolNatureName: String? = null
        var levelName: String? = null
        var typeName: String? = null
        var belong: String? = null
        var is211: String? = null
        var is985: String? = null
        var collegeName: String? = null
        var admissionYear: String? = null
        var admissionBranch: String? = null
        /**
         * Numeric fields default to 0, so a missing count, score or rank reads as 0.
         */
        var admissionNumber = 0
        var filingScore = 0
        var filingRank = 0
        var special:String? = null
        var minScore:Int = 0
        var minRank:Int = 0
        var year:String? = null
        var admissionBatch:String? = null
    }
}
