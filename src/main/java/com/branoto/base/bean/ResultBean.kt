/*
 * Generic wrapper holding a mutable nullable result, an optional message and a string code.
 */
package com.branoto.base.bean

data class ResultBean<T> constructor(
        var result:T?=null,val message:String?=null,val code:String=""
)
