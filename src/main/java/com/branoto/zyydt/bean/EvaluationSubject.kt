/*
 * Holds one serializable question with a stem and up to six option strings, each of which may pack
 * a label and a value separated by "@@@". The list getters re-split those strings on every read.
 * getOptionList() gathers the label parts, and getOptionList(position) pulls the value part of a
 * single option.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class EvaluationSubject(
    val id: String? = null,
    val evaluateId: String? = null,
    val type: Int = 0,
    val stem: String? = null,
    val optionA: String? = null,
    val optionB: String? = null,
    val optionC: String? = null,
    val optionD: String? = null,
    val optionE: String? = null,
    val optionF: String? = null,
    var option: String? = null
) : Serializable {
    /**
     * Each of these six getters splits anew on every read and returns a fresh list, so changes to
     * it are not kept; a null option gives an empty list, and any non-null string gives at least
     * one element.
     */
    val optionAList: MutableList<String>
        get() = optionA?.split("@@@")?.toMutableList() ?: mutableListOf()
    val optionBList: MutableList<String>
        get() = optionB?.split("@@@")?.toMutableList() ?: mutableListOf()
    val optionCList: MutableList<String>
        get() = optionC?.split("@@@")?.toMutableList() ?: mutableListOf()
    val optionDList: MutableList<String>
        get() = optionD?.split("@@@")?.toMutableList() ?: mutableListOf()
    val optionEList: MutableList<String>
        get() = optionE?.split("@@@")?.toMutableList() ?: mutableListOf()
    val optionFList: MutableList<String>
        get() = optionF?.split("@@@")?.toMutableList() ?: mutableListOf()

    // Returns the part after "@@@" of the option at the given position;
    // without such a part, falls back to the option's last character.
    fun getOptionList(position: Int): String {
        // Positions outside 0 to 5 match no branch and return this empty string, as does a null
        // option, whose list is empty.
        var option: String = ""
        when (position) {
            0 -> {
                // Example: "Agree@@@3" splits to ["Agree","3"] and gives "3"; "Agree" splits to
                // one element, so index 1 throws and the catch returns "e".
                try {
                    if (optionAList.isNotEmpty()){
                        option = optionAList[1]
                    }
                } catch (e: Exception) {
                    option = optionA.toString().takeLast(1)
                }
            }
            1 -> {
                try {
                    if (optionBList.isNotEmpty()){
                        option = optionBList[1]
                    }
                } catch (e: Exception) {
                    option = optionB.toString().takeLast(1)
                }
            }
            2 -> {
                try {
                    if (optionCList.isNotEmpty()){
                        option = optionCList[1]
                    }
                } catch (e: Exception) {
                    option = optionC.toString().takeLast(1)
                }
            }
            3 -> {
                try {
                    if (optionDList.isNotEmpty()){
                        option = optionDList[1]
                    }
                } catch (e: Exception) {
                    option = optionD.toString().takeLast(1)
                }
            }
            4 -> {
                try {
                    if (optionEList.isNotEmpty()){
                        option = optionEList[1]
                    }
                } catch (e: Exception) {
                    option = optionE.toString().takeLast(1)
                }
            }
            5 -> {
                try {
                    if (optionFList.isNotEmpty()){
                        option = optionFList[1]
                    }
                } catch (e: Exception) {
                    option = optionF.toString().takeLast(1)
                }
            }
        }
        return option
    }

    fun getOptionList(): MutableList<String> {
        // Takes the first part of each non-null option in A to F order and skips null options
        // rather than leaving gaps, so A="Yes@@@1", B=null, C="No@@@0" yields ["Yes","No"]; an
        // index here need not match the position argument above.
        val optionList = mutableListOf<String>()
        val lists = listOf<MutableList<String>>(
            optionAList,
            optionBList,
            optionCList,
            optionDList,
            optionEList,
            optionFList
        )
        lists.forEach {
            if (it.isNotEmpty()){
                optionList.add(it[0])
            }
        }
        return optionList
    }

}
