package com.branoto.zyydt

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StubServer
import com.branoto.base.utils.ActivityCollectorUtil
import com.branoto.zyydt.bean.UserInfo
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService
import com.branoto.zyydt.utils.UserSp
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import androidx.test.core.content.pm.PackageInfoBuilder

/** Gives the host the system download provider that every device has and DownloadManagerUtil checks. */
fun installDownloadProvider() = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager)
    .installPackage(PackageInfoBuilder.newBuilder().setPackageName("com.android.providers.downloads").build())

/**
 * Starts the stand-in backend in this process at a free port and points the app's base-URL
 * setting at it, as the app's own start does with its setting.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    companion object {
        val backend: StubServer by lazy { StubServer.start(0) }
    }

    @Before
    fun pointAtBackend() {
        RetrofitUtil.baseUrl = "http://localhost:${backend.port()}/"
        // The app's list of open screens is static: screens of earlier tests are not this test's.
        ActivityCollectorUtil.activityStack.clear()
        installDownloadProvider()
    }

    /** Logs a test user in as an SMS login would, and stores it as the app's login does. */
    fun loginTestUser(phone: String = "13800000000"): UserInfo {
        UserSp.token = backend.login(phone)
        val user = runBlocking { RetrofitUtil.retrofit.create(UserService::class.java).getUserInfo() }.result!!
        UserSp.user = user
        return user
    }

    /** Runs the main looper, its clock moving on, until [done] holds, while the backend's answers come in. */
    fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** The texts of the shown views under [view]. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The activity that the app started last, built and resumed. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> nextStarted(): T {
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return org.robolectric.Robolectric.buildActivity(cls, intent).setup().get()
    }
}
