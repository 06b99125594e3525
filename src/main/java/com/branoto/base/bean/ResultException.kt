/*
 * IOException that carries a string code, with the possibly null message passed on to the parent.
 */
package com.branoto.base.bean

import java.io.IOException

class ResultException(val code:String, errorMsg:String?):IOException(errorMsg) {
}
