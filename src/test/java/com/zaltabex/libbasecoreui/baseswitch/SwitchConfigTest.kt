/*
 * Checks the switch values the app holds after start-up, and what remains when no config can be
 * fetched. The second test clears the stored config and loads twice. The first load points at a
 * path on the running backend that has no API; the second points at a backend that was started and
 * stopped at once. After both, the pay switch stays on while the ad switch and the position-2
 * check are off.
 */
package com.zaltabex.libbasecoreui.baseswitch

import com.zaltabex.backend.BackendServer
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.moduledev.Statics
import com.zaltabex.moduledev.TestMyApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchConfigTest {
    @After
    fun reset() = Statics.reset()

    @Test
    fun theStartReadsTheConfigFromTheBackend() {
        assertTrue(SwitchKeyUtils.getPayStatus())
        assertEquals(listOf(1, 3), SwitchKeyUtils.getVipTemplateSwitch().pay_check_point)
        assertTrue(SwitchKeyV4Helper.getAdSwitch())
        assertEquals("950001001", SwitchKeyV3Helper.getAdConfig().interactionId)
        assertTrue(SwitchKeyUtils.getChannelUploadSwitch("OPPO"))
    }

    @Test
    fun withoutAConfigFromTheBackendTheDefaultsKeepThePayCheck() {
        MmkvUtils.save("SWITCH_CONFIG", "")
        // The first source answers but has no API at that path.
        AppConfigInfo.BASE_RELEASE_URL = TestMyApplication.backend.url + "/no-api/"
        SwitchKeyUtils.loadConfig()
        // The second source is an address with nothing listening, so loadConfig meets a failed
        // connection as well.
        AppConfigInfo.BASE_RELEASE_URL = BackendServer.start().apply { stop() }.url + "/api/v1/"
        SwitchKeyUtils.loadConfig()

        assertTrue(SwitchKeyUtils.getPayStatus())
        assertFalse(SwitchKeyV3Helper.getAdSwitch())
        assertFalse(PublicFunction.checkCanUsedByPosition(2, false))
    }
}
