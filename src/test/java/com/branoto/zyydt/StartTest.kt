package com.branoto.zyydt

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.branoto.zyydt.ui.activity.MainActivity
import com.branoto.zyydt.ui.activity.WelcomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

class StartTest : AppTestBase() {
    @Test
    fun splashOpensMainWithFourTabs() {
        val launch = ApplicationProvider.getApplicationContext<App>().packageManager
            .getLaunchIntentForPackage("com.branoto.zyydt")!!
        assertEquals(WelcomeActivity::class.java.name, launch.component!!.className)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        assertTrue(texts(welcome).contains("v1.0.0"))
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(welcome.isFinishing)
        val main = nextStarted<MainActivity>()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        tabs.selectedItemId = R.id.navigation_me
        assertEquals(3, pager.currentItem)
        tabs.selectedItemId = R.id.navigation_evaluation
        assertEquals(2, pager.currentItem)
    }
}
