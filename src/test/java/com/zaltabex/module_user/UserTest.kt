/*
 * Robolectric tests that walk the user screens (login, register, password reset, user info,
 * account deletion, phone binding, settings) and the upload call, against a backend reached
 * through the app's network code. Screens open by ARouter path or are built directly. Each started
 * intent is checked by class name and then built into a live activity, because Robolectric only
 * records it. Results are polled with waitUntil for a toast text, a finishing flag or backend
 * state, not asserted right after a tap. Accounts supplies SMS codes and orders, and BackendServer
 * records uploads. Each test uses its own phone numbers, so registered accounts do not collide.
 */
package com.zaltabex.module_user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.backend.Accounts
import com.zaltabex.backend.BackendServer
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.upload.UploadUtils
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.module_user.activity.bindphone.BindPhoneActivity
import com.zaltabex.module_user.activity.delete.DeleteAccountActivity
import com.zaltabex.module_user.activity.forget.ForgetPasswordActivity
import com.zaltabex.module_user.activity.login.LoginActivity
import com.zaltabex.module_user.activity.register.RegisterActivity
import com.zaltabex.module_user.activity.setting.UserSettingActivity
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity
import com.zaltabex.libbasecoreui.ui.AboutUsActivity
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.module_user.activity.userinfo.UserInfoActivity
import com.zaltabex.module_user.ui.refund.RefundActivity
import com.zaltabex.module_user.vip.UiVipActivity
import com.zaltabex.moduledev.Statics
import com.zaltabex.moduledev.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UserTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() = Statics.reset()

    /**
     * Checks that the next started intent targets type, then builds and resumes that activity from
     * the same intent so its extras are read.
     */
    private fun <T : Activity> started(type: Class<T>): T {
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun <T : Activity> route(path: String, type: Class<T>): T {
        ARouter.getInstance().build(path).navigation()
        return started(type)
    }

    /**
     * Wraps the shared waitUntil with a failure message that holds the latest toast, so a timeout
     * shows what the screen last reported.
     */
    private fun waitUntil(check: () -> Boolean) = waitUntil({ "timed out; last toast: " + toast() }, check = check)

    /** A tap, long enough after the last for the screens' quick-tap check. */
    private fun Activity.tap(id: Int) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Reads the message TextView inside the latest toast's view. Returns null when no toast has
     * been shown.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun waitForToast(text: String) = waitUntil { toast() == text }

    /**
     * Types both pairs matching and waits for the screen to finish. The tests rely on this leaving
     * the new user logged in.
     */
    private fun register(phone: String, pwd: String) {
        val register = route("/usermodule/route/USER_REGISTER", RegisterActivity::class.java)
        register.type(R.id.etInputPhone, phone); register.type(R.id.etConfirmInputPhone, phone)
        register.type(R.id.etInputPassword, pwd); register.type(R.id.etConfirmInputPassword, pwd)
        register.tap(R.id.btnRegister)
        waitUntil { register.isFinishing }
    }

    private fun login(phone: String, pwd: String): LoginActivity {
        // Saves the privacy consent first, so the login tap is not held at the consent dialog the
        // first test meets.
        MmkvUtils.save(LoginActivity.KEY_APPLY_PRIVACY, true)
        val login = route("/usermodule/route/USER_LOGIN", LoginActivity::class.java)
        login.type(R.id.etInputPhone, phone); login.type(R.id.etInputPassword, pwd)
        login.tap(R.id.btnLogin)
        // Returns without waiting, so callers can check for either a finish or an error toast.
        return login
    }

    @Test
    fun consentDialogReplaysTheTappedActionThenRegisterAndLogIn() {
        val login = route("/usermodule/route/USER_LOGIN", LoginActivity::class.java)
        assertEquals(View.GONE, login.findViewById<View>(R.id.btnOneKeyLogin).visibility)
        assertEquals(View.GONE, login.findViewById<View>(R.id.tvWxLogin).visibility)
        login.tap(R.id.tvRegister)
        // There is no consent yet, so the register tap starts nothing.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // Confirming ticks checkView and replays the held register tap, which then starts
        // RegisterActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        assertTrue(login.findViewById<View>(R.id.checkView).isSelected)
        val register = started(RegisterActivity::class.java)
        register.type(R.id.etInputPhone, "13800000001"); register.type(R.id.etConfirmInputPhone, "13800000001")
        register.type(R.id.etInputPassword, "pass01"); register.type(R.id.etConfirmInputPassword, "pass01")
        register.tap(R.id.btnRegister)
        // A successful register also finishes the login screen underneath.
        waitUntil { register.isFinishing && login.isFinishing }
        assertEquals("13800000001", UserInfoUtils.getInstance().userInfoEntity.userInfo.phone)

        // Clears the session so the next step is a real password login.
        UserInfoUtils.getInstance().clearLoginInfo()
        val again = login("13800000001", "pass01")
        waitUntil { again.isFinishing }
        assertTrue(UserInfoUtils.getInstance().isLogin)
    }

    @Test
    fun wrongInputEndsInTheMessageAsAToast() {
        register("13800000002", "pass02")
        val login = login("13800000002", "wrong")
        // The server's rejection shows as a toast, and the login screen stays open.
        waitForToast("密码错误")
        assertFalse(login.isFinishing)
        login.type(R.id.etInputPhone, "")
        login.tap(R.id.btnLogin)
        waitForToast("请输入手机号")

        val register = route("/usermodule/route/USER_REGISTER", RegisterActivity::class.java)
        // The phones differ and the passwords match here. The next steps fix one field at a time,
        // walking the phone check, the password check and then the server's duplicate check.
        register.type(R.id.etInputPhone, "13800000002"); register.type(R.id.etConfirmInputPhone, "13800000003")
        register.type(R.id.etInputPassword, "a"); register.type(R.id.etConfirmInputPassword, "a")
        register.tap(R.id.btnRegister)
        waitForToast("两次输入的手机号不一致")
        register.type(R.id.etConfirmInputPhone, "13800000002"); register.type(R.id.etConfirmInputPassword, "b")
        register.tap(R.id.btnRegister)
        waitForToast("两次输入的密码不一致")
        register.type(R.id.etConfirmInputPassword, "a")
        register.tap(R.id.btnRegister)
        waitForToast("该手机号已注册")
        assertFalse(register.isFinishing)
    }

    @Test
    fun resetThePasswordWithTheSmsCode() {
        register("13800000004", "old")
        val forget = route("/usermodule/route/USER_FORGET_PASSWORD", ForgetPasswordActivity::class.java)
        // An unregistered number is refused when a code is requested.
        forget.type(R.id.etInputPhone, "13800000005")
        forget.tap(R.id.btnSendCode)
        waitForToast("手机号未注册")
        forget.type(R.id.etInputPhone, "13800000004")
        forget.tap(R.id.btnSendCode)
        waitForToast("验证码已发送")
        // After a code is sent, the button shows a 60 s countdown and is disabled.
        assertEquals("60s", forget.text(R.id.btnSendCode))
        assertFalse(forget.findViewById<View>(R.id.btnSendCode).isEnabled)
        // Running the looper 60 s ahead ends the countdown and changes the button text.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("重新获取", forget.text(R.id.btnSendCode))

        forget.type(R.id.etInputPassword, "new"); forget.type(R.id.etConfirmInputPassword, "new")
        // Chooses a code sure to differ from the real one: 000000, or 111111 when 000000 is the
        // real code.
        forget.type(R.id.etInputCode, "000000".takeIf { it != Accounts.smsCode("13800000004") } ?: "111111")
        forget.tap(R.id.btnComplete)
        waitForToast("验证码错误")
        forget.type(R.id.etInputCode, Accounts.smsCode("13800000004"))
        forget.tap(R.id.btnComplete)
        waitUntil { forget.isFinishing }
        // Only the new password is tried, and the login must finish.
        val login = login("13800000004", "new")
        waitUntil { login.isFinishing }
    }

    @Test
    fun userInfoShowsTheStoredUserSavesItAndLogsOut() {
        register("13800000006", "pass06")
        val user = UserInfoUtils.getInstance().userInfoEntity.userInfo
        val info = route("/usermodule/route/USER_INFO_ACTIVITY", UserInfoActivity::class.java)
        // Waits for share_id to appear, then checks the user id and the level text for a non-VIP.
        waitUntil { info.text(R.id.tvShardId) == user.share_id }
        assertEquals(user.user_id.toString(), info.text(R.id.tvUserId))
        assertEquals("普通用户", info.text(R.id.tvVipLevel))

        // Grants storage access so the download step writes its copy.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        info.tap(R.id.tvInfoDownload)
        // single requires exactly one insert through the content resolver. The file name comes
        // from its _display_name.
        val saved = shadowOf(app.contentResolver).insertStatements.single().contentValues
        assertEquals("个人信息副本.txt", saved.getAsString("_display_name"))

        // Opens the avatar picker and picks its second entry. The choice is stored under
        // local_avatar_kind as a path ending in that mipmap id.
        info.tap(R.id.act_user_avatar_ll)
        (ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(R.id.rclAvatar)).getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(MmkvUtils.get("local_avatar_kind", "").endsWith("/" + com.zaltabex.libbasecoreui.R.mipmap.user_avatar_02))

        info.tap(R.id.btnLoginOut)
        // The looper runs one second ahead before checking that logout finished the screen and
        // cleared the login.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(info.isFinishing)
        assertFalse(UserInfoUtils.getInstance().isLogin)
    }

    @Test
    fun deleteTheAccountFromUserInfo() {
        register("13800000007", "pass07")
        val info = route("/usermodule/route/USER_INFO_ACTIVITY", UserInfoActivity::class.java)
        info.tap(R.id.btnDeleteUser)
        // Confirming the delete dialog starts DeleteAccountActivity with the phone already filled
        // in.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        val delete = started(DeleteAccountActivity::class.java)
        assertEquals("13800000007", delete.text(R.id.etInputPhone))
        delete.tap(R.id.btnSendCode)
        // Polls until the backend holds a code for this number.
        waitUntil { Accounts.smsCode("13800000007") != null }
        delete.type(R.id.etInputCode, Accounts.smsCode("13800000007"))
        delete.tap(R.id.btnComplete)
        waitUntil { delete.isFinishing }
        assertFalse(UserInfoUtils.getInstance().isLogin)
        assertEquals("注销成功", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTip).text)
        // Two seconds after the success dialog, the info screen has finished too.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(info.isFinishing)

        val login = login("13800000007", "pass07")
        // Once deleted, the number is refused at login.
        waitForToast("该手机号未注册")
    }

    /**
     * Builds BindPhoneActivity directly, with actionType choosing the form.
     */
    private fun bindPhone(actionType: Int) = Robolectric.buildActivity(BindPhoneActivity::class.java,
            Intent(app, BindPhoneActivity::class.java).putExtra("actionType", actionType)).setup().get()

    /**
     * Requests a code, waits for the sent toast, then types the code the backend issued.
     */
    private fun BindPhoneActivity.sendCode(phone: String) {
        tap(R.id.btnSendCode)
        waitForToast("验证码已发送")
        type(R.id.etInputCode, Accounts.smsCode(phone))
    }

    @Test
    fun bindPhoneTakesItsFormFromTheExtra() {
        // Built with no actionType extra, the screen finishes at once and toasts.
        assertTrue(Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get().isFinishing)
        assertEquals("参数错误！", toast())

        register("13800000008", "pass08")
        // TYPE_PHONE shows the activation form, filled with the logged-in phone.
        val active = bindPhone(BindPhoneActivity.TYPE_PHONE)
        assertEquals("激活手机号", active.text(R.id.tvTitle))
        assertEquals("13800000008", active.text(R.id.etInputPhone))
        active.sendCode("13800000008")
        active.tap(R.id.btnComplete)
        waitUntil { active.isFinishing }

        // TYPE_THIRD shows the bind form. The user types the phone, and completion asks for a
        // password before it finishes.
        val bind = bindPhone(BindPhoneActivity.TYPE_THIRD)
        assertEquals("绑定手机号", bind.text(R.id.tvTitle))
        bind.type(R.id.etInputPhone, "13800000009")
        bind.sendCode("13800000009")
        bind.tap(R.id.btnComplete)
        waitForToast("请设置密码")
        bind.type(R.id.etInputPassword, "pass09")
        bind.tap(R.id.btnComplete)
        waitUntil { bind.isFinishing }
        // Logging in with the bound phone and its new password shows the binding created a usable
        // account.
        UserInfoUtils.getInstance().clearLoginInfo()
        val login = login("13800000009", "pass09")
        waitUntil { login.isFinishing }
    }

    @Test
    fun loginExtrasLeadToRefundAfterLoginAndToVipAfterRegistering() {
        register("13800000010", "pass10")
        UserInfoUtils.getInstance().clearLoginInfo()
        MmkvUtils.save(LoginActivity.KEY_APPLY_PRIVACY, true)
        // With shouldRefund set, a successful login is followed by RefundActivity.
        ARouter.getInstance().build("/usermodule/route/USER_LOGIN").withBoolean("shouldRefund", true).navigation()
        val login = started(LoginActivity::class.java)
        login.type(R.id.etInputPhone, "13800000010"); login.type(R.id.etInputPassword, "pass10")
        login.tap(R.id.btnLogin)
        waitUntil { login.isFinishing }
        started(RefundActivity::class.java)

        UserInfoUtils.getInstance().clearLoginInfo()
        // With type needToVip, registering from this login screen leads to UiVipActivity.
        ARouter.getInstance().build("/usermodule/route/USER_LOGIN").withString("type", "needToVip").navigation()
        val vipLogin = started(LoginActivity::class.java)
        vipLogin.tap(R.id.tvRegister)
        val register = started(RegisterActivity::class.java)
        register.type(R.id.etInputPhone, "13800000011"); register.type(R.id.etConfirmInputPhone, "13800000011")
        register.type(R.id.etInputPassword, "pass11"); register.type(R.id.etConfirmInputPassword, "pass11")
        register.tap(R.id.btnRegister)
        // Only the login screen's finish is awaited. The register screen's state is not checked.
        waitUntil { vipLogin.isFinishing }
        started(UiVipActivity::class.java)
    }

    @Test
    fun settingsItemsOpenTheirPages() {
        val settings = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        for ((id, page) in listOf(R.id.stUserFeedBack to OneFeedbackActivity::class.java, R.id.stAboutUs to AboutUsActivity::class.java,
                R.id.stContactServer to CustomerServiceActivity::class.java)) {
            settings.tap(id)
            // These intents are read from the settings activity's shadow, not the application's.
            assertEquals(page.name, shadowOf(settings).nextStartedActivity.component!!.className)
        }
        // In settings, stVipContainer starts a market URI for this package.
        settings.tap(R.id.stVipContainer)
        assertEquals("market://details?id=" + app.packageName, shadowOf(settings).nextStartedActivity.dataString)
        settings.tap(R.id.stClearCache)
        ShadowDialog.getLatestDialog().findViewById<View>(com.zaltabex.libbasecoreui.R.id.tvTipsConfirm).performClick()
        // Runs the looper 1.5 s ahead so the clear step posts its toast.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals("清理成功", toast())
    }

    @Test
    fun uploadPostsForAVivoChannelAndNotForHuawei() {
        val owner = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // With the default channel nothing is posted. The fixed 500 ms sleep gives a post time to
        // arrive before counting.
        UploadUtils.registerAction(owner, app, false)
        Thread.sleep(500)
        assertEquals(0, BackendServer.uploads().size)
        AppConfigInfo.CHANNEL = "vivo"
        UploadUtils.registerAction(owner, app, false)
        waitUntil { BackendServer.uploads().isNotEmpty() }
        // Exactly one upload, whose text starts with the conversion record for a REGISTER event.
        assertTrue(BackendServer.uploads().single().startsWith("vivo_convert_data {\"dataType\":\"REGISTER\""))
    }
}
