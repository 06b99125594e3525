/*
 * Walks a cold start from the launcher to the main screen. The launch intent resolves to
 * WelcomeActivity, which shows the version and finishes after a second, starting MainActivity. The
 * main screen shows the teen-guard dialog first; confirming it brings the notice dialog and an
 * update AlertDialog, whose positive button queues the APK download. The test then checks that
 * tabs map to pager pages, that back must be pressed twice to exit, and that a splash left early
 * starts nothing. shownDialog returns the last showing DialogFragment, so successive dialogs are
 * told apart by identity.
 */
package com.branoto.zyydt

import android.app.AlertDialog
import android.app.DownloadManager
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.branoto.base.utils.SpUtil
import com.branoto.zyydt.http.AppService
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.ui.activity.MainActivity
import com.branoto.zyydt.ui.activity.WelcomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class StartTest : AppTestBase() {
    private fun shownDialog(main: MainActivity) = main.supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }

    @Test
    fun splashOpensMainWithTabsTeenGuardNoticeAndUpdate() {
        val launch = ApplicationProvider.getApplicationContext<App>().packageManager
            .getLaunchIntentForPackage("com.branoto.zyydt")!!
        assertEquals(WelcomeActivity::class.java.name, launch.component!!.className)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        assertTrue(texts(welcome).contains("v1.0.0"))
        // Advances the main looper clock by one second, enough for the splash to finish and start
        // the main screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(welcome.isFinishing)
        val main = nextStarted<MainActivity>()

        val guard = shownDialog(main)!!
        assertTrue(texts(guard.dialog!!.window!!.decorView).contains("青少年守护"))
        guard.dialog!!.findViewById<View>(R.id.materialButtonPositive).performClick()
        // The default of true means a missing key fails this check, so the guard's positive button
        // must have written false.
        assertFalse(SpUtil.getBooleanValue("APP_START_TEENAGERS", true))
        // The wait needs both a new showing dialog, not the guard, and an AlertDialog.
        waitUntil { shownDialog(main)?.let { it !== guard } == true && ShadowAlertDialog.getLatestAlertDialog() != null }
        assertTrue(texts(shownDialog(main)!!.dialog!!.window!!.decorView).contains("系统公告"))
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val apk = runBlocking { RetrofitUtil.retrofit.create(AppService::class.java).getAppVersion() }.result!!.androidUrl
        val downloads = shadowOf(main.getSystemService(DownloadManager::class.java))
        waitUntil { downloads.requestCount == 1 }
        // The single queued download must point at the androidUrl the version service returns.
        assertEquals(apk, shadowOf(downloads.getRequest(0)).uri.toString())

        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        tabs.selectedItemId = R.id.navigation_me
        // The me tab selects page 3 and the evaluation tab page 2.
        assertEquals(3, pager.currentItem)
        tabs.selectedItemId = R.id.navigation_evaluation
        assertEquals(2, pager.currentItem)

        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // The first back press leaves the main screen open; the second one finishes it.
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)

        val left = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup()
        left.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(left.get().isFinishing)
        left.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The splash is closed and destroyed before its second passes, so after the clock runs no
        // activity is started.
        assertNull(shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity)
    }
}
