/*
 * Converts between objects and JSON text through one shared Gson instance. Each method returns
 * null for null or empty input, and also when Gson throws, after printing the stack trace, so
 * callers check for null instead of catching exceptions.
 */
package com.branoto.base.utils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * 基于GSON的JSON转换工具
 */
object GsonUtil {
    private val gson = Gson()

    fun toJson(obj: Any?): String? {
        if (obj == null) return null
        var jsonStr: String? = null
        try {
            jsonStr = gson.toJson(obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonStr
    }

    fun <T> toBean(
        jsonStr: String?,
        clazz: Class<T>
    ): T? {
        if (jsonStr.isNullOrEmpty()) {
            return null
        }
        var bean: T? = null
        try {
            bean = gson.fromJson(jsonStr, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bean
    }

    fun <T> toList(
        jsonStr: String?,
        cls: Class<T>?
    ): List<T>? {
        if (jsonStr.isNullOrEmpty()) {
            return null
        }
        var list: MutableList<T>? = null
        try {
            list = ArrayList()
            // asJsonArray throws if the top-level value is not an array, and the catch then
            // returns null; "[]" gives an empty list, not null.
            val array: JsonArray = JsonParser.parseString(jsonStr).asJsonArray
            for (elem: JsonElement? in array) {
                list.add(gson.fromJson(elem, cls))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If one element fails to convert, the elements already added are dropped too, so the
            // result is either the whole list or null.
            list = null
        }
        return list
    }
}
