/*
 * Robolectric tests for UiVipActivity: the three goods it loads, the agreement and
 * installed-client checks before paying, and an order that is created but left unpaid. vipPage
 * opens the page through RouteUtils.routeToOpenVip, builds it from the started intent, and waits
 * until three goods are listed. tap moves the clock one second before each click. logIn registers
 * a fresh account through UserService and rewrites vip_type in its JSON before storing it, so a
 * test chooses the VIP level without paying.
 */
package com.zaltabex.module_user.vip

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.zaltabex.backend.Accounts
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.RouteUtils
import com.zaltabex.module_user.R
import com.zaltabex.module_user.network.UserService
import com.zaltabex.moduledev.Statics
import com.zaltabex.moduledev.waitUntil
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The VIP page: goods from the backend stand-in, the pay checks, and orders that stay unpaid. */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() = Statics.reset()

    private fun waitUntil(check: () -> Boolean) = waitUntil({ "timed out; last toast: " + toast() }, check = check)

    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun vipPage(): ActivityController<UiVipActivity> {
        RouteUtils.routeToOpenVip()
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(UiVipActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(UiVipActivity::class.java, intent).setup()
        // The page is usable only after the goods load, so this waits for exactly three items.
        waitUntil { controller.get().findViewById<RecyclerView>(R.id.rclGoods).adapter!!.itemCount == 3 }
        return controller
    }

    private fun UiVipActivity.tap(id: Int) = tap(findViewById(id))

    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Taps pay and waits until the latest toast equals the expected text exactly.
     */
    private fun payTo(page: UiVipActivity, toast: String) {
        page.tap(R.id.btnPay)
        waitUntil { toast() == toast }
    }

    /**
     * Adds the pay client's package to the shadow package manager, so the page's installed-client
     * check passes.
     */
    private fun installAlipay() =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })

    private fun logIn(vipType: Int) {
        // A random four-digit suffix gives 11 digits, e.g. 1380000 + 4821 → 13800004821.
        // runBlocking waits for the suspend call, and data!! fails if the register returns no
        // user.
        val user = runBlocking { UserService.create().register("1380000" + (1000..9999).random(), "pw123456") }.data!!
        // The replace matches only while Gson writes the field as "vip_type":0, with no spaces.
        val json = GsonUtils.toJson(user).replace("\"vip_type\":0", "\"vip_type\":$vipType")
        UserInfoUtils.getInstance().setUserInfoEntity(GsonUtils.fromJson(json, UserInfoEntity::class.java))
    }

    @Test
    fun goodsShownAndSelectable() {
        val page = vipPage().get()
        val list = page.findViewById<RecyclerView>(R.id.rclGoods)
        // Layout creates the row views, so getChildAt returns the rows.
        list.measure(0, 0); list.layout(0, 0, 1000, 400)
        assertEquals("月度会员", list.getChildAt(0).findViewById<TextView>(R.id.tvVipName).text.toString())
        // The first good is selected by default, and the subscribe text shows its price.
        assertTrue(page.findViewById<TextView>(R.id.tvSubscribe).text.contains("19.9"))
        // Tapping the third row makes it the view model's current good.
        tap(list.getChildAt(2))
        assertEquals("永久会员", page.viewModel.currentGood.value!!.goods_name)
        assertTrue(page.findViewById<TextView>(R.id.tvSubscribe).text.startsWith("一次购买"))
    }

    @Test
    fun agreementThenMissingPayClients() {
        val page = vipPage().get()
        // Paying before ticking the agreement is refused.
        payTo(page, "请先阅读并勾选同意协议")
        page.tap(R.id.checkView)
        assertTrue(page.viewModel.buttonUiState.value.isCheck)
        // After ticking, the default pay method reports a missing client. Switching methods gives
        // the other client's message.
        payTo(page, "请先安装支付宝客户端！")
        page.tap(R.id.btnWechatPay)
        payTo(page, "请先安装微信客户端！")
    }

    @Test
    fun checkedOrderLeavesUserNotVip() {
        logIn(0)
        installAlipay()
        val controller = vipPage()
        val page = controller.get()
        page.tap(R.id.checkView)
        // Recording the order count lets the test wait for the order the pay tap creates.
        val orders = Accounts.ORDERS.size
        page.tap(R.id.btnPay)
        waitUntil { Accounts.ORDERS.size > orders }
        // The pause and resume cycle acts as the return from the pay client. The order check on
        // resume must report it unpaid and leave isVip false.
        controller.pause().resume()
        waitUntil { toast() == "订单未支付" }
        assertFalse(UserInfoUtils.getInstance().isVip)
    }

    @Test
    fun foreverVipSetByTestIsTold() {
        // A vip_type 2 user who picks the third good is told they are already a forever member.
        logIn(2)
        installAlipay()
        val page = vipPage().get()
        val list = page.findViewById<RecyclerView>(R.id.rclGoods)
        list.measure(0, 0); list.layout(0, 0, 1000, 400)
        tap(list.getChildAt(2))
        payTo(page, "您已是永久会员，无须再开通！")
    }
}
