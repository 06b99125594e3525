/*
 * Event type taken by BaseActivity's subscriber method: an integer code with an optional message
 * and data.
 */
package com.branoto.base.bean

data class EventbusStatus(
        val code:Int,val message:String?=null,val data:Any?=null
)
