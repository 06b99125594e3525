/*
 * Builds a handler that tags a Collection with a list position and stores it in the view model.
 */
package com.branoto.zyydt.model

import com.branoto.zyydt.bean.Collection

fun schoolMajorCollectionCallback(position: Int?,model: UserViewModel): (Collection?) -> Unit {
    return { collection ->
        collection?.run {
            this.position = position
        }
        // A null collection skips the tagging but is still stored as null.
        model.schoolMajorCollection.value = collection
    }
}
