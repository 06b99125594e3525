/*
 * Callback contract for receiving an EventbusStatus result from implementers.
 */
package com.branoto.base.utils

import com.branoto.base.bean.EventbusStatus

interface OnEventBusListener {
    fun onEventBusResult(any: EventbusStatus)
}
