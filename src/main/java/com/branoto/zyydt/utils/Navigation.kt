/*
 * Starts activities and system intents from the activity that ActivityCollectorUtil reports as
 * last, and launches nothing when there is none. startActivityTop reuses an existing instance of
 * the target and clears what sits above it, or with isTask starts a fresh task; startActivity
 * launches plainly. The startIs methods gate launching on UserSp: a missing token or user sends
 * the user to LoginActivity, an unfinished profile to UserPerfectVolunteerActivity, and a role
 * other than "101" to VipCenterActivity. startCameraActivity keeps the photo's output Uri in
 * photoUri, which stays set for reading once the camera returns.
 */
package com.branoto.zyydt.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.branoto.base.utils.ActivityCollectorUtil
import com.branoto.base.utils.AppUtil
import com.branoto.base.utils.showToast
import com.branoto.zyydt.ui.activity.LoginActivity
import com.branoto.zyydt.ui.activity.UserPerfectVolunteerActivity
import com.branoto.zyydt.ui.activity.VipCenterActivity
import java.io.File

object Navigation {
    /**
     * Without isTask, CLEAR_TOP with SINGLE_TOP brings an existing clazz instance forward and
     * finishes the activities above it; with isTask the whole task is cleared and clazz becomes
     * its root. A non-null requestCode launches the activity for a result.
     */
    fun <T : Activity> startActivityTop(
        clazz: Class<T>,
        bundle: Bundle? = null,
        requestCode: Int? = null,
        options: Bundle? = null,
        isTask: Boolean = false,
    ) {
        val lastActivity = ActivityCollectorUtil.getLastActivity()
        val intent = Intent(lastActivity, clazz).apply {
            flags = if (isTask)
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            else
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            bundle?.let { putExtras(it) }
        }
        if (requestCode == null) {
            if (lastActivity != null) {
                ActivityCompat.startActivity(lastActivity, intent, options)
            }
        } else if (lastActivity != null) {
            ActivityCompat.startActivityForResult(lastActivity, intent, requestCode, options)
        }

    }

    /**
     * Launches clazz on top of the current stack with no flags and passes bundle as extras;
     * requestCode chooses between a plain start and a start for result.
     */
    fun <T : Activity> startActivity(
        clazz: Class<T>,
        bundle: Bundle? = null,
        requestCode: Int? = null,
        options: Bundle? = null,
    ) {
        val lastActivity = ActivityCollectorUtil.getLastActivity()
        val intent = Intent(lastActivity, clazz).apply {
            bundle?.let { putExtras(it) }
        }
        if (requestCode == null) {
            if (lastActivity != null) {
                ActivityCompat.startActivity(lastActivity, intent, options)
            }
        } else if (lastActivity != null) {
            ActivityCompat.startActivityForResult(lastActivity, intent, requestCode, options)
        }
    }

    fun <T : Activity> startIsLoginActivity(
        clazz: Class<T>,
        bundle: Bundle? = null,
        requestCode: Int? = null,
        options: Bundle? = null,
    ) {
        // Logged out means an empty token or no stored user; in that case the target and its
        // bundle are dropped and login opens instead.
        if (UserSp.token.isNullOrEmpty() || UserSp.user == null) {
            startActivityTop(LoginActivity::class.java)
        } else {
            startActivity(clazz, bundle, requestCode, options)
        }
    }

    fun <T : Activity> startIsPerfectActivity(
        clazz: Class<T>,
        bundle: Bundle? = null,
        requestCode: Int? = null,
        options: Bundle? = null,
    ) {
        if (UserSp.token.isNullOrEmpty() || UserSp.user == null) {
            startActivityTop(LoginActivity::class.java)
        } else {
            // Only an isPerfect value of exactly 0 blocks the launch; any other value lets the
            // target open.
            if (UserSp.user?.isPerfect == 0) {
                startActivityTop(UserPerfectVolunteerActivity::class.java)
            } else {
                startActivity(clazz, bundle, requestCode, options)
            }
        }
    }

    /**
     * Checks run in order: login, then the profile check only when isPerfect is true, then role.
     * For example, a logged-in user with role "102" goes to VipCenterActivity, while role "101"
     * reaches clazz.
     */
    fun <T : Activity> startIsVipActivity(
        clazz: Class<T>,
        bundle: Bundle? = null,
        requestCode: Int? = null,
        options: Bundle? = null,
        isPerfect: Boolean = false,
    ) {
        if (UserSp.token.isNullOrEmpty() || UserSp.user == null) {
            startActivityTop(LoginActivity::class.java)
        } else {
            if (isPerfect && UserSp.user?.isPerfect == 0) {
                startActivityTop(UserPerfectVolunteerActivity::class.java)
            } else {
                if (UserSp.user?.role != "101") {
                    startActivityTop(VipCenterActivity::class.java)
                } else {
                    startActivity(clazz, bundle, requestCode, options)
                }
            }
        }
    }

    fun callPhone(phone: String?) {
        ActivityCollectorUtil.getLastActivity()?.let {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only fills in the dialer and needs no call permission; a null phone
            // becomes the text "null" in the Uri.
            intent.data = Uri.parse("tel:$phone")
            it.startActivity(intent)
        }
    }

    fun callSms(phone: String?, body: String?) {
        ActivityCollectorUtil.getLastActivity()?.let {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("smsto:$phone")
            intent.putExtra("sms_body", body)
            it.startActivity(intent)
        }
    }

    //图片相关
    var photoUri: Uri? = null

    fun startPickActivity(requestCode: Int) {
        val lastActivity = ActivityCollectorUtil.getLastActivity()
        val mIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        lastActivity?.let {
            ActivityCompat.startActivityForResult(it, mIntent, requestCode, null)
        }
    }

    fun startCameraActivity(requestCode: Int) {
        ActivityCollectorUtil.getLastActivity()?.let {
            photoUri = getUri(it)
            // photoUri is overwritten on every call, so a failed creation also clears any earlier
            // Uri.
            photoUri ?: let { showToast("创建失败");return }
            val mIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                // These grants let the camera app write the photo to a content Uri it does not
                // own.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            ActivityCompat.startActivityForResult(it, mIntent, requestCode, null)
        }
    }

    /**
     * Picks where the camera writes. From Android 10 it inserts a new MediaStore image row,
     * external when storage is mounted and internal otherwise. From Android 7 it uses a
     * FileProvider Uri for <millis>.jpg in the app's DCIM files directory. Before that it uses a
     * plain file Uri to the same kind of path.
     */
    private fun getUri(context: Context): Uri? {
        val mUri: Uri?
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                mUri = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        ContentValues()
                    )
                } else {
                    context.contentResolver.insert(
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                        ContentValues()
                    )
                }
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                val file = File(
                    context.getExternalFilesDir(Environment.DIRECTORY_DCIM),
                    String.format("%s.jpg", System.currentTimeMillis())
                )
                // The authority is the package name plus ".fileProvider"; getUriForFile throws if
                // no provider with that authority is declared.
                mUri = FileProvider.getUriForFile(
                    context,
                    AppUtil.getAppPackageName().toString() + ".fileProvider",
                    file
                )
            }
            else -> {
                // Plain file Uris are used only below Android 7, where passing them to another app
                // is still allowed.
                mUri = Uri.fromFile(
                    File(
                        context.getExternalFilesDir(Environment.DIRECTORY_DCIM),
                        String.format("%s.jpg", System.currentTimeMillis())
                    )
                )
            }
        }
        return mUri
    }
}
