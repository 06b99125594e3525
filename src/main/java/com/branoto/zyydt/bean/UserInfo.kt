package com.branoto.zyydt.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserInfo(
    val userId: String? = null,
    val phone: String? = null,
    val token: String? = null,
    val activateStatus: String? = null,
    val role: String = "100",
    val expirationTime: String? = null,  //到期时间
    val isOnlinePurchase: String? = null,  //是否是线上购买 1是 0否
    val isPerfect: Int = 0,  //是否已完成志愿信息录入  1是 0否
    val year: String? = null,  //年份
    val provinceName: String? = null,  //地区名字
    val provinceCode: String? = null,  //地区code
    val cardNo: String? = null,  //卡密
    val modelStatus: Int = 2,  //模式选择  1 自动选择  2模拟填报
    val simulateVolunteer: Volunteer? = null,  //模拟填报志愿
    val className: String? = null,  //班级
    val schoolId: String? = null,  //高中
    val schoolName: String? = null,  //机构名字
    val name: String? = null,  //名字
    val isSetPassword: Int = 0,  //是否设置密码 1是  0 否
) : Serializable {
    // 手机号中间四位打码
    val phoneHide: String?
        get() {
            // A null phone gives an empty string, not null.
            if (phone == null) {
                return ""
            }
            // Any failure also yields an empty string.
            return try {
                // Masks digits four to seven of 11, e.g. 13812345678 becomes 138****5678; shorter
                // numbers pass unchanged.
                phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
            } catch (e: Exception) {
                ""
            }
        }
}
