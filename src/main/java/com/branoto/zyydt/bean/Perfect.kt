/*
 * Mutable holder pairing a Volunteer with a province code and year, all null by default.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

class Perfect : Serializable{
    var simulateVolunteer:Volunteer?=null
    var provinceCode:String?=null
    var year:String?=null
}
