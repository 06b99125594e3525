/*
 * Exercises the major and vocation lists, the historical score queries, the provincial control
 * lines and the recruitment plans under Robolectric against the backend. student logs a phone in,
 * posts a profile and stores the result, optionally with the paid role. The view helpers find
 * shown text and click its nearest clickable ancestor (tap), wait for a showing dialog by tag
 * (dialog), read the item count of one part of a ConcatAdapter (rows) and toggle a toolbar star
 * (follow). Every test logs in its own phone number, and follow requires the followed item to
 * start unfollowed for that account.
 */
package com.branoto.zyydt

import androidx.lifecycle.ViewModelProvider
import com.branoto.zyydt.model.ApiViewModel
import com.branoto.zyydt.model.MajorViewModel
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.branoto.zyydt.bean.Perfect
import com.branoto.zyydt.bean.Volunteer
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.SchoolService
import com.branoto.zyydt.http.UserService
import com.branoto.zyydt.ui.activity.HistoricalActivity
import com.branoto.zyydt.ui.activity.HistoricalCiActivity
import com.branoto.zyydt.ui.activity.HistoricalMajorActivity
import com.branoto.zyydt.ui.activity.HistoricalNameActivity
import com.branoto.zyydt.ui.activity.HistoricalFenActivity
import com.branoto.zyydt.ui.activity.HistoricalSchoolActivity
import com.branoto.zyydt.ui.activity.HistoricalSchoolMajorActivity
import com.branoto.zyydt.ui.activity.MajorActivity
import com.branoto.zyydt.ui.activity.MajorListActivity
import com.branoto.zyydt.ui.activity.ProvincialControlBranchActivity
import com.branoto.zyydt.ui.activity.ProvincialControlLineActivity
import com.branoto.zyydt.ui.activity.RecruitStudentsActivity
import com.branoto.zyydt.ui.activity.RecruitStudentsListActivity
import com.branoto.zyydt.ui.activity.RecruitStudentsSchoolActivity
import com.branoto.zyydt.ui.activity.UserPerfectVolunteerActivity
import com.branoto.zyydt.ui.activity.VipCenterActivity
import com.branoto.zyydt.ui.activity.VocationActivity
import com.branoto.zyydt.ui.activity.VocationListActivity
import com.branoto.zyydt.utils.UserSp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class MajorHistoricalTest : AppTestBase() {
    private val users get() = RetrofitUtil.retrofit.create(UserService::class.java)

    /** A logged-in student (河南 文理 unless [province] says otherwise) with a stored profile; [vip] marks the user paid in test code. */
    private fun student(phone: String, vip: Boolean = false, province: String = "410000") {
        loginTestUser(phone)
        val perfect = Perfect().apply {
            provinceCode = province; year = "2025"
            simulateVolunteer = Volunteer().apply {
                // The profile shape depends on the province code alone: only "410000" gets an
                // admission branch; any other code gets preferred and chosen subjects.
                if (province == "410000") admissionBranch = "理科" else { preferredSubject = "物理"; chooseSubject = "化学,生物" }
                score = "560"; rank = "30000"
            }
        }
        val user = runBlocking { users.perfectVolunteer(perfect) }.result!!
        // role is the only field changed, so the rest of the stored user is exactly what the
        // backend returned.
        UserSp.user = if (vip) user.copy(role = "101") else user
    }

    /**
     * Pre-order search that tests the root before its children and returns the first view the
     * predicate accepts, or null.
     */
    private fun find(root: View, test: (View) -> Boolean): View? = if (test(root)) root else
        (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    /** Taps the shown text [text] under [root] as a user would: its nearest clickable view. */
    private fun tap(root: View, text: String) {
        // isShown excludes views under a hidden parent, such as pages of a pager or a closed
        // drawer.
        val shown = { find(root) { it.isShown && it is TextView && it.text.toString() == text } }
        waitUntil { shown() != null }
        // The lookup is done again after the wait, because the wait does not return the view it
        // found.
        var v = shown()
        // Climbs to the nearest clickable ancestor; if none is clickable up to the root, v becomes
        // null and the !! throws.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }


    private fun dialog(activity: FragmentActivity, tag: String): View {
        // A dialog fragment only counts once its dialog is showing.
        val shown = { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.takeIf { it.isShowing } }
        waitUntil { shown() != null }
        // The dialog's decorView is the root tap searches, since dialog windows are not part of
        // the activity's view tree.
        return shown()!!.window!!.decorView
    }

    /**
     * Assumes the recyclerView's adapter is a ConcatAdapter, and counts only the part at index, so
     * rows of other parts are not counted.
     */
    private fun rows(activity: Activity, index: Int = 0) =
        (activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as ConcatAdapter).adapters[index].itemCount

    private fun search(field: EditText, text: String) {
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /**
     * Removes the next recorded start, so each check consumes one start.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /**
     * Compares the resource id Robolectric recorded for the drawable, so it only sees the filled
     * star when it was set from that resource.
     */
    private fun starred(button: ImageView) = shadowOf(button.drawable).createdFromResId == R.drawable.ic_baseline_star_24

    /** Follows and unfollows with the toolbar star, checking the shown star and what [stored] says. */
    private fun follow(activity: Activity, stored: () -> Int) {
        val star = activity.findViewById<ImageView>(R.id.imageButtonCollection)
        waitUntil { star.isEnabled }
        // The item must start unfollowed for this account, and each toggle is read back from the
        // backend after the star changes.
        assertEquals(0, stored())
        star.performClick()
        waitUntil { starred(star) }
        assertEquals(1, stored())
        star.performClick()
        waitUntil { !starred(star) }
        assertEquals(0, stored())
    }

    @Test
    fun majorsFilterSearchPageOpenAndFollow() {
        student("13800000601")
        val list = Robolectric.buildActivity(MajorListActivity::class.java).setup().get()
        // The first page fills 20 rows; scrolling to its end loads more, up to 29.
        waitUntil { rows(list) == 20 }
        list.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(20)
        // The filter data must be loaded before the filter bar is used.
        waitUntil { rows(list) == 29 && ViewModelProvider(list)[MajorViewModel::class.java].majorFilter.value != null }
        tap(list.findViewById(R.id.recyclerViewTop), "专业层次")
        tap(dialog(list, "SelectSingleDialog"), "专科")
        // Choosing the "专科" level alone cuts the list to 6 rows.
        waitUntil { rows(list) == 6 }
        tap(list.findViewById(R.id.recyclerViewTop), "专业类型")
        // The type picker is a two-level dialog: a category first, then its class.
        val two = dialog(list, "SelectTwoLevelDialog")
        tap(two, "电子与信息大类")
        tap(two, "计算机类")
        waitUntil { rows(list) == 2 }
        assertTrue(texts(list).containsAll(listOf("专科", "计算机类", "计算机应用技术", "软件技术")))
        // The search applies on top of the level and type chosen above.
        search(list.findViewById(R.id.textViewSearch), "软件")
        waitUntil { rows(list) == 1 }
        tap(list.findViewById(R.id.recyclerView), "软件技术")
        val major = nextStarted<MajorActivity>()
        waitUntil { texts(major).any { it.contains("软件编码") } }
        val pager = major.findViewById<ViewPager2>(R.id.viewPager)
        // Pages are switched without smooth scrolling, so the new page is shown at once.
        pager.setCurrentItem(1, false)
        waitUntil { texts(major).any { it.contains("初级程序员") } }
        pager.setCurrentItem(2, false)
        waitUntil { texts(major).contains("郑州铁路职业技术学院") }
        follow(major) { runBlocking { users.getMajorCollection("2025") }.result!!.isCollection }
    }

    @Test
    fun majorTypeAllAndANewLevelClearTheType() {
        student("13800000602")
        val list = Robolectric.buildActivity(MajorListActivity::class.java).setup().get()
        val top = list.findViewById<View>(R.id.recyclerViewTop)
        // Opens the type picker from the bar label, picks a category from the left list and, when
        // child is given, a class from the right list.
        fun pickType(label: String, parent: String, child: String? = null) {
            tap(top, label)
            val two = dialog(list, "SelectTwoLevelDialog")
            tap(two.findViewById(R.id.recyclerViewLeft), parent)
            child?.let { tap(two.findViewById(R.id.recyclerViewRight), it) }
        }
        waitUntil { rows(list) == 20 && ViewModelProvider(list)[MajorViewModel::class.java].majorFilter.value != null }
        tap(top, "专业层次")
        tap(dialog(list, "SelectSingleDialog"), "专科")
        waitUntil { rows(list) == 6 }
        pickType("专业类型", "电子与信息大类", "计算机类")
        waitUntil { rows(list) == 2 }
        // Choosing "全部" under a category clears the type: the list returns to its 6 level-only
        // rows.
        pickType("计算机类", "全部")
        waitUntil { rows(list) == 6 }
        // The bar shows the chosen values in place of the default labels, so an unset type shows
        // "专业类型" again.
        assertEquals(listOf("专科", "专业类型"), texts(top))
        pickType("专业类型", "电子与信息大类", "计算机类")
        waitUntil { rows(list) == 2 }
        tap(top, "专科")
        // Resetting the level to "全部" also clears the chosen type, as the next assertion shows.
        tap(dialog(list, "SelectSingleDialog"), "全部")
        waitUntil { rows(list) == 20 }
        assertEquals(listOf("专业层次", "专业类型"), texts(top))
    }

    @Test
    fun vocationsSearchTreeOpenAndFollow() {
        student("13800000701")
        val list = Robolectric.buildActivity(VocationListActivity::class.java).setup().get()
        // The tree starts with 5 top rows; the search below cuts it to 2.
        waitUntil { rows(list) == 5 }
        search(list.findViewById(R.id.textViewSearch), "工程师")
        waitUntil { rows(list) == 2 }
        val tree = list.findViewById<View>(R.id.recyclerView)
        // Each top row shows how many larger vocations under it match.
        assertTrue(texts(tree).containsAll(listOf("信息技术", "2个大职业", "建筑工程", "1个大职业")))
        tap(tree, "信息技术")
        // Each tap expands one level of the tree, so both levels must be tapped before the leaves
        // appear.
        tap(tree, "软件开发")
        waitUntil { texts(tree).containsAll(listOf("3个小职业", "前端开发工程师", "算法工程师")) }
        tap(tree, "软件工程师")
        val vocation = nextStarted<VocationActivity>()
        waitUntil { texts(vocation).any { it.contains("软件需求分析") } }
        val pager = vocation.findViewById<ViewPager2>(R.id.viewPager)
        pager.setCurrentItem(1, false)
        waitUntil { texts(vocation).any { it.contains("中级软件设计师") } }
        pager.setCurrentItem(2, false)
        waitUntil { texts(vocation).any { it.contains("数字化转型") } }
        follow(vocation) { runBlocking { users.getVocationCollection("3001") }.result!!.isCollection }
    }

    @Test
    fun historicalByScoreListsFilteredSchoolsAndTheirMajors() {
        student("13800000801", vip = true)
        // The first button on the historical menu opens the query by score.
        Robolectric.buildActivity(HistoricalActivity::class.java).setup().get().findViewById<View>(R.id.materialButton1).performClick()
        val fen = nextStarted<HistoricalFenActivity>()
        val button = fen.findViewById<View>(R.id.materialButton)
        val subject = fen.findViewById<TextView>(R.id.textViewSubject)
        waitUntil { subject.text.isNotEmpty() }
        // The fields are filled from the stored profile once loading is done.
        assertTrue(texts(fen).containsAll(listOf("河南", "2025", "本科一批", "理科")))
        assertFalse(button.isEnabled)
        // The button is enabled as soon as a score is typed, with no wait.
        fen.findViewById<EditText>(R.id.editText).setText("600")
        assertTrue(button.isEnabled)
        fen.findViewById<View>(R.id.linearLayoutYear).performClick()
        tap(dialog(fen, "SelectSingleDialog"), "2024")
        // Changing the year disables the button until the subject is loaded again for that year,
        // even with a score present.
        assertFalse(button.isEnabled)
        waitUntil { subject.text.isNotEmpty() }
        assertTrue(button.isEnabled)
        button.performClick()
        val schools = nextStarted<HistoricalSchoolActivity>()
        // Seven school rows for the score 600 in 2024.
        waitUntil { rows(schools) == 7 }
        assertTrue(texts(schools).containsAll(listOf("河南 | 2024 | 理科 | 600分", "中南财经政法大学", "最低分：608")))
        schools.findViewById<View>(R.id.textViewEnd).performClick()
        // The drawer is opened at once, without animation, so the province chips are shown when
        // tap checks isShown.
        schools.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.END, false)
        tap(schools.findViewById(R.id.chipGroupProvince), "河南")
        schools.findViewById<View>(R.id.materialButtonPositive).performClick()
        // Filtering by province leaves the 2 schools in that province.
        waitUntil { rows(schools) == 2 }
        assertTrue(texts(schools).containsAll(listOf("河南", "郑州大学", "河南大学")))
        tap(schools.findViewById(R.id.recyclerView), "郑州大学")
        val majors = nextStarted<HistoricalSchoolMajorActivity>()
        // The school's majors page lists 15 rows.
        waitUntil { rows(majors) == 15 }
        assertTrue(texts(majors).containsAll(listOf("郑州大学", "临床医学", "录取人数：60", "最低分：598", "最低位次：16055")))
    }

    @Test
    fun historicalQueriesEnableOnlyWhenCompleteAndListWhatIsFound() {
        student("13800000802", vip = true)
        // Each query screen is paired with the value typed and a school name that must appear in
        // its results.
        for ((screen, value, found) in listOf(Triple(HistoricalCiActivity::class.java, "15000", "华中师范大学"),
            Triple(HistoricalNameActivity::class.java, "郑州", "郑州大学"), Triple(HistoricalMajorActivity::class.java, "会计", "北京大学"))) {
            val query: Activity = Robolectric.buildActivity(screen).setup().get()
            val button = query.findViewById<View>(R.id.materialButton)
            val field = query.findViewById<EditText>(R.id.editText)
            // The button state is checked only after the subject is loaded, since the button also
            // depends on it.
            waitUntil { query.findViewById<TextView>(R.id.textViewSubject).text.isNotEmpty() }
            assertFalse(button.isEnabled)
            field.setText(value)
            assertTrue(button.isEnabled)
            // Clearing the field disables the button again, so it follows the current text, not
            // whether text was ever typed.
            field.setText("")
            assertFalse(button.isEnabled)
            field.setText(value)
            button.performClick()
            // All three queries lead to the same schools screen.
            val schools = nextStarted<HistoricalSchoolActivity>()
            waitUntil { rows(schools) > 0 }
            assertTrue(texts(schools).contains(found))
        }
    }

    @Test
    fun historicalNeedsVipAndAWenLiProvince() {
        student("13800000803")
        Robolectric.buildActivity(HistoricalActivity::class.java).setup().get().findViewById<View>(R.id.materialButton2).performClick()
        // An unpaid user gets VipCenterActivity instead of the query screen.
        assertEquals(VipCenterActivity::class.java.name, started())
        // A second login with a different province replaces the stored user for the rest of the
        // test.
        student("13800000804", vip = true, province = "420000")
        val fen = Robolectric.buildActivity(HistoricalFenActivity::class.java).setup().get()
        waitUntil { fen.findViewById<TextView>(R.id.textViewBatch).text.isNotEmpty() }
        // A province other than "410000" gets this notice instead of a subject.
        assertEquals("暂时支持文理科模式，其他模式敬请期待", ShadowToast.getTextOfLatestToast())
        fen.findViewById<EditText>(R.id.editText).setText("600")
        assertEquals("", fen.findViewById<TextView>(R.id.textViewSubject).text.toString())
        // Without a subject the button stays disabled even with a score typed.
        assertFalse(fen.findViewById<View>(R.id.materialButton).isEnabled)
    }

    @Test
    fun controlLinesAndScoreSectionsForTheYearWithTheUsersRow() {
        student("13800000901")
        val lines = Robolectric.buildActivity(ProvincialControlLineActivity::class.java).setup().get()
        // Counts the second part of the ConcatAdapter, where the lines are.
        waitUntil { rows(lines, 1) > 0 }
        assertTrue(texts(lines).containsAll(listOf("河南省控线", "2025", "本科一批", "理科", "518")))
        lines.findViewById<View>(R.id.textViewEnd).performClick()
        tap(dialog(lines, "SelectSingleDialog"), "2023")
        // Choosing 2023 replaces the line shown for 2025 instead of adding to it.
        waitUntil { texts(lines).contains("514") }
        assertFalse(texts(lines).contains("518"))
        val branch = Robolectric.buildActivity(ProvincialControlBranchActivity::class.java).setup().get()
        waitUntil { rows(branch) > 0 }
        // The score comes from the profile (560), but the rank shown (36925) differs from the rank
        // posted (30000).
        assertTrue(texts(branch).containsAll(listOf("河南一分一段", "我的分数：560", "我的位次：36925", "选科：理科", "750")))
    }

    @Test
    fun controlLinesNeedTheVolunteerProfile() {
        loginTestUser("13800000902")
        Robolectric.buildActivity(ProvincialControlLineActivity::class.java).setup()
        // The redirect happens after setup() returns, so the check waits for it.
        waitUntil { started() == UserPerfectVolunteerActivity::class.java.name }
    }

    @Test
    fun recruitPlansFromSchoolSearchToTheSchoolsPlansByTypeAndARegulation() {
        student("13800001001", vip = true)
        val list = Robolectric.buildActivity(RecruitStudentsListActivity::class.java).setup().get()
        waitUntil { rows(list) == 20 }
        list.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(20)
        // Scrolling to the end of the first 20 rows loads 4 more.
        waitUntil { rows(list) == 24 }
        search(list.findViewById(R.id.textViewSearch), "郑州")
        waitUntil { rows(list) == 2 }
        assertTrue(texts(list).containsAll(listOf("郑州大学", "郑州铁路职业技术学院")))
        tap(list.findViewById(R.id.recyclerView), "郑州大学")
        val plans = nextStarted<RecruitStudentsSchoolActivity>()
        // The subject filter must have loaded before its picker is opened.
        waitUntil { rows(plans) > 0 && ViewModelProvider(plans)[ApiViewModel::class.java].getRecruitStudentsFilter.value != null }
        assertTrue(texts(plans).containsAll(listOf("郑州大学", "临床医学", "计划人数：60")))
        tap(plans.findViewById(R.id.recyclerViewTop), "选科")
        tap(dialog(plans, "SelectSingleDialog"), "文科")
        waitUntil { rows(plans) > 0 }
        // After picking "文科", no row may show the "理科" subject.
        assertTrue(texts(plans).containsAll(listOf("文科", "金融学", "科目：文科")) && !texts(plans).contains("科目：理科"))
        val rules = runBlocking { RetrofitUtil.retrofit.create(SchoolService::class.java).getSchoolRecruitStudentsList("1001") }.result!!
        // The rule fetched directly from the backend is handed to the screen as the
        // "recruitStudents" extra.
        val rule = Robolectric.buildActivity(RecruitStudentsActivity::class.java, Intent().putExtra("recruitStudents", rules[0])).setup().get()
        assertTrue(texts(rule).contains(rules[0].title))
        // The rule's content is loaded into the WebView as data, and must match it exactly.
        assertEquals(rules[0].content, shadowOf(rule.findViewById<WebView>(R.id.textView)).lastLoadDataWithBaseURL.data)
    }
}
