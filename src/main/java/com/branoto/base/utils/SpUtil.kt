/*
 * Reads and writes typed values in one private SharedPreferences file named by a constant, fetched
 * from the application again on every call. Each setter opens its own editor and commits
 * synchronously, so the value is written before the setter returns. The numeric getters default to
 * zero.
 */
package com.branoto.base.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor

import com.branoto.base.Helper

object SpUtil {
    private const val SharedPreferenceUtils: String = "SharedPreferenceUtils"

    private fun getSp(): SharedPreferences {
        // Helper.application must be set before any call, or the !! throws NullPointerException.
        return Helper.application!!.getSharedPreferences(
            SharedPreferenceUtils,
            Context.MODE_PRIVATE
        )
    }

    private fun getEditor(): Editor {
        return getSp().edit()
    }


    fun getStringValue(name: String, defaultValue: String? = null): String? {
        return getSp().getString(name, defaultValue)
    }

    fun getBooleanValue(name: String, defaultValue: Boolean = false): Boolean {
        return getSp().getBoolean(name, defaultValue)
    }

    fun getIntValue(name: String): Int {
        return getSp().getInt(name, 0)
    }

    fun getLongValue(name: String): Long {
        return getSp().getLong(name, 0L)
    }

    fun getFloatValue(name: String): Float {
        return getSp().getFloat(name, 0f)
    }

    fun setValue(name: String, value: String?) {
        val editor: Editor = getEditor()
        // A null value removes the key, so a later getStringValue returns its default.
        editor.putString(name, value)
        editor.commit()
    }

    fun setValue(name: String, value: Boolean) {
        val editor: Editor = getEditor()
        editor.putBoolean(name, value)
        editor.commit()
    }

    fun setValue(name: String, value: Int) {
        val editor: Editor = getEditor()
        editor.putInt(name, value)
        editor.commit()
    }

    fun setValue(name: String, value: Float) {
        val editor: Editor = getEditor()
        editor.putFloat(name, value)
        editor.commit()
    }

    fun setValue(name: String, value: Long) {
        val editor: Editor = getEditor()
        editor.putLong(name, value)
        editor.commit()
    }

}
