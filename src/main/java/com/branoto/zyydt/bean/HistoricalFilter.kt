/*
 * Filter state that pairs a model and province code with mutable year and batch lists; unlike its
 * sibling beans, it is not Serializable.
 */
package com.branoto.zyydt.bean

class HistoricalFilter {
    var model: String? = null
    var provinceCode: String? = null
    var yearList: MutableList<YearListDTO> = mutableListOf()
    var batchList: MutableList<BatchListDTO> = mutableListOf()

    class YearListDTO {
        var year: String? = null
        // With a private setter, outside code can read year but cannot assign it.
        private set

    }

    class BatchListDTO {
        var admissionBatch: String? = null
        private set

    }

}
