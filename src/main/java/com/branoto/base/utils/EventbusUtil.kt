/*
 * Thin wrappers over the default EventBus that register and unregister a subscriber and post
 * EventbusStatus events to subscribers.
 */
package com.branoto.base.utils

import com.branoto.base.bean.EventbusStatus

import org.greenrobot.eventbus.EventBus

object EventbusUtil {

    fun onCreate(any: Any) {
        EventBus.getDefault().register(any)
    }

    fun onDestroy(any: Any) {
        EventBus.getDefault().unregister(any)
    }

    fun send(any: EventbusStatus) {
        EventBus.getDefault().post(any)
    }
}
