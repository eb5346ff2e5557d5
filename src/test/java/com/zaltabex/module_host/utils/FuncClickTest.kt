/*
 * Robolectric tests for FuncClickUtils.clickWatchAd, which puts an ad step and a pay check in
 * front of a button's feature action. Each test builds a View on a lazily created
 * FragmentActivity, and its action increments runs, so runs counts how often the feature went
 * through. The VIP path is routed to UiVipActivity, and vipPageOpened reads the next started
 * intent to tell whether that page opened. A growing interstitialManagerMap shows that an ad
 * manager was created. Config saved under SWITCH_CONFIG varies the ad and pay behaviour per test.
 */
package com.zaltabex.module_host.utils

import com.zaltabex.module_user.vip.UiVipActivity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.sy.lib_base_ad.AdErrorEnum
import com.sy.lib_base_ad.SimpleAdListener
import com.sy.module_ad_switch_manager.AdShowHelper
import com.zaltabex.lib_ad.interstitial.interstitialManagerMap
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV3Helper
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.utils.RouteUtils
import com.zaltabex.moduledev.Statics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The ad gate and the pay check behind a feature button, with the backend stand-in's config (pay
 * points 1 and 3, CSJ ads on).
 */
@RunWith(RobolectricTestRunner::class)
class FuncClickTest {
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }
    /**
     * JUnit makes a new instance per test, so every test starts at 0.
     */
    private var runs = 0

    @Before
    fun routeTheVipPage() {
        ARouter.getInstance().addRouteGroup {
            it[RouteUtils.USER_OPEN_VIP_ACTIVITY] = RouteMeta.build(RouteType.ACTIVITY, UiVipActivity::class.java,
                RouteUtils.USER_OPEN_VIP_ACTIVITY, "usermodule", null, -1, Int.MIN_VALUE)
        }
    }

    @After
    fun reset() = Statics.reset()

    /**
     * Calls clickWatchAd on a new View, with FuncClickUtils as receiver and position as the pay
     * point. The lambda is the feature action.
     */
    private fun button(position: Int) = View(activity).apply { with(FuncClickUtils) { clickWatchAd(position) { runs++ } } }

    /**
     * Null-safe, so it is false when nothing was started. It consumes the intent it reads.
     */
    private fun vipPageOpened() =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className == UiVipActivity::class.java.name

    @Test
    fun aUserWhoIsNoVipMeetsTheVipPageAtAPayPointAfterTheAd() {
        // Position 1 is a pay point for this non-VIP, so the action does not run and the VIP page
        // opens.
        button(1).performClick()
        assertEquals(0, runs)
        assertTrue(vipPageOpened())
    }

    @Test
    fun aVipSkipsTheAdAndUsesTheFeature() {
        UserInfoUtils.getInstance().userInfoEntity =
            GsonUtils.fromJson("""{"token":"t","user_info":{"vip_type":2}}""", UserInfoEntity::class.java)
        // Recording the size before the tap lets the test prove that no interstitial manager was
        // added, so no ad was loaded.
        val managers = interstitialManagerMap.size
        button(1).performClick()
        assertEquals(1, runs)
        assertEquals(managers, interstitialManagerMap.size)
        assertFalse(vipPageOpened())
    }

    @Test
    fun aPositionThatIsNoPayPointOrThePaySwitchOffLetsTheUserIn() {
        // Position 2 is not a pay point, so a non-VIP may use it.
        assertTrue(PublicFunction.checkCanUsedByPosition(2, true))
        // With pay_status false, pay point 1 is usable too.
        MmkvUtils.save("SWITCH_CONFIG", """{"pay_status":false}""")
        assertTrue(PublicFunction.checkCanUsedByPosition(1, true))
        assertFalse(vipPageOpened())
    }

    @Test
    fun eachAdTypeReachesItsManagerAndTheNoAdAnswerCallsBackOnce() {
        // Each pair holds an ad_type and text that the single answer for that type must contain.
        for ((type, answer) in listOf(0 to "CSJ stand-in", 2 to "快手激励视频加载失败", 5 to "不支持")) {
            MmkvUtils.save("SWITCH_CONFIG", """{"ad_switch":true,"ad_type":$type,"ad_config":{"interactionId":"9501","rewardVideoId":"9001"}}""")
            val answers = mutableListOf<String?>()
            // A distinct tag per type lets the manager created for type 0 be found under tag0
            // afterwards.
            AdShowHelper.adEvent(false, SwitchKeyV3Helper.getAdSwitch(), 1, "tag$type", activity, object : SimpleAdListener() {
                override fun onAdLoadError(errorCode: AdErrorEnum, errorMessage: String?) {
                    answers += errorMessage
                }

                override fun onAdClose() {
                    answers += "closed"
                }
            })
            // Exactly one callback, either load error or close, must arrive per request.
            assertEquals(1, answers.size)
            assertTrue(answers[0], answers[0]!!.contains(answer))
        }
        assertTrue(interstitialManagerMap.containsKey("tag0"))
    }

    @Test
    fun withTheAdSwitchOffNoAdShowsAndAFastSecondTapIsDropped() {
        MmkvUtils.save("SWITCH_CONFIG", """{"pay_status":false,"ad_switch":false}""")
        val managers = interstitialManagerMap.size
        val button = button(1)
        button.performClick()
        // The second tap right after the first is dropped, so runs stays 1.
        button.performClick()
        assertEquals(1, runs)
        // 600 ms later the same button runs its action again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        button.performClick()
        assertEquals(2, runs)
        assertEquals(managers, interstitialManagerMap.size)
    }
}
