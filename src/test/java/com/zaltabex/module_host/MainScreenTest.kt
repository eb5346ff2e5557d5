/*
 * Robolectric tests that drive MainActivity through its tab bar, home entries, article lists and
 * mine page, and check which screen each tap starts. Setup registers ARouter routes for the VIP,
 * login and user-info paths to plain Activity, FragmentActivity and AppCompatActivity classes, so
 * the class name of a started intent shows which route was taken. Started intents are read one at
 * a time from the shadow application after idling the main looper. Statics.reset runs after every
 * test. main is built lazily, so a test can save switch config before the activity exists.
 */
package com.zaltabex.module_host

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.sy.module_permission_center_hmy.ThirdManifestActivity
import com.sy.module_permission_center_hmy.collectlist.CollectionInfoListActivity
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils.ProtocolType
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity
import com.zaltabex.libbasecoreui.ui.AboutUsActivity
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.utils.RouteUtils
import com.zaltabex.module_host.activity.ArticleWebActivity
import com.zaltabex.module_host.activity.ContainerActivity
import com.zaltabex.module_host.bean.ArtData
import com.zaltabex.module_host.fragment.ExpandFragment
import com.zaltabex.module_host.fragment.HomeKtFragment
import com.zaltabex.module_host.fragment.StrategyFragment
import com.zaltabex.module_user.mine.XmlMineFragment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.zaltabex.module_user.R as UserR

/**
 * The launcher and its four tabs, with the stand-in's config (pay points 1 and 3, ads on). The
 * account and VIP routes lead to plain screens here, each its own class.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    @Before
    fun routeTheAccountAndVipPages() {
        // Each of the three paths maps to a different class, so a class name alone identifies the
        // route. The VIP route maps to the base Activity class.
        for ((path, type) in listOf(RouteUtils.USER_OPEN_VIP_ACTIVITY to Activity::class.java,
                "/usermodule/route/USER_LOGIN" to FragmentActivity::class.java,
                "/usermodule/route/USER_INFO_ACTIVITY" to AppCompatActivity::class.java)) {
            // The group loader puts one ACTIVITY RouteMeta for path, in group usermodule, into
            // ARouter's route map.
            ARouter.getInstance().addRouteGroup { it[path] = RouteMeta.build(RouteType.ACTIVITY, type, path, "usermodule", null, -1, Int.MIN_VALUE) }
        }
    }

    @After
    fun reset() = Statics.reset()

    /**
     * Idling first lets posted navigation run before the next started intent is popped. Each call
     * consumes one intent, so calls must match taps one for one. It returns null when nothing
     * started, and callers then fail on component!!.
     */
    private fun started(): Intent {
        ShadowLooper.idleMainLooper()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Clicks the index-th child of the tab bar, then idles so the pager switch and fragment resume
     * finish before the asserts.
     */
    private fun tab(index: Int) {
        main.findViewById<ViewGroup>(R.id.tabbar).getChildAt(index).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Stores a logged-in user with a token and vip_type 2, the level VipTest uses for a forever
     * member.
     */
    private fun beVip() {
        UserInfoUtils.getInstance().userInfoEntity =
            GsonUtils.fromJson("""{"token":"t","user_info":{"user_name":"小明","vip_type":2}}""", UserInfoEntity::class.java)
    }

    @Test
    fun theLauncherShowsFourTabsThatSwitchThePages() {
        // The package's launch intent must resolve to MainActivity.
        assertEquals(MainActivity::class.java.name, app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        val pages = listOf(HomeKtFragment::class, StrategyFragment::class, ExpandFragment::class, XmlMineFragment::class)
        assertEquals(4, main.findViewById<ViewGroup>(R.id.tabbar).childCount)
        // The order 3, 1, 2, 0 makes every step switch pages, so no check can pass by staying on
        // the first tab.
        for (i in listOf(3, 1, 2, 0)) {
            tab(i)
            assertEquals(i, pager.currentItem)
            // single throws unless exactly one fragment is resumed, so only the selected page may
            // be in the resumed state.
            val page = main.supportFragmentManager.fragments.single { it.isResumed }
            assertTrue(pages[i].isInstance(page))
        }
        // With no hide switch saved, the nywc view stays visible. Compare
        // theHideSwitchHidesYouActIGuess.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.nywc).visibility)
    }

    @Test
    fun aHomeEntryMeetsTheVipPageAtAPayPointAndOpensItsScreenBehindIt() {
        // The first tap comes from a non-VIP, so the VIP route (plain Activity) starts instead of
        // the feature.
        main.findViewById<View>(R.id.cypp).performClick()
        assertEquals(Activity::class.java.name, started().component!!.className)

        beVip()
        // Moves the clock 600 ms so the second tap is not dropped as a quick repeat. FuncClickTest
        // shows a tap right after another is ignored.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        main.findViewById<View>(R.id.cypp).performClick()
        val intent = started()
        assertEquals(ContainerActivity::class.java.name, intent.component!!.className)
        // The container screen is told which feature to show through the type extra.
        assertEquals("chengyu", intent.getStringExtra("type"))
    }

    @Test
    fun theHideSwitchHidesYouActIGuess() {
        // Saved before main is first read, so the activity is created with hide_function true. The
        // view is hidden with INVISIBLE, not GONE.
        MmkvUtils.save("SWITCH_CONFIG", """{"hide_function":true}""")
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.nywc).visibility)
    }

    @Test
    fun aGuideAndAnArticleOpenTheirPages() {
        beVip()
        // Each triple holds the tab index, the list id on that tab, and the url of row 1, taken
        // from the same ArtData list that tab shows.
        for ((index, list, url) in listOf(Triple(1, R.id.rv_videos, ArtData.getStrategyData()[1].url),
                Triple(2, R.id.rv_data, ArtData.getHomeData()[1].url))) {
            tab(index)
            val rv = main.findViewById<RecyclerView>(list)
            // Measuring and laying out by hand makes the RecyclerView bind rows, so
            // findViewHolderForAdapterPosition(1) is not null.
            rv.measure(0, 0); rv.layout(0, 0, 1080, 3000)
            rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            // Robolectric only records the started intent, so it is fed to a freshly built
            // ArticleWebActivity.
            val page = Robolectric.buildActivity(ArticleWebActivity::class.java, started()).setup().get()
            assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.web)).lastLoadedUrl)
            // The url's last path segment must name a file under assets/article.
            assertTrue(app.assets.list("article")!!.contains(url.substringAfterLast('/')))
            page.findViewById<View>(R.id.ib_back).performClick()
            assertTrue(page.isFinishing)
        }
    }

    @Test
    fun eachMineItemOpensItsScreen() {
        tab(3)
        // With nobody logged in, the VIP card on the mine page is shown.
        assertTrue(main.findViewById<View>(UserR.id.stVipContainer).isShown)
        // Taps a view and returns the intent it started. Every entry below starts one activity, so
        // the intent queue stays in step.
        val click = { id: Int -> main.findViewById<View>(id).performClick(); started() }
        // The login and VIP entries land on the classes registered in @Before. Both feedback
        // entries open OneFeedbackActivity.
        for ((id, type) in listOf(UserR.id.userInfoContainer to FragmentActivity::class.java,
                UserR.id.stVipContainer to Activity::class.java,
                UserR.id.stUserFeedBack to OneFeedbackActivity::class.java,
                UserR.id.stReportFeedBack to OneFeedbackActivity::class.java,
                UserR.id.stAboutUs to AboutUsActivity::class.java,
                UserR.id.stContactServer to CustomerServiceActivity::class.java,
                UserR.id.stThirdSdkList to ThirdManifestActivity::class.java,
                UserR.id.stInfoCollectList to CollectionInfoListActivity::class.java)) {
            assertEquals(type.name, click(id).component!!.className)
        }
        // The rating entry starts an intent whose data is a market URI for this package.
        assertEquals("market://details?id=" + app.packageName, click(UserR.id.stToComment).dataString)

        main.findViewById<View>(UserR.id.stAllAgreement).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        assertEquals(ProtocolType.PRIVACY, started().getSerializableExtra("protocol_type"))

        main.findViewById<View>(UserR.id.stClearCache).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.zaltabex.libbasecoreui.R.id.tvTipsConfirm).performClick()
        // Idling runs the posted clear step, so its toast exists before it is read from the toast
        // view's message TextView.
        ShadowLooper.idleMainLooper()
        assertEquals("清理成功", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text)
    }

    @Test
    fun theMineHeaderFollowsTheLogin() {
        beVip()
        tab(3)
        assertEquals("小明", main.findViewById<TextView>(UserR.id.tvUserName).text)
        val card = main.findViewById<View>(UserR.id.stVipContainer)
        // For a VIP, neither the VIP card nor its parent's second child is shown.
        assertFalse(card.isShown || (card.parent as ViewGroup).getChildAt(1).isShown)
        main.findViewById<View>(UserR.id.userInfoContainer).performClick()
        // Once logged in, the user entry routes to the user-info path (AppCompatActivity) instead
        // of login.
        assertEquals(AppCompatActivity::class.java.name, started().component!!.className)
    }
}
