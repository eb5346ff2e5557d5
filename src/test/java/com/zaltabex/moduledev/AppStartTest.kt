/*
 * Two Robolectric tests of the app's start. The first checks what MyApplication's onCreate set up
 * (channel, app name, stored privacy JSON, ARouter's route table) and that a second onCreate keeps
 * MMKV values written in between. The second launches MainActivity several times and counts the
 * BackendServer's recorded uploads by their text prefix to check activation and next-day retention
 * per channel and install day. Statics.reset clears the shared singletons after each test so the
 * next Application sets them up again.
 */
package com.zaltabex.moduledev

import com.tencent.mmkv.MMKV
import com.zaltabex.backend.BackendServer
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.module_host.MainActivity
import com.zaltabex.module_route.TeaserModuleRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun reset() = Statics.reset()

    @Test
    fun startSetsUpTheAppAndASecondStartKeepsWhatTheFirstSaved() {
        // Robolectric's application is TestMyApplication, a MyApplication subclass, so the cast
        // holds and onCreate has already run.
        val app = RuntimeEnvironment.getApplication() as MyApplication
        assertEquals("huawei", AppConfigInfo.CHANNEL)
        assertEquals(BuildConfig.APP_NAME, AppConfigInfo.APP_NAME)
        // The whole stored JSON text is compared, so an added field or a different key order fails
        // here.
        assertEquals("""{"permissionDescription":[],"policyList":[]}""", MmkvUtils.get("WEB_PRIVACY_DATA", ""))
        val route = ARouter.getInstance().build(TeaserModuleRoute.TEASER_STAR)
        // completion fills the postcard's destination from ARouter's route table, which needs the
        // start to have initialised ARouter.
        LogisticsCenter.completion(route)
        assertEquals("TeaserStarActivity", route.destination.simpleName)

        // Values written before the second onCreate must still be there after it; a start that
        // wiped MMKV or rewrote the privacy flag fails the checks below.
        MMKV.defaultMMKV().putInt("数学", 2)
        MmkvUtils.save("login_apply_privacy", true)
        app.onCreate()
        assertEquals(2, MMKV.defaultMMKV().getInt("数学", 0))
        assertTrue(MmkvUtils.get("login_apply_privacy", false))
        assertNotNull(MmkvUtils.mmkv)
    }

    @Test
    fun theLauncherReportsTheActivationOnceOnAnOppoChannelAndNothingOnHuawei() {
        // A lambda, so each call recounts the uploads recorded so far.
        val activations = { BackendServer.uploads().count { it.startsWith("convert_data {\"dataType\":\"ACTIVATE\"") } }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Nothing is awaited on this channel, so a fixed half second gives any upload time to
        // arrive before asserting none did.
        Thread.sleep(500)
        assertEquals(0, BackendServer.uploads().size)

        AppConfigInfo.CHANNEL = "oppo"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { activations() > 0 }
        assertEquals(1, activations())

        // Next-day retention counts days in the device's time zone: none on the install day, even
        // when it began before midnight UTC; one on the next day.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        try {
            val app = RuntimeEnvironment.getApplication()
            val install = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            // Local midnight today; in Asia/Shanghai (UTC+8) that is 16:00 UTC the day before, so
            // only a day count in the device's zone keeps this on day zero.
            install.firstInstallTime = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val retentions = { BackendServer.uploads().count { it.startsWith("convert_data {\"dataType\":\"RETENTION\"") } }
            Robolectric.buildActivity(MainActivity::class.java).setup()
            Thread.sleep(500)
            assertEquals(1, activations())
            assertEquals(0, retentions())
            // 86,400,000 ms, one day back, so this start falls on the day after install.
            install.firstInstallTime -= 24 * 60 * 60 * 1000L
            Robolectric.buildActivity(MainActivity::class.java).setup()
            waitUntil { retentions() > 0 }
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
