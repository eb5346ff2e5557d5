/*
 * Tests the demo home fragment and the ad test activity against the config the app starts with.
 * The home page is reached through its ARouter route and added into a bare FragmentActivity. Its
 * buttons are clicked, and either the started intent or the latest toast is read. The ad test page
 * must leave containers empty when loads fail, register one interstitial entry per event button,
 * and pass the pay check for position 2 and for a user with a vip type.
 */
package com.zaltabex.module_home

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.zaltabex.lib_ad.interstitial.interstitialManagerMap
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_user.vip.UiVipActivity
import com.zaltabex.moduledev.Statics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The demo pages, with the stand-in's config (CSJ ads on, which load none; pay points 1 and 3).
 */
@RunWith(RobolectricTestRunner::class)
class DemoHomeTest {
    @After
    fun reset() = Statics.reset()

    private fun toast(): CharSequence {
        ShadowLooper.idleMainLooper()
        // The message comes from the toast's view, so this expects a toast whose view holds
        // android.R.id.message.
        return ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text
    }

    @Test
    fun theDemoPageShowsTheConfigAndEachKindOfButtonDoesItsWork() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/home/route/HOME_PAGE").navigation() as HomePageFragment
        // commitNow attaches the fragment synchronously, so its views exist on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val info = host.findViewById<TextView>(R.id.tvChannelInfo).text.toString()
        // Each line checks one config value the page prints. No user has been set, so the token
        // line reads not logged in.
        for (line in listOf("当前渠道:huawei", "付费开关:true", "广告平台:穿山甲", "付费卡点开关:[1, 3]", "用户token:未登录")) {
            assertTrue(info, info.contains(line))
        }
        // Clicks the button, idles so posted work runs, and returns the next started intent, which
        // is null when nothing was started.
        val click = { id: Int -> host.findViewById<View>(id).performClick(); ShadowLooper.idleMainLooper(); shadowOf(host).nextStartedActivity }

        // The permission is granted up front, so the camera button's result is the agreed toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        click(R.id.tvCamera)
        assertEquals("已同意相机权限", toast())
        val picker = click(R.id.tvSelectPhoto)
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        assertEquals("image/*", picker.type)
        assertEquals(V3AdTestActivity::class.java.name, click(R.id.tvV3Ad).component!!.className)
        assertEquals(UiVipActivity::class.java.name, click(R.id.tvPayVip).component!!.className)
    }

    @Test
    fun eachAdKindGoesThroughTheAdHelperAndThePositionsThroughThePayCheck() {
        val page = Robolectric.buildActivity(V3AdTestActivity::class.java).setup().get()
        for ((button, container) in listOf(R.id.tvShowSplashAd to R.id.flAdSplashContainer,
                R.id.tvShowBannerAd to R.id.flAdBannerContainer, R.id.tvShowInfoAd to R.id.flAdContainer)) {
            page.findViewById<View>(button).performClick()
            assertTrue(toast().startsWith("广告加载失败：CSJ stand-in"))
            // A failed load must leave its container without children.
            assertEquals(0, page.findViewById<android.view.ViewGroup>(container).childCount)
        }
        val events = listOf(R.id.tvShowInsertAd, R.id.tvShowInsertAd1, R.id.tvShowFullAd, R.id.tvShowFullAd1, R.id.tvShowRewardAd)
        // Button i must add key v3_i to the interstitial manager map. For example, the reward
        // button at index 4 adds v3_4.
        for ((i, button) in events.withIndex()) {
            page.findViewById<View>(button).performClick()
            assertTrue(interstitialManagerMap.containsKey("v3_$i"))
        }
        page.findViewById<View>(R.id.tvP2).performClick()
        assertEquals("广告位2：可以使用", toast())

        // Setting a user with vip_type 2 makes the need-pay button report that the paid feature
        // can be used.
        UserInfoUtils.getInstance().userInfoEntity = GsonUtils.fromJson("""{"token":"t","user_info":{"vip_type":2}}""", UserInfoEntity::class.java)
        page.findViewById<View>(R.id.tvNeedPay).performClick()
        assertEquals("可以使用付费功能", toast())
    }
}
