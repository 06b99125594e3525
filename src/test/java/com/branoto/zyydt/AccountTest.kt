/*
 * Drives the account screens under Robolectric as a user would, against the shared test backend:
 * SMS login behind the slide check, setting, resetting and changing a password, password login,
 * and changing the phone number. Helpers type, tap, wait for toasts and drain started intents,
 * while the backend is asked directly for the slide gap and the SMS code it sent. Each test checks
 * both the app's stored UserSp state and the backend's answer, and uses its own phone number
 * because the backend is shared across tests.
 */
package com.branoto.zyydt

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.branoto.zyydt.bean.Perfect
import com.branoto.zyydt.bean.Volunteer
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService
import com.branoto.zyydt.ui.activity.ChangeUserPasswordActivity
import com.branoto.zyydt.ui.activity.ChangeUserPhone1Activity
import com.branoto.zyydt.ui.activity.ChangeUserPhone2Activity
import com.branoto.zyydt.ui.activity.ChangeUserPhone3Activity
import com.branoto.zyydt.ui.activity.ForgetPasswordActivity
import com.branoto.zyydt.ui.activity.LoginActivity
import com.branoto.zyydt.ui.activity.LoginPasswordActivity
import com.branoto.zyydt.ui.activity.SetUserPasswordActivity
import com.branoto.zyydt.ui.activity.UserPerfectVolunteerActivity
import com.branoto.zyydt.ui.activity.VipCenterActivity
import com.branoto.zyydt.utils.UserSp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AccountTest : AppTestBase() {
    /**
     * A getter, so each use creates the service from whatever RetrofitUtil.retrofit is at that
     * moment.
     */
    private val api get() = RetrofitUtil.retrofit.create(UserService::class.java)
    private inline fun <reified T : Activity> open(): T = Robolectric.buildActivity(T::class.java).setup().get()
    private fun Activity.type(id: Int, text: String?) = findViewById<EditText>(id).setText(text)
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.enabled(id: Int) = findViewById<View>(id).isEnabled
    /**
     * Watches only the latest toast and needs an exact match, so a newer toast hides an older one.
     */
    private fun toast(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }
    /**
     * Drains the started-intent queue until it yields null, returning the class names of every
     * activity started since the last drain, without order or duplicates.
     */
    private fun started() = generateSequence {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
    }.map { it.component?.className }.toSet()

    /** Drags the slide check of the dialog shown under [tag] to the gap (+[miss] px), releases it and returns its verdict. */
    private fun slide(a: FragmentActivity, tag: String, miss: Int = 0): String {
        val fm = a.supportFragmentManager
        waitUntil { fm.findFragmentByTag(tag)?.view?.findViewById<SeekBar>(R.id.seekBar)?.isEnabled == true }
        val dialog = fm.findFragmentByTag(tag)!!
        // The token lives in a private field read by reflection; the backend gives the gap
        // position for that token.
        val token = dialog.javaClass.getDeclaredField("token").apply { isAccessible = true }.get(dialog) as String
        val bar = dialog.requireView().findViewById<SeekBar>(R.id.seekBar)
        val tip = dialog.requireView().findViewById<TextView>(R.id.textViewTip)
        // Setting progress in code never calls onStopTrackingTouch, so the release is sent by hand
        // to make the dialog check the answer.
        bar.progress = backend.slideGap(token) + miss
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        waitUntil { tip.visibility == View.VISIBLE }
        return tip.text.toString()
    }

    private fun smsLogin(phone: String): LoginActivity {
        val a = open<LoginActivity>()
        a.type(R.id.editTextPhone, phone)
        a.tap(R.id.materialButtonCode)
        // The send-code button first opens the slide check; the SMS goes out only after it passes.
        assertEquals("验证通过", slide(a, "PhoneCodeDialog"))
        toast("短信发送成功")
        a.type(R.id.editTextPhoneCode, backend.smsCode(phone))
        a.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        a.tap(R.id.materialButton)
        waitUntil { a.isFinishing }
        return a
    }

    @Test
    fun smsLoginWithSlideCheck() {
        smsLogin("13900000015")
        assertEquals("13900000015", UserSp.user?.phone)
        assertEquals(UserSp.user?.phone, runBlocking { api.getUserInfo() }.result?.phone)
        // started() must equal exactly these two names, so the login may start no other screen.
        assertEquals(setOf(VipCenterActivity::class.java.name, UserPerfectVolunteerActivity::class.java.name), started())
    }

    @Test
    fun wrongSlideAndWrongCodeAreRefused() {
        val a = open<LoginActivity>()
        a.type(R.id.editTextPhone, "13900000025")
        a.tap(R.id.materialButtonCode)
        // Being 20px off the gap must fail: refusal tip, retry toast, and no SMS code stored in
        // the backend.
        assertEquals("验证失败，请重试", slide(a, "PhoneCodeDialog", miss = 20))
        toast("验证失败，请重新拖动滑块")
        assertNull(backend.smsCode("13900000025"))
        // A code that was never sent is refused: the screen stays open and no token is stored.
        a.type(R.id.editTextPhoneCode, "000000")
        a.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        a.tap(R.id.materialButton)
        toast("验证码错误或已过期")
        assertFalse(a.isFinishing)
        assertNull(UserSp.token)
    }

    @Test
    fun emptyFieldsKeepTheScreensFromSending() {
        val login = open<LoginActivity>()
        login.type(R.id.editTextPhone, "1390000")
        login.tap(R.id.materialButtonCode)
        // Idling lets any posted work run, so a slide dialog would have appeared by now if a
        // 7-digit number opened one.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(login.supportFragmentManager.findFragmentByTag("PhoneCodeDialog"))
        login.type(R.id.editTextPhone, "13900000035")
        login.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        assertFalse(login.enabled(R.id.materialButton))
        // The button enables only once the code field has text, with phone and checkbox already
        // set.
        login.type(R.id.editTextPhoneCode, "123456")
        assertTrue(login.enabled(R.id.materialButton))
        loginTestUser("13900000035")
        val change = open<ChangeUserPasswordActivity>()
        change.type(R.id.editTextPassword, "old12345")
        change.type(R.id.editTextPassword1, "new12345")
        assertFalse(change.enabled(R.id.materialButton))
        change.type(R.id.editTextPassword2, "new12345")
        assertTrue(change.enabled(R.id.materialButton))
        val set = open<SetUserPasswordActivity>()
        set.type(R.id.editTextPassword, "")
        assertFalse(set.enabled(R.id.materialButton))
    }

    /**
     * One user through four steps, each passing only if the previous took effect: set a password,
     * reset it by SMS, change it, then clear the token and log in with the newest one.
     */
    @Test
    fun setForgetChangeAndLoginWithPassword() {
        val phone = "13900000016"
        loginTestUser(phone)
        val set = open<SetUserPasswordActivity>()
        set.type(R.id.editTextPassword, "first123")
        set.tap(R.id.materialButton)
        waitUntil { set.isFinishing }
        // The set screen must update the locally stored user, not only the server.
        assertEquals(1, UserSp.user?.isSetPassword)
        val forget = open<ForgetPasswordActivity>()
        forget.type(R.id.editTextPhone, phone)
        forget.tap(R.id.textViewGetPhoneCode)
        assertEquals("验证通过", slide(forget, "PhoneCodeBindDialog"))
        forget.type(R.id.editTextPhoneCode, backend.smsCode(phone))
        forget.type(R.id.editTextPassword1, "second123")
        forget.type(R.id.editTextPassword2, "second123")
        forget.tap(R.id.materialButton)
        waitUntil { forget.isFinishing }
        val change = open<ChangeUserPasswordActivity>()
        change.type(R.id.editTextPassword, "second123")
        change.type(R.id.editTextPassword1, "third123")
        change.type(R.id.editTextPassword2, "third123")
        change.tap(R.id.materialButton)
        waitUntil { change.isFinishing }
        UserSp.token = null
        val login = open<LoginPasswordActivity>()
        login.type(R.id.editTextPhone, phone)
        // The password login screen takes the password in the field whose id is editTextPhoneCode.
        login.type(R.id.editTextPhoneCode, "third123")
        login.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        login.tap(R.id.materialButton)
        waitUntil { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals(phone, runBlocking { api.getUserInfo() }.result?.phone)
    }

    @Test
    fun wrongPasswordsAndWrongCodeAreRefused() {
        val phone = "13900000026"
        loginTestUser(phone)
        // Set through the API directly, since this test only checks refusals.
        runBlocking { api.setPassword("right123") }
        val login = open<LoginPasswordActivity>()
        login.type(R.id.editTextPhone, phone)
        login.type(R.id.editTextPhoneCode, "wrong123")
        login.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        login.tap(R.id.materialButton)
        toast("手机号或密码错误")
        assertFalse(login.isFinishing)
        val change = open<ChangeUserPasswordActivity>()
        change.type(R.id.editTextPassword, "wrong123")
        change.type(R.id.editTextPassword1, "new12345")
        change.type(R.id.editTextPassword2, "new12345")
        change.tap(R.id.materialButton)
        toast("原密码错误")
        change.type(R.id.editTextPassword, "right123")
        // Only the confirmation differs now, so the mismatch alone must be refused.
        change.type(R.id.editTextPassword2, "new54321")
        change.tap(R.id.materialButton)
        toast("两次输入的密码不一致")
        assertFalse(change.isFinishing)
        val forget = open<ForgetPasswordActivity>()
        forget.type(R.id.editTextPhone, phone)
        forget.type(R.id.editTextPhoneCode, "000000")
        forget.type(R.id.editTextPassword1, "new12345")
        forget.type(R.id.editTextPassword2, "new12345")
        forget.tap(R.id.materialButton)
        toast("验证码错误或已过期")
        assertFalse(forget.isFinishing)
    }

    /**
     * Logs in, completes the profile through the API and stores the returned user, whose phone
     * changePhoneTo reads.
     */
    private fun perfectTestUser(phone: String) {
        loginTestUser(phone)
        UserSp.user = runBlocking {
            api.perfectVolunteer(Perfect().apply {
                provinceCode = "410000"
                year = "2025"
                simulateVolunteer = Volunteer().apply { admissionBranch = "理科"; score = "600"; rank = "5000" }
            })
        }.result
    }

    /**
     * Runs both phone-change screens with a slide check and an SMS code each: the first for the
     * stored phone, or oldCode if given, the second for newPhone. It returns the second screen
     * without waiting for it to finish.
     */
    private fun changePhoneTo(newPhone: String, oldCode: String? = null): ChangeUserPhone2Activity {
        val p1 = open<ChangeUserPhone1Activity>()
        p1.tap(R.id.textViewGetPhoneCode)
        assertEquals("验证通过", slide(p1, "PhoneCodeBindDialog"))
        p1.type(R.id.editTextPhoneCode, oldCode ?: backend.smsCode(UserSp.user?.phone))
        p1.tap(R.id.materialButton)
        val p2 = nextStarted<ChangeUserPhone2Activity>()
        p2.type(R.id.editTextPhone, newPhone)
        p2.tap(R.id.textViewGetPhoneCode)
        assertEquals("验证通过", slide(p2, "PhoneCodeNoBindDialog"))
        p2.type(R.id.editTextPhoneCode, backend.smsCode(newPhone))
        p2.tap(R.id.materialButton)
        return p2
    }

    @Test
    fun changePhoneThenLoginWithIt() {
        perfectTestUser("13900000017")
        val id = UserSp.user?.userId
        // The first screen shows the stored phone with its middle four digits masked.
        assertTrue(texts(open<ChangeUserPhone1Activity>()).contains("请输入139****0017收到的短信验证码"))
        val p2 = changePhoneTo("13900000027")
        waitUntil { p2.isFinishing }
        assertTrue(texts(nextStarted<ChangeUserPhone3Activity>()).contains("下次登录请使用新账号：13900000027"))
        UserSp.token = null
        smsLogin("13900000027")
        // The same userId after logging in with the new phone shows that the phone moved to the
        // existing user.
        assertEquals(id, UserSp.user?.userId)
    }

    @Test
    fun wrongOldCodeIsRefused() {
        perfectTestUser("13900000037")
        val p2 = changePhoneTo("13900000047", oldCode = "000000")
        // The first screen still starts the second, or nextStarted in changePhoneTo would fail;
        // the wrong old code is refused at the second submit, which leaves that screen open and
        // the phone unchanged.
        toast("原手机号验证码错误或已过期")
        assertFalse(p2.isFinishing)
        assertEquals("13900000037", UserSp.user?.phone)
    }
}
