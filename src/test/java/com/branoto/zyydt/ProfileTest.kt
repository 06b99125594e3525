/*
 * Drives the profile screens end to end under Robolectric and checks the result on screen and on
 * the server. Each test logs in a test user with its own phone number, builds an activity, and
 * clicks or fills its views. It then checks what is shown (texts, toasts, started activities) and
 * reads the user record back through UserService with runBlocking. Private helpers find a shown
 * view by its exact text, tap it through its clickable ancestor, reach a dialog fragment's window
 * by tag, and read the latest toast or started activity. perfectUser seeds a completed profile
 * straight through the service, so the change and matching tests start from 河南, 2025, 理科, 600 and
 * 20000.
 */
package com.branoto.zyydt

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.branoto.zyydt.bean.Perfect
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.bean.Volunteer
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.MajorService
import com.branoto.zyydt.http.SchoolService
import com.branoto.zyydt.http.UserService
import com.branoto.zyydt.ui.activity.LoginActivity
import com.branoto.zyydt.ui.activity.MainActivity
import com.branoto.zyydt.ui.activity.UserChangeVolunteerActivity
import com.branoto.zyydt.ui.activity.UserFollowActivity
import com.branoto.zyydt.ui.activity.UserInfoActivity
import com.branoto.zyydt.ui.activity.UserMatchingSchoolActivity
import com.branoto.zyydt.ui.activity.UserMatchingSchoolListActivity
import com.branoto.zyydt.ui.activity.UserMatchingSchoolMajorActivity
import com.branoto.zyydt.ui.activity.UserPerfectVolunteerActivity
import com.branoto.zyydt.ui.dialog.TipDialog
import com.branoto.zyydt.ui.fragment.MeFragment
import com.branoto.zyydt.ui.fragment.UserFollowSchoolFragment
import com.branoto.zyydt.ui.fragment.UserMatchingSchoolFragment
import com.branoto.zyydt.utils.UserSp
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

class ProfileTest : AppTestBase() {
    /**
     * A getter rather than a stored field, so every use calls create again on whatever
     * RetrofitUtil.retrofit holds at that moment.
     */
    private val users get() = RetrofitUtil.retrofit.create(UserService::class.java)

    /** waitUntil that also lets the clock run, for the lists' delayed load-more calls. */

    private fun find(root: View, text: String): View? = when {
        // isShown is false when this view or any ancestor is not visible or is detached, so a
        // hidden branch is cut off whole and labels on inactive tabs or pages never match.
        !root.isShown -> null
        // The whole text must be equal, so searching for "1" does not match "21"; buttons and
        // chips are TextView subclasses, so their labels match too.
        root is TextView && root.text.toString() == text -> root
        // firstNotNullOfOrNull searches depth-first in child order, so when two shown views carry
        // the same text the earlier one in the tree wins.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the shown view with this text (or its clickable parent), once it has come in. */
    private fun tap(root: View, text: String) {
        // The view may arrive after a network load, so the search waits until it appears and then
        // runs again to get the instance.
        waitUntil { find(root, text) != null }
        var v: View = find(root, text)!!
        // Chips and list rows often take clicks on a container rather than on the label, so the
        // search climbs to the nearest clickable ancestor before clicking.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        // The condition holds at once, so any effect here comes from what waitUntil itself does
        // before its first check.
        waitUntil { true }
    }

    private fun dialog(a: AppCompatActivity, tag: String): View {
        // The nullable cast yields null while no fragment has this tag, so the wait only ends once
        // the fragment exists and its dialog is showing.
        waitUntil { (a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
        // The dialog has its own window outside the activity's view tree, so the decor view is
        // returned for find and tap to search.
        return (a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView
    }

    /**
     * Returns null when no toast has been shown; each assertion reads it right after a click, so
     * it sees the message from that click.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * nextStartedActivity removes the intent it returns, so successive calls in one test see
     * successive starts; if nothing was started, the !! throws.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className

    /**
     * Takes the first page of the school list with page size n, giving real school ids to follow.
     */
    private fun schools(n: Int): List<School> =
        runBlocking { RetrofitUtil.retrofit.create(SchoolService::class.java).getSchoolList(pageNo = 1, pageSize = n.toString()) }.result!!.records

    /** Completes a test user's profile as UserPerfectVolunteerActivity sends it (河南, 理科). */
    private fun perfectUser(phone: String) {
        loginTestUser(phone)
        // These values mirror what the perfect-volunteer screen submits for 河南 and 理科, so later
        // screens can compare against known numbers.
        val p = Perfect().apply {
            provinceCode = "410000"; year = "2025"
            simulateVolunteer = Volunteer().apply { admissionBranch = "理科"; score = "600"; rank = "20000" }
        }
        // The user returned by the service replaces the cached UserSp.user, keeping the local copy
        // in step with the server.
        UserSp.user = runBlocking { users.perfectVolunteer(p) }.result
    }

    @Test
    fun perfectVolunteerCompletesTheProfile() {
        loginTestUser("13800001801")
        val a = Robolectric.buildActivity(UserPerfectVolunteerActivity::class.java).setup().get()
        // The year chips come from a load, so the test takes the first chip instead of a fixed
        // year.
        a.findViewById<View>(R.id.linearLayoutAddress).performClick()
        val d = dialog(a, "SelectExamYearDialog")
        val years = d.findViewById<ViewGroup>(R.id.chipGroupYear)
        waitUntil { years.childCount > 0 }
        val year = (years.getChildAt(0) as TextView).text.toString()
        tap(d, year)
        tap(d, "河南")
        tap(d, "确定")
        // The chosen address is shown as "province | year".
        assertEquals("河南 | $year", a.findViewById<TextView>(R.id.textViewAddress).text.toString())
        tap(a.window.decorView, "理科")
        a.findViewById<EditText>(R.id.editTextScore).setText("600")
        val rank = a.findViewById<EditText>(R.id.editTextRanking)
        // The screen fills in the ranking after a score is typed; the test keeps that value and
        // later checks that the saved rank equals it.
        waitUntil { rank.text.isNotEmpty() }
        a.findViewById<View>(R.id.materialButton).performClick()
        waitUntil { a.isFinishing }
        assertEquals("完善信息成功", toast())
        val user = runBlocking { users.getUserInfo() }.result!!
        assertEquals(1, user.isPerfect)
        assertEquals("理科", user.simulateVolunteer!!.admissionBranch)
        assertEquals(rank.text.toString(), user.simulateVolunteer!!.rank)
        // Both the server record and the cached user must be marked complete.
        assertEquals(1, UserSp.user!!.isPerfect)
    }

    @Test
    fun perfectVolunteerChecksEachChoiceInOrder() {
        loginTestUser("13800001802")
        val a = Robolectric.buildActivity(UserPerfectVolunteerActivity::class.java).setup().get()
        val submit = a.findViewById<View>(R.id.materialButton)
        submit.performClick()
        // Validation runs in a fixed order, so with nothing filled in the first message asks for
        // the exam year.
        assertEquals("请选择高考年份", toast())
        a.findViewById<View>(R.id.linearLayoutAddress).performClick()
        val d = dialog(a, "SelectExamYearDialog")
        tap(d, "确定")
        // Confirming the dialog with no year chosen gives the same refusal and keeps the dialog
        // open.
        assertEquals("请选择高考年份", toast())
        val years = d.findViewById<ViewGroup>(R.id.chipGroupYear)
        waitUntil { years.childCount > 0 }
        tap(d, (years.getChildAt(0) as TextView).text.toString())
        tap(d, "湖北")
        tap(d, "确定")
        val root = a.window.decorView
        waitUntil { find(root, "再选科目") != null }
        // Choosing 湖北 switches the form to the 3+1+2 mode, which shows a second-choice subject
        // group labelled 再选科目.
        assertEquals("高考模式（3+1+2模式）", a.findViewById<TextView>(R.id.textViewModel).text.toString())
        submit.performClick()
        assertEquals("请选择首选科目", toast())
        tap(root, "物理")
        tap(root, "化学")
        // With only 化学 as a second choice the form still refuses, so two second-choice subjects
        // are needed.
        submit.performClick()
        assertEquals("请选择次选科目", toast())
        tap(root, "生物")
        tap(root, "地理")
        // A third second-choice subject is refused, so 地理 is not kept and the saved list stays
        // 化学,生物.
        assertEquals("最多只能选2个", toast())
        submit.performClick()
        assertEquals("请输入预估分数", toast())
        val score = a.findViewById<EditText>(R.id.editTextScore)
        val rank = a.findViewById<EditText>(R.id.editTextRanking)
        score.setText("0")
        submit.performClick()
        // A score of zero fails the positive check before the format check; the text "x" fails the
        // format check.
        assertEquals("请输入大于零的预估分数", toast())
        score.setText("x")
        submit.performClick()
        assertEquals("请输入正确的预估分数", toast())
        score.setText("580")
        // Typing a valid score refills the ranking, so the test waits for that refill before
        // overwriting it with zero.
        waitUntil { rank.text.isNotEmpty() }
        rank.setText("0")
        submit.performClick()
        assertEquals("请输入大于零的预估位次", toast())
        rank.setText("15000")
        submit.performClick()
        waitUntil { a.isFinishing }
        val v = UserSp.user!!.simulateVolunteer!!
        // Second-choice subjects are saved comma-joined in the order they were tapped.
        assertEquals(listOf("物理", "化学,生物", "580", "15000"), listOf(v.preferredSubject, v.chooseSubject, v.score, v.rank))
    }

    @Test
    fun userInfoSavesNameClassAndSchool() {
        loginTestUser("13800001803")
        val c = Robolectric.buildActivity(UserInfoActivity::class.java).setup()
        c.get().findViewById<View>(R.id.linearLayoutSchool).performClick()
        // Only the first level of the cascade is opened here, to check the dialog after the
        // activity is recreated.
        tap(dialog(c.get(), "SelectSchoolDialog"), "北京")
        // A rotation while the dialog shows brings the dialog back with its pages.
        c.recreate()
        tap(dialog(c.get(), "SelectSchoolDialog"), "取消")
        val a = c.get()
        // The phone is shown with its middle four digits masked: 13800001803 becomes 138****1803.
        assertEquals("138****1803", a.findViewById<TextView>(R.id.textViewPhone).text.toString())
        a.findViewById<View>(R.id.linearLayoutSchool).performClick()
        val d = dialog(a, "SelectSchoolDialog")
        // The picker descends province, city, district and then school, and each level's labels
        // appear only after the previous tap.
        tap(d, "北京")
        tap(d, "北京市")
        tap(d, "海淀区")
        tap(d, "北京市十一学校")
        tap(d, "确定")
        assertEquals("北京市十一学校", a.findViewById<TextView>(R.id.textViewSchool).text.toString())
        a.findViewById<EditText>(R.id.editTextName).setText("张三")
        a.findViewById<EditText>(R.id.editTextClass).setText("三班")
        a.findViewById<View>(R.id.textViewEnd).performClick()
        waitUntil { a.isFinishing }
        assertEquals("修改成功", toast())
        val user = runBlocking { users.getUserInfo() }.result!!
        // The server stores the picked school's id, 9002, together with its name.
        assertEquals(listOf("9002", "北京市十一学校", "张三", "三班"), listOf(user.schoolId, user.schoolName, user.name, user.className))
    }

    @Test
    fun userInfoShowsTheBackendsRefusal() {
        loginTestUser("13800001804")
        val a = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.editTextName).setText("李四")
        // Saving without a school sends no schoolId, and the server's refusal text is shown as the
        // toast.
        a.findViewById<View>(R.id.textViewEnd).performClick()
        waitUntil { toast() != null }
        assertEquals("缺少参数schoolId", toast())
        // On refusal the screen stays open and the name is not stored on the server.
        assertTrue(!a.isFinishing)
        assertEquals(null, runBlocking { users.getUserInfo() }.result!!.name)
    }

    @Test
    fun changeVolunteerUpdatesTheScore() {
        perfectUser("13800001805")
        val a = Robolectric.buildActivity(UserChangeVolunteerActivity::class.java).setup().get()
        val score = a.findViewById<EditText>(R.id.editTextScore)
        val rank = a.findViewById<EditText>(R.id.editTextRanking)
        // The screen preloads the score and address that perfectUser saved.
        assertEquals("600", score.text.toString())
        assertEquals("河南 | 2025", a.findViewById<TextView>(R.id.textViewAddress).text.toString())
        score.setText("550")
        // The ranking is refilled from the new score of 550, so the wait ends once it differs from
        // the seeded 20000.
        waitUntil { rank.text.toString() != "20000" }
        a.findViewById<View>(R.id.materialButton).performClick()
        waitUntil { a.isFinishing }
        assertEquals("修改成功", toast())
        val v = runBlocking { users.getUserInfo() }.result!!.simulateVolunteer!!
        assertEquals(listOf("理科", "550", rank.text.toString()), listOf(v.admissionBranch, v.score, v.rank))
    }

    @Test
    fun meTabShowsBothStatesAndOpensItsEntries() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_me
        waitUntil { main.get().supportFragmentManager.fragments.any { it is MeFragment && it.view != null } }
        val me = main.get().supportFragmentManager.fragments.first { it is MeFragment }.requireView()
        // With no user logged in, the header offers login, and the edit button opens
        // LoginActivity.
        assertEquals("登录/注册", me.findViewById<TextView>(R.id.textViewName).text.toString())
        me.findViewById<View>(R.id.imageButtonEdit).performClick()
        assertEquals(LoginActivity::class.java.name, started())
        loginTestUser("13800001806")
        runBlocking { users.postSchoolCollection(schools(1)[0].id!!, "1") }
        // Pausing and resuming lets the fragment reload after the login, and the wait is for a
        // view showing exactly "1", the one followed school.
        main.pause().resume()
        waitUntil { find(me, "1") != null }
        assertEquals("138****1806", me.findViewById<TextView>(R.id.textViewName).text.toString())
        // A logged-in user with an incomplete profile sees 请完善信息, and the same edit button now
        // opens the perfect-volunteer screen.
        assertEquals("请完善信息", me.findViewById<TextView>(R.id.textViewLabel).text.toString())
        me.findViewById<View>(R.id.imageButtonEdit).performClick()
        assertEquals(UserPerfectVolunteerActivity::class.java.name, started())
        tap(me, "我的关注")
        assertEquals(UserFollowActivity::class.java.name, started())
        tap(me, "意向志愿")
        assertEquals(UserMatchingSchoolListActivity::class.java.name, started())
    }

    @Test
    fun followTabsShowFollowedSchoolsMajorsAndVocationsPaged() {
        loginTestUser("13800001807")
        // Twenty-one schools are followed, so the follow list needs more than one load to show
        // them all.
        val list = schools(21)
        val major = runBlocking { RetrofitUtil.retrofit.create(MajorService::class.java).getMajorList(pageNo = 1) }.result!!.records[0]
        runBlocking {
            list.forEach { users.postSchoolCollection(it.id!!, "1") }
            users.postMajorCollection(major.id!!, "1")
            users.postVocationCollection("3001", "1")
        }
        val a = Robolectric.buildActivity(UserFollowActivity::class.java).setup().get()
        val rv = a.supportFragmentManager.fragments.first { it is UserFollowSchoolFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The first load yields 21 adapter items and includes list[20], the last school followed;
        // scrolling to the end grows the count to 22, and only then does list[0] appear.
        waitUntil { rv.adapter!!.itemCount == 21 }
        assertTrue(find(rv, list[20].name!!) != null)
        rv.scrollToPosition(20)
        waitUntil { rv.adapter!!.itemCount == 22 }
        rv.scrollToPosition(21)
        waitUntil { find(rv, list[0].name!!) != null }
        tap(a.window.decorView, "专业")
        waitUntil { find(a.window.decorView, major.name!!) != null }
        tap(a.window.decorView, "职业")
        // Vocation 3001 was followed by id, and its tab is expected to list 软件工程师.
        waitUntil { find(a.window.decorView, "软件工程师") != null }
    }

    @Test
    fun matchingSchoolsSendAnIncompleteProfileToPerfectIt() {
        loginTestUser("13800001809")
        Robolectric.buildActivity(UserMatchingSchoolActivity::class.java).setup()
        // peekNextStartedActivity waits without removing the intent, so started() can still read
        // the redirect to the perfect-volunteer screen.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(UserPerfectVolunteerActivity::class.java.name, started())
    }

    @Test
    fun matchingSchoolsListReachableSchoolsAndCollectMajors() {
        perfectUser("13800001808")
        val a = Robolectric.buildActivity(UserMatchingSchoolActivity::class.java).setup().get()
        val root = a.window.decorView
        // The header joins province, branch, score with 分 and rank with 名, separated by " | ".
        assertEquals("河南 | 理科 | 600分 | 20000名", a.findViewById<TextView>(R.id.textViewScore).text.toString())
        // The fragment whose type is "1" holds the list checked here.
        val rv = a.supportFragmentManager.fragments.first { it is UserMatchingSchoolFragment && it.type == "1" }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { rv.adapter!!.itemCount > 1 && texts(root).any { it.startsWith("较稳妥·") } }
        // The 可冲击 tab count is one less than the adapter's item count; with 6 items the label
        // reads 可冲击·5.
        assertTrue(find(root, "可冲击·${rv.adapter!!.itemCount - 1}") != null)
        val school = rv.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        val name = (school.getChildAt(0) as TextView).text.toString()
        // Tapping the first major row under the first school opens the major screen, titled with
        // that school's name.
        school.findViewById<RecyclerView>(R.id.recyclerView2).getChildAt(0).performClick()
        val m = nextStarted<UserMatchingSchoolMajorActivity>()
        assertEquals(name, m.findViewById<TextView>(R.id.textViewToolbar).text.toString())
        tap(m.window.decorView, "收藏")
        waitUntil { find(m.window.decorView, "已收藏") != null }
        // Collecting shows 已收藏 and adds exactly one entry to the server's school-major collection
        // list.
        waitUntil { runBlocking { users.getSchoolMajorCollectionList(1) }.result!!.records.size == 1 }
        val l = Robolectric.buildActivity(UserMatchingSchoolListActivity::class.java).setup().get()
        waitUntil { find(l.window.decorView, name) != null }
        l.findViewById<View>(R.id.imageButtonClose).performClick()
        // TipDialog is found by its simple class name, and confirming it removes the entry from
        // the screen and from the server.
        tap(dialog(l, TipDialog::class.java.simpleName), "确定")
        waitUntil { find(l.window.decorView, name) == null }
        waitUntil { runBlocking { users.getSchoolMajorCollectionList(1) }.result!!.records.isEmpty() }
    }
}
