/*
 * Checks three base-library behaviours directly: CenterStateAdapter loads once and loads again
 * after a tap on its error page, SingleLiveData hands a value to one observer only once, and
 * UserSp stores the token, user and search history.
 */
package com.branoto.zyydt

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.branoto.base.mvvm.SingleLiveData
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter
import com.branoto.zyydt.utils.UserSp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

class BaseLibraryTest : AppTestBase() {
    /**
     * A fixed 800×800 measure and layout binds the rows without a window; 50ms of looper time runs
     * whatever the binding posted.
     */
    private fun layout(view: RecyclerView) {
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 800, 800)
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    @Test
    fun centerStateAdapterLoadsOnceAndReloadsFromTheErrorPage() {
        val recyclerView = RecyclerView(ApplicationProvider.getApplicationContext())
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        var loads = 0
        val adapter = CenterStateAdapter()
        recyclerView.adapter = adapter
        assertEquals(0, adapter.itemCount)
        adapter.setOnLoadingListener { loads++ }
        layout(recyclerView)
        // A second layout of the same loading row must not count another load.
        layout(recyclerView)
        assertEquals(1, loads)
        adapter.setState(CenterStateAdapter.TYPE_CENTER_ERROR)
        layout(recyclerView)
        // Tapping the error row must return the adapter to loading and trigger the second load on
        // the next layout.
        recyclerView.getChildAt(0).performClick()
        layout(recyclerView)
        assertEquals(CenterStateAdapter.TYPE_CENTER_LOADING, adapter.state)
        assertEquals(2, loads)
    }

    @Test
    fun singleLiveDataHandsEachValueOnce() {
        val owner = object : LifecycleOwner {
            // Already RESUMED, so observers are active and setValue delivers at once.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        val data = SingleLiveData<String>()
        val seen = mutableListOf<String?>()
        data.observe(owner) { seen += it }
        data.value = "a"
        // A late observer must not receive the value that was already handed out.
        data.observe(owner) { seen += "late $it" }
        assertEquals(listOf<String?>("a"), seen)
    }

    @Test
    fun userStoreKeepsTokenUserAndHistory() {
        // The user is fetched with the stored token, which the app's interceptor sends.
        loginTestUser("13800000001")
        assertEquals("13800000001", UserSp.user?.phone)
        // The history must read back as the same list.
        UserSp.searchHistory = listOf("清华")
        assertEquals(listOf("清华"), UserSp.searchHistory)
        UserSp.token = null
        assertNull(UserSp.token)
    }
}
