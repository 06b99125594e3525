/*
 * Filter options: a flat list of levels and a tree whose level2 groups each hold children carrying
 * three code/name pairs.
 */
package com.branoto.zyydt.bean

class MajorFilter {
    /**
     * level can be replaced wholesale, while specialTree keeps one list that can only be changed
     * in place.
     */
    var level: MutableList<LevelDTO> = mutableListOf()
    val specialTree: MutableList<SpecialTreeDTO> = mutableListOf()

    class LevelDTO {
        // Private setters let outside code read these properties but not assign them.
        var level: String? = null
            private set
        var levelName: String? = null
            private set
    }

    class SpecialTreeDTO {
        var level2: String? = null
            private set
        var level2Name: String? = null
            private set
        val child: MutableList<ChildDTO> = mutableListOf()

        class ChildDTO {
            var level1: String? = null
                private set
            var level1Name: String? = null
                private set
            var level2: String? = null
                private set
            var level2Name: String? = null
                private set
            var level3: String? = null
                private set
            var level3Name: String? = null
                private set
        }
    }
}
