// Stand-in for com.azhon:appupdate (not served): offers a newer APK and downloads it through DownloadManagerUtil.
package com.azhon.appupdate.manager

import android.app.AlertDialog
import android.content.Context
import com.azhon.appupdate.config.UpdateConfiguration
import com.branoto.base.utils.DownloadManagerUtil

class DownloadManager private constructor(private val context: Context) {
    var apkName = ""
    var apkUrl: String? = ""
    var smallIcon = -1
    var configuration = UpdateConfiguration()
    var apkVersionCode = Int.MIN_VALUE
    var apkDescription: String? = ""

    fun download() {
        // Bad settings make this return silently, while the library's parameter check throws
        // IllegalArgumentException for an empty URL, a name not ending in .apk or an unset icon.
        if (apkUrl.isNullOrEmpty() || !apkName.endsWith(".apk") || smallIcon == -1) return
        if (apkVersionCode == Int.MIN_VALUE) {
            DownloadManagerUtil.down(apkUrl, apkName)
            return
        }
        @Suppress("DEPRECATION")
        if (apkVersionCode <= context.packageManager.getPackageInfo(context.packageName, 0).versionCode) return
        val builder = AlertDialog.Builder(context).setTitle("发现新版本").setMessage(apkDescription)
            .setCancelable(!configuration.forcedUpgrade)
            .setPositiveButton("升级") { _, _ -> DownloadManagerUtil.down(apkUrl, apkName) }
        if (!configuration.forcedUpgrade) builder.setNegativeButton("取消", null)
        builder.show()
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = DownloadManager(context)
    }
}
