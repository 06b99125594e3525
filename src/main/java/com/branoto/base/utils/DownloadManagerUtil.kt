/*
 * Starts file downloads through the system DownloadManager into the public Downloads folder and
 * reports problems with toasts. down first checks that the downloads provider package is not
 * disabled and that the URL is non-empty. It then builds and enqueues a request and returns its
 * id, or null when a check fails. downWeb instead hands the URL to whatever activity handles
 * ACTION_VIEW.
 */
package com.branoto.base.utils

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment

import com.branoto.base.Helper

object DownloadManagerUtil {
    private fun downLoadMangerIsEnable(): Boolean {
        var state: Int? = null
        Helper.application?.packageManager?.let {
            state = it.getApplicationEnabledSetting("com.android.providers.downloads")
        }
        // States 2, 3 and 4 count as disabled; any other state, or a missing application or
        // package manager that leaves state null, counts as usable.
        return (null == state || (state != 2 && state != 3 && state != 4))
    }

    /**
     * 通过浏览器下载
     */
    private fun downWeb(activity: Activity,url: String?) {
        if (url == null || url.isEmpty()) {
            showToast("下载地址不能为空")
            return
        }
        try {
            val intent = Intent()
            val content_url = Uri.parse(url)
            intent.action = Intent.ACTION_VIEW
            intent.data = content_url
            // startActivity throws when no activity can handle the intent; the catch turns that
            // into a toast instead of a crash.
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("无法通过浏览器下载")
        }
    }

    /**
     * 下载
     */
    fun down(url: String?, downName: String): Long? {

        if (!downLoadMangerIsEnable()) {
            showToast("无法使用下载器")
            return null
        }
        if(url == null || url.isEmpty()){
            showToast("下载地址不能为空")
            return null
        }
        // The cast is to a non-null DownloadManager, so a null application throws here rather than
        // making down return null.
        val downloadManager = Helper.application?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri: Uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        // 设置下载过程以及下载完成后通知栏是否显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)

        //wifi 或移动网络下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        //设置在下载目录
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downName)
        //下载任务的标题
        request.setTitle(downName)
        // The returned id lets callers query or remove this download later; the file lands in
        // Downloads under downName, which is also the notification title.
        val id = downloadManager.enqueue(request)
        showToast("开始下载 :文件将下载到" + Environment.DIRECTORY_DOWNLOADS)
        return id
    }
}
