/*
 * Drives the app's VIP purchase, activation, settings, account-cancellation and feedback screens
 * under Robolectric. Each test builds an activity, taps views by id and asserts on shown texts,
 * toasts, started intents and the UserSp store. The dialog and row helpers wait for views that
 * appear asynchronously, so a test's steps must run in order, each waiting for the effect of the
 * one before. Server state is read back through a UserService made from RetrofitUtil's retrofit,
 * so assertions cover what the server kept as well as the local store. WeChat's side of a payment
 * is played by sending a PayResp through the SDK's own channel to WXPayEntryActivity.
 */
package com.branoto.zyydt

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.branoto.base.utils.ActivityCollectorUtil
import com.branoto.base.utils.ThemeUtil
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService
import com.branoto.zyydt.ui.activity.*
import com.branoto.zyydt.ui.adapter.FeedbackImageAdapter
import com.branoto.zyydt.utils.ThemeMode
import com.branoto.zyydt.utils.UserSp
import com.branoto.zyydt.wxapi.WXPayEntryActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

class VipSettingsTest : AppTestBase() {
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Waiting for the fragment's view, not merely the fragment, lets requireView below return
     * rather than throw while the dialog is still being created.
     */
    private fun FragmentActivity.dialog(tag: String): View {
        waitUntil { supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }
    /**
     * A view holder exists only once that adapter position has been laid out, so the click follows
     * the wait; position 0 is the first item.
     */
    private fun RecyclerView.tapRow(i: Int) {
        waitUntil { findViewHolderForAdapterPosition(i) != null }
        findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * A getter, so every use creates a new UserService from whatever retrofit instance
     * RetrofitUtil holds at that moment.
     */
    private val users get() = RetrofitUtil.retrofit.create(UserService::class.java)

    /** A logged-in unpaid user whose profile names a school, as UserInfoActivity would store it. */
    private fun userWithSchool(phone: String) {
        loginTestUser(phone)
        // The user returned by changeUserInfo replaces the stored one, so screens that read UserSp
        // see the changed profile without a new login.
        UserSp.user = runBlocking { users.changeUserInfo("9005", "1班", "张三") }.result
    }

    /** Plays WeChat's part: hands the app's pay entry a pay answer through the SDK's own channel. */
    private fun wxPayAnswer(errCode: Int) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp"
            // PayResp.toBundle writes the answer with this errCode, which the entry activity reads
            // back as a pay response.
            bundle = Bundle().also { PayResp().apply { this.errCode = errCode }.toBundle(it) }
        })
        // Robolectric records the launch instead of performing it, so the recorded intent is taken
        // from the shadow application, given the token extra and used to build WXPayEntryActivity
        // by hand.
        val intent = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get().isFinishing)
    }

    @Test
    fun vipCenterOrderStaysUnpaid() {
        userWithSchool("13800000021")
        val center = Robolectric.buildActivity(VipCenterActivity::class.java).setup().get()
        waitUntil { texts(center).contains("院校信息库") }
        // The phone is shown masked, with the first three and last four digits kept: 13800000021
        // becomes 138****0021.
        assertTrue(texts(center).containsAll(listOf("138****0021", "您还不是VIP会员哦", "立即开通会员")))
        center.tap(R.id.materialButton)
        val order = nextStarted<VipOrderActivity>()
        val models = order.findViewById<RecyclerView>(R.id.recyclerViewTop)
        waitUntil { models.adapter!!.itemCount == 3 }
        assertTrue(texts(order).contains("郑州市第一中学"))
        order.tap(R.id.textViewAddress)
        // Tapping the province field opens SelectExamYearDialog, whose chips arrive
        // asynchronously; 河南 is picked and confirmed, and the field then shows that name.
        val sheet = order.dialog("SelectExamYearDialog")
        val chips = sheet.findViewById<ChipGroup>(R.id.chipGroupProvince)
        waitUntil { chips.childCount > 0 }
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "河南" }.performClick()
        sheet.findViewById<View>(R.id.textViewPositive).performClick()
        assertEquals("河南", order.findViewById<TextView>(R.id.textViewAddress).text.toString())
        order.findViewById<RecyclerView>(R.id.recyclerView).tapRow(1)
        order.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        order.tap(R.id.materialButton)
        waitUntil { toast() == "支付失败" }
        // -2 is WeChat's user-cancel code: the order screen stays open and the server still
        // reports role 100, the unpaid role these tests start with.
        wxPayAnswer(-2)
        assertFalse(order.isFinishing)
        assertEquals("100", runBlocking { users.getUserInfo() }.result!!.role)
        // 0 is WeChat's success code: the toast turns to 支付成功 and the order screen finishes.
        wxPayAnswer(0)
        assertEquals("支付成功", toast())
        assertTrue(order.isFinishing)
    }

    @Test
    fun orderNeedsProvinceAndWeChat() {
        loginTestUser("13800000121")
        val order = Robolectric.buildActivity(VipOrderActivity::class.java).setup().get()
        waitUntil { order.findViewById<RecyclerView>(R.id.recyclerViewTop).adapter!!.itemCount == 3 }
        order.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        order.tap(R.id.materialButton)
        assertEquals("请选择高考省份", toast())
        userWithSchool("13800000121")
        UserSp.user = UserSp.user!!.copy(provinceCode = "410000", provinceName = "河南")
        val order2 = Robolectric.buildActivity(VipOrderActivity::class.java).setup().get()
        waitUntil { order2.findViewById<RecyclerView>(R.id.recyclerViewTop).adapter!!.itemCount == 3 }
        order2.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        order2.tap(R.id.materialButton)
        // With a province set, paying goes on to WeChat, which is not installed under Robolectric,
        // hence 没有安装微信.
        assertEquals("没有安装微信", toast())
    }

    @Test
    fun activationIsRefused() {
        loginTestUser("13800000221")
        val a = Robolectric.buildActivity(VipActivationActivity::class.java).setup().get()
        a.type(R.id.editTextNumber, "VIP0001")
        assertFalse(a.findViewById<View>(R.id.materialButton).isEnabled)
        a.type(R.id.editTextPassword, "123456")
        a.tap(R.id.materialButton)
        waitUntil { toast() == "卡号或密码错误，激活失败" }
        assertFalse(a.isFinishing)
        assertEquals("100", UserSp.user!!.role)
    }

    @Test
    fun vipCheckOpensCenterForUnpaidUser() {
        loginTestUser("13800000321")
        val a = Robolectric.buildActivity(HistoricalActivity::class.java).setup().get()
        a.tap(R.id.materialButton1)
        assertEquals(VipCenterActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Changing only the stored role to 101 makes the same button open HistoricalFenActivity,
        // so the check reads UserSp, not the server.
        UserSp.user = UserSp.user!!.copy(role = "101")
        a.tap(R.id.materialButton1)
        assertEquals(HistoricalFenActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun settingsThemeAboutAgreementLogout() {
        loginTestUser("13800000022")
        val token = UserSp.token
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        assertTrue(texts(set).containsAll(listOf("138****0022", "WHITE", "v1.0.0", "退出登录")))
        set.tap(R.id.frameLayoutAbout)
        assertTrue(texts(nextStarted<AboutActivity>()).contains("当前版本v1.0.0"))
        set.tap(R.id.frameLayoutAccountAgreement)
        val web = nextStarted<WebActivity>()
        assertTrue(texts(web).contains("用户注册协议"))
        assertEquals("https://agreement.example/app/registrationAgreement", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        set.tap(R.id.frameLayoutTheme)
        nextStarted<ThemeActivity>().findViewById<RecyclerView>(R.id.recyclerView).tapRow(1)
        assertEquals(ThemeMode.GREEN, UserSp.theme)
        // Picking a theme brings up a new SetActivity, so the test waits until the newest one on
        // ActivityCollectorUtil's stack is not the old screen and continues with that one.
        waitUntil { ActivityCollectorUtil.activityStack.filterIsInstance<SetActivity>().last() !== set }
        val set2 = ActivityCollectorUtil.activityStack.filterIsInstance<SetActivity>().last()
        // ThemeUtil returns the colour as an Int; the Long literal 0xFF53CC90, that is 4283681936,
        // becomes -11285360 through toInt.
        assertEquals(0xFF53CC90.toInt(), ThemeUtil.getColor(set2, R.attr.colorPrimary))
        assertTrue(texts(set2).contains("GREEN"))
        set2.tap(R.id.materialButton)
        set2.dialog("TipDialog").findViewById<View>(R.id.materialButtonPositive).performClick()
        waitUntil { UserSp.token == null }
        assertNull(UserSp.user)
        assertFalse(texts(set2).contains("退出登录"))
        // Putting the old token back and asking for the user's info must fail, so logout ended the
        // session on the server, not only in the app.
        UserSp.token = token
        assertNotEquals("0000", runBlocking { users.getUserInfo() }.code)
    }

    /** Drags the slide check of the dialog under [tag] to its gap and releases it. */
    private fun slide(a: FragmentActivity, tag: String) {
        val bar = a.dialog(tag).findViewById<SeekBar>(R.id.seekBar)
        waitUntil { bar.isEnabled }
        val dialog = a.supportFragmentManager.findFragmentByTag(tag)!!
        // The dialog's private token field is read by reflection because the backend gives the gap
        // only for that token; renaming the field breaks this helper.
        val token = dialog.javaClass.getDeclaredField("token").apply { isAccessible = true }.get(dialog) as String
        bar.progress = backend.slideGap(token)
        // Setting progress fires only progress callbacks, so onStopTrackingTouch is called
        // directly to play the release.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
    }

    @Test
    fun accountCancellationNeedsTheTextedCodeAndConfirmations() {
        val phone = "13800000122"
        val id = loginTestUser(phone).userId
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        set.tap(R.id.frameLayoutAccountCancellation)
        set.dialog("OutDialog").findViewById<View>(R.id.materialButton).performClick()
        val a = nextStarted<AccountCancellationActivity>()
        a.tap(R.id.textViewGetPhoneCode)
        slide(a, "PhoneCodeBindDialog")
        waitUntil { backend.smsCode(phone) != null }
        val code = backend.smsCode(phone)
        // A code one digit short, such as 12345 for 123456, keeps the button disabled.
        a.type(R.id.editTextPhoneCode, code.dropLast(1))
        assertFalse(a.findViewById<View>(R.id.materialButton).isEnabled)
        // Same length but wrong: the code plus one, wrapped and padded to six digits, so 012345
        // gives 012346 and 999999 gives 000000.
        a.type(R.id.editTextPhoneCode, (code.toInt() + 1).mod(1000000).toString().padStart(6, '0'))
        a.tap(R.id.materialButton)
        a.dialog("TipDialog").findViewById<View>(R.id.materialButtonPositive).performClick()
        waitUntil { toast() == "验证码错误或已过期" }
        assertFalse(a.isFinishing)
        a.type(R.id.editTextPhoneCode, code)
        a.tap(R.id.materialButton)
        a.dialog("TipDialog").findViewById<View>(R.id.materialButtonPositive).performClick()
        waitUntil { a.isFinishing }
        assertEquals("注销成功", toast())
        assertNull(UserSp.token)
        // Logging in again with the same phone gives a different user id, so the account was
        // removed, not just logged out.
        assertNotEquals(id, loginTestUser(phone).userId)
    }

    /**
     * JUnit builds a new instance for each test, so each test gets its own three-byte temp file,
     * deleted when the JVM exits.
     */
    private val image = File.createTempFile("shot", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }

    /** Taps the add slot of the feedback screen and answers the picker with [image]. */
    private fun pickImage(fb: FeedbackActivity, images: RecyclerView) {
        images.tapRow(0)
        val pick = shadowOf(fb).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(fb).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
    }

    @Test
    fun customerServiceAndFeedbackWithImage() {
        loginTestUser("13800000023")
        val cs = Robolectric.buildActivity(CustomerServiceActivity::class.java).setup().get()
        val web = cs.findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://support.example/"))
        var picked: Array<Uri>? = null
        shadowOf(web).webChromeClient.onShowFileChooser(web, ValueCallback { picked = it }, null)
        // Item 1 of the alert the chooser shows leads to a pick for result; answering it with the
        // temp image must reach the callback as a one-element array.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val pick = shadowOf(cs).nextStartedActivityForResult
        shadowOf(cs).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        assertArrayEquals(arrayOf(Uri.fromFile(image)), picked)

        val fb = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val images = fb.findViewById<RecyclerView>(R.id.recyclerView)
        pickImage(fb, images)
        waitUntil { images.adapter!!.itemCount == 2 }
        assertArrayEquals(image.readBytes(), URL((images.adapter as FeedbackImageAdapter).list[0]).readBytes())
        fb.findViewById<Chip>(R.id.chip2).isChecked = true
        fb.type(R.id.editText, "希望增加更多院校")
        // The counter reads 8/120 because 希望增加更多院校 is eight characters.
        assertTrue(texts(fb).contains("8/120"))
        fb.tap(R.id.materialButton)
        waitUntil { fb.isFinishing }
        assertEquals("反馈成功", toast())
    }

    @Test
    fun feedbackNeedsTextAndTakesAtMostThreeImages() {
        val fb = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val images = fb.findViewById<RecyclerView>(R.id.recyclerView)
        fb.type(R.id.editText, "x")
        fb.type(R.id.editText, "")
        assertFalse(fb.findViewById<View>(R.id.materialButton).isEnabled)
        // Each pick adds one item, so the counts go 2, 3 and 4: three images plus the add slot.
        for (n in 2..4) {
            pickImage(fb, images)
            waitUntil { images.adapter!!.itemCount == n }
        }
        // A fourth add is refused with 最多上传三张 and starts no picker; null is expected because each
        // earlier pick was already taken from Robolectric's queue.
        images.tapRow(0)
        assertEquals("最多上传三张", toast())
        assertNull(shadowOf(fb).nextStartedActivityForResult)
    }
}
