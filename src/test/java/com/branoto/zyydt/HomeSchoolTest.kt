/*
 * Drives the home tab, search, school list, school detail and ranking screens under Robolectric
 * against the backend reached through RetrofitUtil. It checks what they show and which activity
 * the application shadow records as started next. Each test first sets up the stored user with
 * perfectUser or loginTestUser, then builds an activity with setup() and reads its views through
 * the screen's b binding. Some expected values are fetched from the same backend inside the test
 * (exam days, headlines, the first recommended school); the rest are fixed strings the backend
 * data must hold. opened() takes one recorded start per call, so every tap that should open a
 * screen is followed by exactly one check.
 */
package com.branoto.zyydt

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.branoto.zyydt.bean.Perfect
import com.branoto.zyydt.bean.Volunteer
import com.branoto.zyydt.http.ApiService
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.SchoolService
import com.branoto.zyydt.http.UserService
import com.branoto.zyydt.ui.activity.*
import com.branoto.zyydt.ui.dialog.SelectSingleDialog
import com.branoto.zyydt.ui.fragment.HomeFragment
import com.branoto.zyydt.ui.fragment.SchoolHistoricalScoreFragment
import com.branoto.zyydt.ui.fragment.SearchHistoryFragment
import com.branoto.zyydt.utils.UserSp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeSchoolTest : AppTestBase() {
    /**
     * A getter, so each read makes a fresh shadow of the application; the started-activity queue
     * it exposes is shared by every read.
     */
    private val started get() = shadowOf(ApplicationProvider.getApplicationContext<Application>())

    /**
     * Only works for a position whose view holder is currently laid out; for any other position
     * the !! throws. The click goes to the row's itemView, so the row root must carry the click
     * listener.
     */
    private fun tap(rv: RecyclerView, pos: Int) = rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()

    /**
     * Depth-first and pre-order: it returns the first TextView whose whole text equals text
     * exactly, and null when none matches. It does not skip hidden views.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> v.children.firstNotNullOfOrNull { find(it, text) }
        else -> null
    }

    /**
     * Removes the next recorded start from the queue, so calling it twice for one tap reads a
     * different start or null.
     */
    private fun opened() = started.nextStartedActivity?.component?.className

    /**
     * Builds a new service proxy on each access; it holds no state between calls.
     */
    private val user get() = RetrofitUtil.retrofit.create(UserService::class.java)

    /** A logged-in user whose volunteer profile the backend has (湖北, 物理+化学,生物), optionally marked paid by test code alone. */
    private fun perfectUser(vip: Boolean = true) {
        // The profile is posted after login, so the backend call runs for the logged-in account.
        loginTestUser()
        val p = Perfect().apply {
            provinceCode = "420000"; year = "2025"
            simulateVolunteer = Volunteer().apply { preferredSubject = "物理"; chooseSubject = "化学,生物"; score = "600"; rank = "20000" }
        }
        // Whatever user the backend returns replaces the stored one; a missing result throws here
        // instead of leaving a stale user.
        val u = runBlocking { user.perfectVolunteer(p) }.result!!
        UserSp.user = u
        // Runs after the store above, because vip() copies UserSp.user and would otherwise mark
        // the pre-profile user.
        if (vip) vip()
    }

    /** Marks the stored user paid, again after the app has reloaded it from the backend. */
    private fun vip() { UserSp.user = UserSp.user!!.copy(role = "101") }

    @Test
    fun homeTabShowsBackendDataAndEveryEntryOpensItsScreen() {
        perfectUser()
        // setup() takes the activity through create, start and resume, so HomeFragment is attached
        // and its binding is ready.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails the test if zero or more than one HomeFragment is attached.
        val b = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().b
        val api = RetrofitUtil.retrofit.create(ApiService::class.java)
        // days may be null; a null never equals the toolbar text, so the wait below would then
        // never succeed.
        val days = runBlocking { api.getExamNumber() }.result
        val headlines = runBlocking { api.getHeadlinesList() }.result!!.map { it.title }
        val school = runBlocking { RetrofitUtil.retrofit.create(SchoolService::class.java).getRecommendSchoolList() }.result!![0].name!!
        // All five parts must hold in the same check, so a partly loaded home tab keeps the wait
        // going.
        waitUntil {
            texts(b.recyclerViewSchool).containsAll(listOf("大学推荐", school)) && texts(b.recyclerViewMajor).contains("计算机科学与技术")
                    && b.homeToolbar.textViewTime.text.toString() == days && texts(b.recyclerViewCard2).contains("MBTI职业性格测评")
                    && texts(b.bannerHeadlines).any { it in headlines }
        }
        // Built from the score "600" and rank "20000" posted in perfectUser, with no wait, so it
        // must already be shown once the data above has loaded.
        assertEquals("600分 | 20000名", b.textViewScore.text.toString())
        // Each RecyclerView maps to the screens its adapter positions must open, in position
        // order; position i of the list is tapped for screens[i].
        val entries = listOf(
            b.recyclerViewItem to listOf(SchoolListActivity::class, MajorListActivity::class, VocationListActivity::class, RecruitStudentsListActivity::class),
            b.recyclerViewCard1 to listOf(HistoricalActivity::class, SchoolRankingActivity::class, ProvincialControlLineActivity::class, ProvincialControlBranchActivity::class),
            b.recyclerViewCard2 to listOf(CareerCourseListActivity::class, FmListActivity::class, EvaluationActivity::class))
        // vip() runs before every tap, and each tap must record exactly one start, or opened()
        // returns null or a start from an earlier tap.
        for ((rv, screens) in entries) screens.forEachIndexed { i, screen -> vip(); tap(rv, i); assertEquals(screen.java.name, opened()) }
        // The paid role is set again before the match button, as the loop above may have left a
        // reloaded user.
        vip(); b.materialButton.performClick(); assertEquals(UserMatchingSchoolActivity::class.java.name, opened())
        b.homeToolbar.cardViewSearch.performClick(); assertEquals(SearchActivity::class.java.name, opened())
        // Tapping the score line opens the profile editor, not a detail screen.
        b.textViewScore.performClick(); assertEquals(UserChangeVolunteerActivity::class.java.name, opened())
    }

    @Test
    fun homeEntriesGoThroughLoginProfileAndVipChecks() {
        // No user is stored before this build, so the score line shows "请登录".
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val b = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().b
        assertEquals("请登录", b.textViewScore.text.toString())
        tap(b.recyclerViewItem, 0); assertEquals(LoginActivity::class.java.name, opened())
        // The user is set up after the fragment was created, so the entries must read UserSp when
        // tapped rather than at creation.
        perfectUser(vip = false)
        tap(b.recyclerViewItem, 0); assertEquals(SchoolListActivity::class.java.name, opened())
        // Position 3 opened RecruitStudentsListActivity for a paid user in the test above; unpaid,
        // it goes to VipCenterActivity while position 0 still opens its list.
        tap(b.recyclerViewItem, 3); assertEquals(VipCenterActivity::class.java.name, opened())
        // Paid but without a profile: this isolates the profile check from the paid check for the
        // next three taps.
        UserSp.user = UserSp.user!!.copy(isPerfect = 0, role = "101")
        b.homeToolbar.cardViewSearch.performClick(); assertEquals(UserPerfectVolunteerActivity::class.java.name, opened())
        // Card 1 position 2 (ProvincialControlLineActivity when complete) needs the profile, while
        // position 1, the ranking, opens without it.
        tap(b.recyclerViewCard1, 2); assertEquals(UserPerfectVolunteerActivity::class.java.name, opened())
        tap(b.recyclerViewCard1, 1); assertEquals(SchoolRankingActivity::class.java.name, opened())
    }

    @Test
    fun searchListsResultsOpensThemAndKeepsHistory() {
        perfectUser()
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val box = search.b.appBarLayout.textViewSearch
        box.setText("理")
        // The search runs from the keyboard action on the box, not from a button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = search.searchResultFragment.b.recyclerView
        // The section titles "院校" and "专业" are rows of the same list as the results under them.
        waitUntil { texts(results).containsAll(listOf("院校", "武汉理工大学", "华南理工大学", "专业", "物理学")) }
        // The click goes to the matching TextView itself, not its row, so this opens the detail
        // only if that TextView handles clicks.
        find(results, "华南理工大学")!!.performClick()
        val detail = started.nextStartedActivity
        assertEquals(SchoolActivity::class.java.name, detail.component!!.className)
        // The school's id travels as the "id" string extra, the same one the SchoolActivity tests
        // below pass in.
        assertEquals("1021", detail.getStringExtra("id"))
        // Scrolls to position 2 on every check because only laid-out rows have views, so later
        // sections are invisible to texts until they are in view.
        waitUntil { results.scrollToPosition(2); texts(results).containsAll(listOf("职业", "银行客户经理")) }
        // Clearing the box brings back the history list.
        box.setText("")
        val history = search.supportFragmentManager.fragments.filterIsInstance<SearchHistoryFragment>().single()
        // Exactly one chip, "理": the single search was stored once and the empty text after it was
        // not stored.
        waitUntil { texts(history.b.chipGroup) == listOf("理") }
        history.b.imageButtonDelete.performClick()
        // Checked without waiting, so clearing the history must remove the chips at once.
        assertEquals(0, history.b.chipGroup.childCount)
    }

    @Test
    fun emptySearchIsRefusedAndNotKept() {
        perfectUser()
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // The box is left empty before the search action.
        search.b.appBarLayout.textViewSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast())
        // Page 0 is kept: an empty search does not move the pager to the results.
        assertEquals(0, search.b.viewPager.currentItem)
        // Nothing is written to the stored history, whether it ends up null or empty.
        assertTrue(UserSp.searchHistory.isNullOrEmpty())
    }

    @Test
    fun schoolListPagesRefreshesAndEachFilterNarrowsIt() {
        loginTestUser()
        val list = Robolectric.buildActivity(SchoolListActivity::class.java).setup().get()
        val rv = list.b.recyclerView
        // The counts include one row after the schools; the filter checks below show it as a
        // trailing "暂无数据" row when everything has loaded.
        waitUntil { rv.adapter!!.itemCount == 21 }
        assertEquals("北京大学", texts(rv)[0])
        // Scrolling to the last row loads the next page, which raises the count from 21 to 25.
        waitUntil { rv.scrollToPosition(rv.adapter!!.itemCount - 1); rv.adapter!!.itemCount == 25 }
        rv.scrollToPosition(0)
        // A refresh drops the later page and returns the list to its first 21 rows.
        list.b.smartRefreshLayout.autoRefresh()
        waitUntil { rv.adapter!!.itemCount == 21 }
        // Province chips are filled after the screen opens, so the filters wait for them.
        waitUntil { list.b.chipGroupProvince.childCount > 0 }
        val filters = listOf(list.b.chipGroupLevel to "专科", list.b.chipGroupNature to "民办", list.b.chipGroupType to "语言", list.b.chipGroupProvince to "上海")
        val expected = listOf(listOf("郑州铁路职业技术学院", "武汉职业技术学院"), listOf("黄河科技学院"), listOf("北京外国语大学"), listOf("复旦大学"))
        // Each filter is checked on its own: cancel clears the previous choice before the next
        // chip is picked.
        filters.forEachIndexed { i, (group, chip) ->
            list.b.materialButtonCancel.performClick()
            // first() throws if no chip has that exact text.
            group.children.first { (it as TextView).text == chip }.performClick()
            list.b.materialButtonPositive.performClick()
            // Expected names plus the "暂无数据" row that ends a list with no further pages.
            waitUntil { rv.adapter!!.itemCount == expected[i].size + 1 && texts(rv).containsAll(expected[i]) && texts(rv).last() == "暂无数据" }
        }
    }

    @Test
    fun schoolShowsItsTabsAndScorePickers() {
        perfectUser()
        val school = Robolectric.buildActivity(SchoolActivity::class.java, Intent().putExtra("id", "1001")).setup().get()
        // texts(school) covers the whole screen, so the name, tab title and intro line must all be
        // laid out.
        waitUntil { texts(school).containsAll(listOf("北京大学", "院校简介", "创办时间：1898")) }
        // Pages change both by setting the pager directly and by selecting tabs; both routes must
        // show the same content.
        school.b.viewPager.currentItem = 3
        waitUntil { texts(school.b.viewPager).contains("北京大学2025年本科招生章程") }
        school.b.tabLayout.getTabAt(0)!!.select()
        waitUntil { texts(school.b.viewPager).contains("创办时间：1898") }
        school.b.tabLayout.getTabAt(3)!!.select()
        waitUntil { texts(school.b.viewPager).contains("北京大学2025年本科招生章程") }
        school.b.viewPager.currentItem = 1
        waitUntil { texts(school.b.viewPager).containsAll(listOf("本科专业", "经济学")) }
        school.b.viewPager.currentItem = 2
        val scores = school.supportFragmentManager.fragments.filterIsInstance<SchoolHistoricalScoreFragment>().single()
        // The pickers row shows the chosen year and subject; the scores list must hold rows for
        // that year.
        waitUntil { texts(scores.b.recyclerViewSeek) == listOf("2025", "物理") && texts(scores.b.recyclerView).contains("2025") }
        tap(scores.b.recyclerViewSeek, 0)
        // The year picker is shown from the fragment's childFragmentManager, not the activity's.
        waitUntil { scores.childFragmentManager.fragments.any { it is SelectSingleDialog } }
        val years = scores.childFragmentManager.fragments.filterIsInstance<SelectSingleDialog>().single()
        // Waits for row 1 to be laid out, because tap needs its view holder.
        waitUntil { years.b.recyclerView.findViewHolderForAdapterPosition(1) != null }
        tap(years.b.recyclerView, 1)
        // Picking row 1 swaps the year to 2024 in the picker row and reloads the scores for it.
        waitUntil { texts(scores.b.recyclerViewSeek) == listOf("2024", "物理") && texts(scores.b.recyclerView).contains("2024") }
    }

    @Test
    fun unknownSchoolShowsTheErrorView() {
        perfectUser()
        val school = Robolectric.buildActivity(SchoolActivity::class.java, Intent().putExtra("id", "9999")).setup().get()
        // For id "9999" the whole screen shows only the retry text, with no partial detail.
        waitUntil { texts(school) == listOf("加载失败，点击重试") }
    }

    @Test
    fun historicalScoresStayBehindTheVipCheck() {
        perfectUser(vip = false)
        val school = Robolectric.buildActivity(SchoolActivity::class.java, Intent().putExtra("id", "1001")).setup().get()
        school.b.viewPager.currentItem = 2
        // The pager creates the scores page only when it is selected, so this waits until it is
        // created and resumed.
        waitUntil { school.supportFragmentManager.fragments.any { it is SchoolHistoricalScoreFragment && it.isResumed } }
        val scores = school.supportFragmentManager.fragments.filterIsInstance<SchoolHistoricalScoreFragment>().single()
        // For an unpaid user the scroll view stays visible and the content inside it is hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(scores.b.nestedScrollView.visibility, scores.b.linearLayoutContent.visibility))
        assertTrue(texts(scores.requireView()).contains("开通VIP"))
        scores.b.textView.performClick()
        assertEquals(VipCenterActivity::class.java.name, opened())
    }

    @Test
    fun followAddsAndRemovesTheSchool() {
        perfectUser()
        val school = Robolectric.buildActivity(SchoolActivity::class.java, Intent().putExtra("id", "1002")).setup().get()
        // The collection control stays disabled until the screen knows the follow state.
        waitUntil { school.b.squareLinearLayoutCollection.isEnabled }
        assertEquals("收藏", school.b.textViewCollection.text.toString())
        // Both the square layout and the toolbar star toggle the same state, and each toggle is
        // read back from the backend.
        school.b.squareLinearLayoutCollection.performClick()
        waitUntil { school.b.textViewCollection.text.toString() == "已收藏" }
        assertEquals(1, runBlocking { user.getSchoolCollection("1002") }.result!!.isCollection)
        school.b.imageButtonCollection.performClick()
        waitUntil { school.b.textViewCollection.text.toString() == "收藏" }
        assertEquals(0, runBlocking { user.getSchoolCollection("1002") }.result!!.isCollection)
    }

    @Test
    fun rankingKindsOpenTheirSchoolsInOrder() {
        perfectUser()
        val kinds = Robolectric.buildActivity(SchoolRankingActivity::class.java).setup().get()
        // The four ranking kinds are checked without waiting, so they must be shown as soon as
        // setup() returns.
        assertTrue(texts(kinds).containsAll(listOf("软科排行榜", "校友会排行榜", "US排行榜", "QS排行榜")))
        tap(kinds.b.recyclerView, 0)
        val list = nextStarted<SchoolRankingListActivity>()
        assertEquals("软科排行榜", list.b.appBarLayout.textViewToolbar.text.toString())
        waitUntil { texts(list.b.recyclerView).size > 10 }
        // Only texts ending in "大学" are kept, so other texts on the rows do not shift the order
        // checked.
        val shown = texts(list.b.recyclerView).filter { it.endsWith("大学") }
        assertEquals(listOf("清华大学", "北京大学", "浙江大学"), shown.take(3))
    }
}
