/*
 * Holds a process-wide stack of activities in the order they were added, treating the last as top
 * and the first as bottom.
 */
package com.branoto.base.utils

import android.app.Activity
import java.util.Stack

object ActivityCollectorUtil {

    val activityStack = Stack<Activity?>()

    /**
     * 当前最顶部activity
     */
    fun getLastActivity(): Activity? {
        return activityStack.lastOrNull()
    }

    /**
     * 第一个activity
     */
    fun getFirstActivity(): Activity? {
        return activityStack.firstOrNull()
    }

    /**
     * 添加
     */
    fun addActivity(activity: Activity?) {
        activityStack.add(activity)
    }

    /**
     * 移除
     */
    fun removeActivity(activity: Activity?) {
        // Stack.remove drops only the first matching entry.
        activityStack.remove(activity)
    }

    /**
     * 移除全部Activity
     */
    fun removeAllActivity() {
        // Iterates over a copy, so removing entries does not break the loop; the activities are
        // not finished.
        activityStack.toList().forEach {
            removeActivity(it)
        }
    }
}
