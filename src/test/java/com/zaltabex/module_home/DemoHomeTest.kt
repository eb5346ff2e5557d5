package com.zaltabex.module_home

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.zaltabex.lib_ad.interstitial.interstitialManagerMap
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.moduledev.Statics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
        return ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text
    }

    @Test
    fun eachAdKindGoesThroughTheAdHelperAndThePositionsThroughThePayCheck() {
        val page = Robolectric.buildActivity(V3AdTestActivity::class.java).setup().get()
        for ((button, container) in listOf(R.id.tvShowSplashAd to R.id.flAdSplashContainer,
                R.id.tvShowBannerAd to R.id.flAdBannerContainer, R.id.tvShowInfoAd to R.id.flAdContainer)) {
            page.findViewById<View>(button).performClick()
            assertTrue(toast().startsWith("广告加载失败：CSJ stand-in"))
            assertEquals(0, page.findViewById<android.view.ViewGroup>(container).childCount)
        }
        val events = listOf(R.id.tvShowInsertAd, R.id.tvShowInsertAd1, R.id.tvShowFullAd, R.id.tvShowFullAd1, R.id.tvShowRewardAd)
        for ((i, button) in events.withIndex()) {
            page.findViewById<View>(button).performClick()
            assertTrue(interstitialManagerMap.containsKey("v3_$i"))
        }
        page.findViewById<View>(R.id.tvP2).performClick()
        assertEquals("广告位2：可以使用", toast())

        UserInfoUtils.getInstance().userInfoEntity = GsonUtils.fromJson("""{"token":"t","user_info":{"vip_type":2}}""", UserInfoEntity::class.java)
        page.findViewById<View>(R.id.tvNeedPay).performClick()
        assertEquals("可以使用付费功能", toast())
    }
}
