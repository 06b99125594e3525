/*
 * Reads and writes user-level settings through SpUtil, one string key per setting. User info,
 * search history and theme are turned to JSON with GsonUtil on write and parsed back on read,
 * while token and eye-care flag are stored as plain values. The Kotlin properties only forward to
 * the matching get and set functions, so both forms reach the same stored entry.
 */
package com.branoto.zyydt.utils

import com.branoto.base.utils.GsonUtil
import com.branoto.base.utils.SpUtil
import com.branoto.zyydt.bean.UserInfo

/**
 * SharedPreferences 缓存
 */
object UserSp {

    // 密钥
    private const val USER_TOKEN = "USER_TOKEN"

    // 用户信息
    private const val USER_INFO = "USER_INFO"

    // 护眼模式
    private const val USER_EYE_CARE = "USER_EYE_CARE"

    // 主题
    private const val USER_APP_THEME = "USER_APP_THEME"

    // 用户历史搜索
    private const val USER_SEARCH_HISTORY = "USER_SEARCH_HISTORY"

    // 青少年模式
    const val APP_START_TEENAGERS = "APP_START_TEENAGERS"

    // 申报地
    const val SelectingSubjectsProvince: String = "SelectingSubjectsProvince"

    // 申报地编码
    const val SelectingSubjectsProvinceCode: String = "SelectingSubjectsProvinceCode"

    // 投档年
    const val SelectingSubjectsYear: String = "SelectingSubjectsYear"

    // 投档层次
    const val SelectingSubjectsLevel: String = "SelectingSubjectsLevel"


    var user: UserInfo?
        @JvmName("user") get() = getUser()
        /**
         * The value here is a UserInfo?, so this setter calls the UserInfo overload that converts
         * to JSON, not the raw-string overload.
         */
        @JvmName("user") set(value) = setUser(value)

    var token: String?
        @JvmName("token") get() = getToken()
        @JvmName("token") set(value) = setToken(value)

    var theme: ThemeMode
        @JvmName("theme") get() = getTheme()
        @JvmName("theme") set(value) = setTheme(value)

    var searchHistory: List<String>?
        @JvmName("searchHistory") get() = getSearchHistory()
        @JvmName("searchHistory") set(value) = setSearchHistory(value)

    // 用户信息
    fun getUser(): UserInfo? {
        val auth = SpUtil.getStringValue(USER_INFO)
        return GsonUtil.toBean<UserInfo>(auth, UserInfo::class.java)
    }

    // 用户信息
    fun setUser(json: String?) {
        SpUtil.setValue(USER_INFO, json)
    }

    // 用户信息
    fun setUser(userInfo: UserInfo?) {
        SpUtil.setValue(USER_INFO, GsonUtil.toJson(userInfo))
    }

    // Token密钥
    fun getToken(): String? {
        // 私密信息存储
        return SpUtil.getStringValue(USER_TOKEN)
    }

    // Token密钥
    fun setToken(token: String?) {
        // 私密信息存储
        SpUtil.setValue(USER_TOKEN, token)
    }


    // 护眼模式
    fun isUserEyeCare(): Boolean {
        return SpUtil.getBooleanValue(USER_EYE_CARE)
    }

    // 护眼模式
    fun setUserEyeCare(flag: Boolean) {
        SpUtil.setValue(USER_EYE_CARE, flag)
    }

    // 用户历史搜索
    fun getSearchHistory(): List<String>? {
        return GsonUtil.toList(
            SpUtil.getStringValue(USER_SEARCH_HISTORY),
            String::class.java
        )
    }

    // 用户历史搜索
    fun setSearchHistory(json: String?) {
        SpUtil.setValue(USER_SEARCH_HISTORY, json)
    }

    // 用户历史搜索
    fun setSearchHistory(list: List<String>?) {
        SpUtil.setValue(USER_SEARCH_HISTORY, GsonUtil.toJson(list))
    }

    // 用户选择主题
    fun getTheme(): ThemeMode {
        // Falls back to WHITE when toBean yields null, so callers always get a ThemeMode.
        return GsonUtil.toBean<ThemeMode>(
            SpUtil.getStringValue(USER_APP_THEME),
            ThemeMode::class.java
        ) ?: ThemeMode.WHITE
    }

    // 用户选择主题
    fun setTheme(mode: ThemeMode) {
        SpUtil.setValue(USER_APP_THEME, GsonUtil.toJson(mode))
    }

}
