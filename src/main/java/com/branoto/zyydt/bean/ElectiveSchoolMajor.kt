/*
 * Groups a major's admission rows under one special value with an integer isCollection defaulting
 * to 0; both classes are Serializable, and each row formats its fields for display.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class ElectiveSchoolMajor(
    var special: String? = null,
    var isCollection: Int = 0,
    var admissionList: MutableList<Bean> = mutableListOf()
) :
    Serializable {


    data class Bean(
        var id: String? = null,
        var year: String? = null,
        var special: String? = null,
        var admissionNumber: String? = null,
        var groupLow: String? = null,
        var firstSubject: String? = null
    ) :
        Serializable {
        fun getNumber(): String {
            // A null, empty or "0" admission count shows as "-", so "120" stays "120" but "0"
            // becomes "-".
            return if (admissionNumber.isNullOrEmpty()) {
                "-"
            } else if (admissionNumber == "0") {
                "-"
            } else {
                admissionNumber.toString()
            }
        }

        fun getFirstSubjectString(): String {
            // A null or empty subject shows as "-".
            return if (firstSubject.isNullOrEmpty()) {
                "-"
            } else {
                firstSubject.toString()
            }
        }

    }
}
