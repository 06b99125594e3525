/*
 * Starts the manifest's launcher activity, records it, lets it run 1.5 s, then builds whatever it
 * started and records that screen, up to three of its dialogs and each bottom tab after the first.
 * A record is a text file of the visible texts plus a PNG of the drawn view, named by step. settle
 * keeps the main looper moving in real time so the backend's answers can arrive between records.
 */
package com.branoto.zyydt

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: the README's command that starts the app in Robolectric from the manifest's launcher
 * against the backend at the app's base-URL setting, and writes what each screen it reaches shows
 * (visible texts and a PNG) under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    private val out = File("target/screens").apply { mkdirs() }

    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<App>()
        installDownloadProvider()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        save(activity, "1-start")
        settle(1500)
        // If the first screen started nothing, the run ends after one record.
        val next = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity ?: return
        activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        settle(3000)
        save(activity, "2-main")
        // Dialogs that the screen shows (the teen guard first, then the backend's notice): saved, then
        // answered with their positive button as a user would.
        for (n in 1..3) {
            // Picks the newest DialogFragment that is showing; the loop ends once none is showing
            // or the activity has no fragment manager.
            val dialog = (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments
                ?.filterIsInstance<androidx.fragment.app.DialogFragment>()?.lastOrNull { it.dialog?.isShowing == true } ?: break
            save(dialog.dialog!!.window!!.decorView, "2-main-dialog-$n", activity.javaClass.simpleName)
            // A dialog without a positive button is dismissed instead; the cap of 3 bounds the
            // loop if a dialog stays open.
            dialog.dialog!!.findViewById<View?>(R.id.materialButtonPositive)?.performClick() ?: dialog.dismiss()
            settle(3000)
        }
        val tabs = activity.findViewById<BottomNavigationView?>(R.id.bottomNavigationView) ?: return
        // Index 0 is the tab already shown and saved as 2-main, so tab i is saved as step i + 2,
        // e.g. tab 1 as 3-tab-<title>.
        for (i in 1 until tabs.menu.size()) {
            tabs.selectedItemId = tabs.menu.getItem(i).itemId
            settle(2000)
            save(activity, "${i + 2}-tab-${tabs.menu.getItem(i).title}")
        }
    }

    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // Each pass moves the looper clock 50ms to run posted and delayed work, and the sleep
            // gives background threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun save(activity: Activity, name: String) = save(activity.window.decorView, name, activity.javaClass.simpleName)

    private fun save(root: View, name: String, screen: String) {
        File(out, "$name.txt").writeText(texts(root).joinToString("\n"))
        // A view that was never laid out has size 0, which createBitmap rejects, so 1080×1920 is
        // used instead.
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen $name: $screen")
    }

    private fun texts(view: View): List<String> = when {
        // Unlike the shared helper in AppTestBase, this one drops blank texts and views that are
        // shown but wholly clipped or off screen.
        !view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
