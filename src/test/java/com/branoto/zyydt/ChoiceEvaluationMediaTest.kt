/*
 * Drives the subject-choice, evaluation, FM audio and career-course screens through the UI against
 * the test backend, with VIP users made by editing the backend's store. Small view helpers find
 * views by predicate, tap by visible text, wait for dialog fragments and pick list rows, so each
 * test reads as user steps. Waits poll the main looper until the backend's data is shown, since
 * loading is asynchronous. The FM tests share the app's static player, so @After tears the player
 * screen down and releases the player.
 */
package com.branoto.zyydt

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.branoto.base.utils.SpUtil
import com.branoto.zyydt.bean.SubmitEvaluation
import com.branoto.zyydt.http.EvaluationService
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.SelectingSubjectsService
import com.branoto.zyydt.ui.activity.*
import com.branoto.zyydt.utils.MediaPlayerUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.util.Base64

class ChoiceEvaluationMediaTest : AppTestBase() {
    /**
     * A getter over the application's shadow, used to read and peek at started intents.
     */
    private val app get() = shadowOf(ApplicationProvider.getApplicationContext<App>())

    /** Marks the user of [phone] paid in the stand-in's store (test code only), then logs in. */
    private fun vip(phone: String) {
        backend.login(phone)
        // Reflection reaches the backend's private store and edits the user's JSON role, so later
        // API calls see it; loginTestUser runs afterwards, so the stored user is fetched with the
        // new role.
        val store = backend.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(backend)
        val user = store.javaClass.getDeclaredMethod("userByPhone", String::class.java).apply { isAccessible = true }.invoke(store, phone)
        (user as JsonObject).addProperty("role", "101")
        loginTestUser(phone)
    }

    /**
     * A depth-first search, in child order and starting with v itself, that returns the first view
     * for which pred holds, or null when none does.
     */
    private fun find(v: View, pred: (View) -> Boolean): View? = if (pred(v)) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), pred) } }

    /** Taps the view showing [text], or the nearest of its parents that takes taps. */
    private fun tap(root: View, text: String) {
        var v = find(root) { it is TextView && it.text.toString() == text }!!
        // Climbs to the first ancestor with a click listener or the clickable flag; if none
        // qualifies, the walk reaches the root, whose parent is not a View, and the cast fails.
        while (!v.hasOnClickListeners() && !v.isClickable) v = v.parent as View
        v.performClick()
    }

    private fun dialog(a: FragmentActivity, tag: String): View {
        // Waits until the tag names a DialogFragment whose dialog is showing, then returns its
        // window's decor view for searching.
        waitUntil { (a.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return (a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView
    }

    /** Taps the first row containing [text] in the list of dialog [tag]. */
    private fun pick(a: FragmentActivity, tag: String, text: String) {
        val list = find(dialog(a, tag)) { it is RecyclerView } as RecyclerView
        // A function, so each call re-reads the rows after a new layout; a row matches when any of
        // its visible texts contains text as a substring.
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> texts(r).any { text in it } } }
        // The dialog's list is laid out by hand at 1080×1920 on each poll so its rows get bound.
        waitUntil { list.layout(0, 0, 1080, 1920); row() != null }
        row()!!.performClick()
    }

    /** The shown summary of the chosen filters. */
    private fun screening(a: FragmentActivity) = a.findViewById<TextView>(R.id.textViewScreening).takeIf { it.isShown }?.text?.toString()

    private val subjects get() = RetrofitUtil.retrofit.create(SelectingSubjectsService::class.java)

    @Test
    fun subjectChoiceIsSetPickedListedAndCollected() {
        vip("13911000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Choosing the subject tab with no saved choice must open the set screen.
        main.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_selecting_subject
        val set = nextStarted<SelectingSubjectsSetActivity>()
        set.findViewById<View>(R.id.frameLayout1).performClick()
        pick(set, "SelectSingleDialog", "湖北")
        set.findViewById<View>(R.id.frameLayout2).performClick()
        pick(set, "SelectSingleDialog", "本科")
        set.findViewById<View>(R.id.frameLayout3).performClick()
        // The year is matched by the substring "20"; the year actually chosen is read back from
        // SpUtil rather than assumed.
        pick(set, "SelectSingleDialog", "20")
        val year = SpUtil.getStringValue("SelectingSubjectsYear")!!
        set.findViewById<View>(R.id.materialButton).performClick()
        assertTrue(set.isFinishing)
        // The main screen must show the new choice after pause and resume, so it has to re-read
        // the saved values on resume.
        main.pause().resume()
        assertTrue(texts(main.get()).contains("我的：湖北 | 本科 | $year"))

        main.get().findViewById<View>(R.id.frameLayout1).performClick()
        val select = nextStarted<SelectingSubjectsSelectActivity>()
        // The three subjects chosen here are later shown joined by slashes on the school list.
        for (s in listOf("物理", "化学", "生物")) tap(select.window.decorView, s)
        select.findViewById<View>(R.id.materialButton).performClick()
        val schools = nextStarted<SelectingSubjectsSelectSchoolActivity>()
        waitUntil { texts(schools).contains("经济学") }
        assertTrue(texts(schools).containsAll(listOf("物理/化学/生物", "高考省份：湖北", "北京大学", "首选科目：不限 ; 再选科目：不限")))
        // Taps the row's imageView next to the major's name, which must add a collection, as the
        // following wait checks through the API.
        find(schools.findViewById(R.id.recyclerView)) { it.id == R.id.imageView && "经济学" in texts(it.parent as View) }!!.performClick()
        waitUntil { runBlocking { subjects.getUserCollectionList(1) }.result!!.records!!.isNotEmpty() }
        // textViewEnd opens the filter panel, whose province chips load asynchronously, hence the
        // wait for the first chip.
        schools.findViewById<View>(R.id.textViewEnd).performClick()
        waitUntil { schools.findViewById<ViewGroup>(R.id.chipGroupProvince).childCount > 0 }
        tap(schools.findViewById(R.id.chipGroupProvince), "湖北")
        schools.findViewById<View>(R.id.materialButtonPositive).performClick()
        assertEquals("湖北", screening(schools))

        tap(main.get().window.decorView, "选科收藏")
        val collected = nextStarted<UserElectiveActivity>()
        waitUntil { texts(collected).contains("经济学") }
        assertTrue(texts(collected).contains("北京大学"))
        val list = collected.findViewById<RecyclerView>(R.id.recyclerView)
        // A long press on the first collected row asks for removal in a TipDialog; confirming must
        // empty the list on the server.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        tap(dialog(collected, "TipDialog"), "确定")
        waitUntil { runBlocking { subjects.getUserCollectionList(1) }.result!!.records!!.isEmpty() }
    }

    @Test
    fun subjectChoiceBySchoolAndByMajorFollowTheFilters() {
        vip("13911000002")
        // Seeds the saved choice straight into SpUtil under the SelectingSubjects prefix, skipping
        // the set screen.
        mapOf("Province" to "湖北", "ProvinceCode" to "420000", "Level" to "本科", "Year" to "2025")
            .forEach { (k, v) -> SpUtil.setValue("SelectingSubjects$k", v) }
        val bySchool = Robolectric.buildActivity(SelectingSubjectsSchoolActivity::class.java).setup().get()
        waitUntil { texts(bySchool).contains("北京大学") }
        bySchool.findViewById<View>(R.id.textViewEnd).performClick()
        waitUntil { bySchool.findViewById<ViewGroup>(R.id.chipGroupProvince).childCount > 0 }
        tap(bySchool.findViewById(R.id.chipGroupProvince), "湖北")
        bySchool.findViewById<View>(R.id.materialButtonPositive).performClick()
        waitUntil { texts(bySchool).contains("武汉大学") }
        assertEquals("湖北", screening(bySchool))
        // Filtering by 湖北 must remove schools of other provinces, such as 北京大学, from the list.
        assertFalse(texts(bySchool).contains("北京大学"))
        tap(bySchool.findViewById(R.id.recyclerView), "武汉大学")
        val school = nextStarted<SelectingSubjectsSchoolInfoActivity>()
        waitUntil { texts(school).contains("专业选科要求") && texts(school).contains("首选科目：不限") }
        // The first visible text of the school screen must be the school's name.
        assertEquals("武汉大学", texts(school)[0])

        val byMajor = Robolectric.buildActivity(SelectingSubjectsSpecialActivity::class.java).setup().get()
        waitUntil { texts(byMajor).contains("经济学") && texts(byMajor).contains("法学") }
        byMajor.findViewById<View>(R.id.textViewEnd).performClick()
        val dialog = dialog(byMajor, "SelectTwoLevelDialog")
        // Tapping a left-hand category loads the right-hand list asynchronously; choosing 全部 there
        // must filter the list to the whole category.
        tap(find(dialog) { it.id == R.id.recyclerViewLeft }!!, "法学")
        val right = find(dialog) { it.id == R.id.recyclerViewRight }!!
        waitUntil { texts(right).contains("全部") }
        tap(right, "全部")
        waitUntil { texts(byMajor).contains("法学") && !texts(byMajor).contains("经济学") }
        tap(byMajor.findViewById(R.id.recyclerView), "法学")
        val major = nextStarted<SelectingSubjectsSpecialInfoActivity>()
        waitUntil { texts(major).contains("首选科目：不限 ; 再选科目：不限") }
        assertEquals("法学", texts(major)[0])
    }

    @Test
    fun subjectChoiceGuardsAndRules() {
        // A plain user without VIP: choosing the subject tab must start the VIP centre.
        loginTestUser("13911000003")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_selecting_subject
        assertEquals(VipCenterActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // Without a saved choice, the second entry only shows a toast and starts nothing.
        main.findViewById<View>(R.id.frameLayout2).performClick()
        assertEquals("请先设置我的选科", ShadowToast.getTextOfLatestToast())
        assertNull(app.nextStartedActivity)

        val set = Robolectric.buildActivity(SelectingSubjectsSetActivity::class.java).setup()
        set.get().findViewById<View>(R.id.frameLayout1).performClick()
        pick(set.get(), "SelectSingleDialog", "湖北")
        assertEquals("420000", SpUtil.getStringValue("SelectingSubjectsProvinceCode"))
        // Destroying the set screen without confirming must clear the picked province code, so
        // unsaved picks do not persist.
        set.pause().stop().destroy()
        assertNull(SpUtil.getStringValue("SelectingSubjectsProvinceCode"))

        vip("13911000003")
        val select = Robolectric.buildActivity(SelectingSubjectsSelectActivity::class.java).setup().get()
        val ok = select.findViewById<View>(R.id.materialButton)
        ok.performClick()
        assertEquals("请选择首选科目", ShadowToast.getTextOfLatestToast())
        tap(select.window.decorView, "历史")
        ok.performClick()
        assertEquals("请选择次选科目", ShadowToast.getTextOfLatestToast())
        for (s in listOf("地理", "政治", "化学")) tap(select.window.decorView, s)
        // Two further subjects is the cap; the third tap is refused with a toast and is not
        // selected, as the extras below show.
        assertEquals("最多只能选2个", ShadowToast.getTextOfLatestToast())
        ok.performClick()
        val extras = app.nextStartedActivity.extras!!
        // The extras hold the display name with slashes, the first subject, and the further
        // subjects joined by commas.
        assertEquals(listOf("历史/地理/政治", "历史", "地理,政治"), listOf("name", "firstSubject", "secondSubject").map { extras.getString(it) })
    }

    @Test
    fun evaluationIsTakenReportedAndListed() {
        loginTestUser("13911000004")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_evaluation
        waitUntil { texts(main).contains("学习风格测评") }
        tap(main.window.decorView, "学习风格测评")
        val evaluation = nextStarted<EvaluationActivity>()
        waitUntil { texts(evaluation).contains("开始测试") }
        // Before the test is taken, the result button must be hidden.
        assertFalse(evaluation.findViewById<View>(R.id.materialButtonResult).isShown)
        evaluation.findViewById<View>(R.id.materialButtonExam).performClick()
        val exam = nextStarted<EvaluationExamActivity>()
        val pager = exam.findViewById<ViewPager2>(R.id.viewPager)
        for (n in 0 until 6) {
            // ViewPager2 hosts its pages in an inner RecyclerView, so page n is read through that
            // child's view holder.
            val page = { ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(n))?.itemView }
            // Each page must be current and bound, with an option starting with "A、", before it is
            // tapped; tapping an option must move the pager to the next page.
            waitUntil { pager.currentItem == n && page()?.let { p -> texts(p).any { it.startsWith("A、") } } == true }
            assertEquals("${n + 1}/6", exam.findViewById<TextView>(R.id.textViewNumber).text.toString())
            tap(page()!!, texts(page()!!).first { it.startsWith("A、") })
        }
        tap(dialog(exam, "TipDialog"), "确定提交")
        val result = nextStarted<EvaluationResultActivity>()
        val web = shadowOf(result.findViewById<WebView>(R.id.textView))
        // The report arrives as HTML data loaded into the WebView and is read through its shadow;
        // with every answer A it must give code V.
        waitUntil { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("你的结果代码是 <b>V</b>"))
        assertTrue(texts(result).contains("学习风格测评-测试报告"))

        // The main screen is still alive underneath, so its 测评报告 entry opens the user's own list.
        tap(main.window.decorView, "测评报告")
        val mine = nextStarted<UserEvaluationActivity>()
        waitUntil { texts(mine).contains("学习风格测评") }
    }

    @Test
    fun evaluationGuardsIntroAndTakenState() {
        loginTestUser("13911000005")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_evaluation
        waitUntil { texts(main).contains("恋爱心理测评") }
        tap(main.window.decorView, "恋爱心理测评")
        // A tap by a user without VIP on this evaluation must open the VIP centre.
        assertEquals(VipCenterActivity::class.java.name, app.nextStartedActivity.component!!.className)

        vip("13911000005")
        // Starts the exam screen directly with the extras it reads: id, title and code.
        val intent = android.content.Intent().putExtra("id", "4001").putExtra("title", "MBTI").putExtra("code", "MBTI")
        val exam = Robolectric.buildActivity(EvaluationExamActivity::class.java, intent).setup().get()
        val pager = exam.findViewById<ViewPager2>(R.id.viewPager)
        // The first of 12 pages carries a visible materialButton instead of options, and pressing
        // it moves on to the second page.
        waitUntil { exam.findViewById<TextView>(R.id.textViewNumber).text == "1/12" && find(pager) { it.id == R.id.materialButton && it.isShown } != null }
        find(pager) { it.id == R.id.materialButton && it.isShown }!!.performClick()
        waitUntil { pager.currentItem == 1 && texts(pager).contains("A、和朋友一起出去玩") }
        tap(pager, "A、和朋友一起出去玩")
        // Choosing an option must advance the pager by itself.
        waitUntil { pager.currentItem == 2 }
        assertEquals("2/12", exam.findViewById<TextView>(R.id.textViewNumber).text.toString())

        // Submits five answers of value 3 through the API; the expected 15 equals 5 × 3.
        val answers = SubmitEvaluation("4003", "LOVE", (1..5).map { SubmitEvaluation.Option("40030$it", "3") }.toMutableList())
        assertTrue(runBlocking { RetrofitUtil.retrofit.create(EvaluationService::class.java).submitEvaluation(answers) }.result!!.contains("15"))
        val mine = Robolectric.buildActivity(UserEvaluationActivity::class.java).setup().get()
        waitUntil { texts(mine).contains("恋爱心理测评") }
        tap(mine.findViewById(R.id.recyclerView), "恋爱心理测评")
        val evaluation = nextStarted<EvaluationActivity>()
        // With a result saved, the evaluation screen must offer 重新测试, and its result button opens
        // the stored report with the score.
        waitUntil { texts(evaluation).contains("重新测试") }
        evaluation.findViewById<View>(R.id.materialButtonResult).performClick()
        val report = nextStarted<EvaluationResultActivity>()
        assertTrue(shadowOf(report.findViewById<WebView>(R.id.textView)).lastLoadDataWithBaseURL.data.contains("得分：<b>15</b>"))
    }

    private var fmScreen: ActivityController<FmInfoActivity>? = null

    /** The player and the event bus are static: later tests must not meet this test's player or player screen. */
    @After
    fun stopFm() {
        // The screen goes first, then the shared player is released, so nothing keeps playing into
        // the next test.
        fmScreen?.pause()?.stop()?.destroy()
        MediaPlayerUtil.release()
    }

    /**
     * Makes a VIP user, fixes the duration of every media file, opens the FM list, taps the first
     * item and builds the player screen from the started intent; it returns once MediaPlayerUtil
     * reports playing.
     */
    private fun playFirstFm(phone: String, durationMs: Int): Pair<FmListActivity, FmInfoActivity> {
        vip(phone)
        ShadowChoreographer.setPaused(true)
        // Every data source gets this duration with no preparation delay, so a 1000 ms track ends
        // quickly in the completion test.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(durationMs, 0) }
        val list = Robolectric.buildActivity(FmListActivity::class.java).setup().get()
        waitUntil { texts(list).contains("高考前的最后一百天") }
        list.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        fmScreen = Robolectric.buildActivity(FmInfoActivity::class.java, app.nextStartedActivity).setup()
        waitUntil { MediaPlayerUtil.isPlaying() }
        return list to fmScreen!!.get()
    }

    @Test
    fun fmListsAndPlaysWithPauseAndNext() {
        val (list, info) = playFirstFm("13911000006", 180000)
        assertTrue(texts(list).containsAll(listOf("面对焦虑，和自己好好相处", "周老师")))
        // The player's data source must be the audio URL on the backend's port.
        assertEquals(DataSource.toDataSource("http://localhost:${backend.port()}/media/audio/AUD5001.wav"), shadowOf(MediaPlayerUtil.mediaPlayer).dataSource)
        // 180000 ms must show as 03:00 in the end-time field.
        assertEquals(listOf("高考前的最后一百天", "林老师", "03:00"), listOf(R.id.textView, R.id.textViewName, R.id.textViewTimeEnd).map { info.findViewById<TextView>(it).text.toString() })
        info.findViewById<View>(R.id.imageButtonPlayOrPause).performClick()
        assertFalse(MediaPlayerUtil.isPlaying())
        info.findViewById<View>(R.id.imageButtonPlayOrPause).performClick()
        assertTrue(MediaPlayerUtil.isPlaying())
        info.findViewById<View>(R.id.imageButtonNext).performClick()
        // Next switches to index 1 asynchronously, so the wait checks both the position and
        // playback.
        waitUntil { MediaPlayerUtil.isPlaying() && MediaPlayerUtil.position == 1 }
        assertEquals(listOf("面对焦虑，和自己好好相处", "周老师"), listOf(R.id.textView, R.id.textViewName).map { info.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun fmEndsOfListCompletionAndPlayerBar() {
        val (list, info) = playFirstFm("13911000007", 1000)
        // Previous on the first track only shows a toast; the wait then lets the 1000 ms track
        // finish, and completion must move on to index 1.
        info.findViewById<View>(R.id.imageButtonPrevious).performClick()
        assertEquals("前面没有数据了", ShadowToast.getTextOfLatestToast())
        waitUntil { MediaPlayerUtil.position == 1 && MediaPlayerUtil.isPlaying() }
        assertEquals("面对焦虑，和自己好好相处", info.findViewById<TextView>(R.id.textView).text.toString())
        // The FM list's player bar must show the new track; close releases the player to null and
        // hides the bar.
        val bar = list.findViewById<View>(R.id.cardView)
        assertTrue(bar.isShown && texts(bar).contains("面对焦虑，和自己好好相处"))
        bar.findViewById<View>(R.id.imageButtonClose).performClick()
        assertNull(MediaPlayerUtil.mediaPlayer)
        assertFalse(bar.isShown)
    }

    @Test
    fun careerCourseOpensVideoWithItsPlayAuth() {
        vip("13911000008")
        val courses = Robolectric.buildActivity(CareerCourseListActivity::class.java).setup().get()
        waitUntil { texts(courses).contains("认识自己：兴趣、能力与价值观") }
        tap(courses.findViewById(R.id.recyclerView), "认识自己：兴趣、能力与价值观")
        // The course screen starts the video screen only after an asynchronous step, so the wait
        // peeks without consuming the intent.
        waitUntil { app.peekNextStartedActivity() != null }
        val video = Robolectric.buildActivity(VideoActivity::class.java, app.nextStartedActivity).setup()
        val player = video.get().findViewById<AliyunVodPlayerView>(R.id.videoView)
        assertEquals("VOD6001", player.vidAuth!!.vid)
        // The play auth must decode from Base64 to text that names the same video id.
        assertTrue(String(Base64.getDecoder().decode(player.vidAuth!!.playAuth)).contains("\"VideoId\":\"VOD6001\""))
        assertTrue(player.autoPlay)
        video.pause().stop()
        assertFalse(player.autoPlay)
        video.restart().resume()
        assertTrue(player.autoPlay)
        // Rotating to landscape must make the player fill the height and set the window to
        // fullscreen.
        video.configurationChange(Configuration(video.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.layoutParams.height)
        assertTrue(video.get().window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
    }
}
