/*
 * Pairs evaluateId and code with a mutable list of Option entries that starts empty.
 */
package com.branoto.zyydt.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SubmitEvaluation(
    var evaluateId: String? = null,
    var code: String? = null,
    var optionList: MutableList<Option> = mutableListOf(),
) : Serializable {
    /**
     * Each entry pairs an id with an option string, and both may be null.
     */
    @Keep
    data class Option(
        var id: String? = null,
        var option: String? = null,
    ) : Serializable
}
