/*
 * Reads package metadata for the running app through Helper.application and measures and clears
 * its internal and external cache directories. Most methods dereference that application with !!,
 * so they throw if it is unset; getCacheSize returns "0.00KB" instead. The cache size is summed
 * recursively by getFolderSize and turned into text by getFormatSize in 1024-based steps.
 */
package com.branoto.base.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import com.branoto.base.Helper
import java.io.File
import java.math.BigDecimal

/**
 * App相关工具类
 * <p></p>
 */
object AppUtil {

    /**
     * 获取应用程序名称
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppName(): String {
        val application = Helper.application!!
        // labelRes is 0 when the manifest label is a plain string rather than a resource, and then
        // getString throws.
        val labelRId: Int = application.packageManager.getPackageInfo(application.packageName, 0).applicationInfo.labelRes
        return application.resources.getString(labelRId)
    }

    /**
     * 获取包名
     */
    fun getAppPackageName(): String {
        val application = Helper.application!!
        val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        return packageInfo.packageName
    }

    /**
     * 获取版本名称
     */
    fun getVersionName(): String? {
        val application = Helper.application!!
        val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        return packageInfo.versionName
    }

    /**
     * 获取版本号
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionCode(): Long {
        val application = Helper.application!!
        val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        // longVersionCode exists from API 28; older devices fall back to the int versionCode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
    }

    /**
     * 是否是debug版本
     *
     * @return true debug版本
     */
    fun isDebug(): Boolean {
        val application = Helper.application!!
        // Reads FLAG_DEBUGGABLE from the installed ApplicationInfo, so the result follows the
        // built package's debuggable setting.
        return application.applicationInfo != null && application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    /**
     * 获取app缓存大小
     */
    fun getCacheSize(): String {
        val context = Helper.application ?: return "0.00KB"
        var fileSize: Long = 0
        fileSize += getFolderSize(context.cacheDir)
        // External cache counts only when external storage is mounted; a null externalCacheDir
        // adds 0 through getFolderSize.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            fileSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(fileSize)
    }

    /**
     * 清除所有缓存
     */
    fun clearCache() {
        val application = Helper.application!!
        // Removes the cache directories themselves as well as their contents.
        deleteDir(application.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(application.externalCacheDir)
        }
    }

    /**
     * 清空文件夹
     *
     * @param dir
     */
    private fun deleteDir(dir: File?) {
        if (dir != null) {
            // list() is null for a plain file or an unreadable directory, so files skip the loop
            // and go straight to delete().
            val children = dir.list()
            children?.indices?.forEach {
                deleteDir(File(dir, children[it]))
            }
            // The delete result is ignored, so a directory that still holds undeletable children
            // stays in place.
            dir.delete()
        }
    }

    /**
     * 递归读取文件夹
     *
     * @param file
     * @return
     */
    private fun getFolderSize(file: File?): Long {
        var size: Long = 0
        try {
            // listFiles is null for a null argument or a plain file, which gives 0 for that
            // branch.
            val fileList = file?.listFiles()
            fileList?.indices?.forEach {
                size += if (fileList[it].isDirectory) {
                    getFolderSize(fileList[it])
                } else {
                    fileList[it].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
        return size
    }

    /**
     * 格式化单位
     *
     * @param size
     * @return
     */
    private fun getFormatSize(size: Long): String {
        val kiloByte: Double = size / 1024.0
        // Anything under 1024 bytes reports 0.00KB; for example, 500 bytes gives 0.49 KB, which
        // shows as "0.00KB".
        if (kiloByte < 1) {
            return "0.00KB"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // For example, 1536 bytes is 1.5 KB, which shows as "1.50KB" after rounding half up to
            // two places.
            return BigDecimal(kiloByte).setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            ).toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        // For example, 5242880 bytes is 5120 KB, which is 5 MB and shows as "5.00MB".
        if (gigaByte < 1) {
            return BigDecimal(megaByte).setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            ).toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        // TB is the largest unit, so 1024 GB or more always shows in TB.
        return if (teraBytes < 1) {
            BigDecimal(gigaByte).setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            ).toPlainString() + "GB"
        } else BigDecimal(teraBytes).setScale(
            2,
            BigDecimal.ROUND_HALF_UP
        ).toPlainString() + "TB"
    }

    /**
     * 判断应用是否安装
     *
     * @param packageName 应用程序包名
     * @return true 安装 false 未安装
     */
    fun isAvailable(packageName: String): Boolean {
        val application = Helper.application!!
        val packageManager = application.packageManager
        try {
            // On Android 11 and later, a package hidden by package-visibility rules also throws
            // NameNotFoundException, so it reports false.
            packageManager.getPackageInfo(packageName, 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

}
