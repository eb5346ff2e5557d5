/*
 * Opens the privacy web pages and the about and contact pages from their launch helpers and checks
 * the text they show. open takes the intent the application last started, fails if it targets
 * another class, and builds that activity from it. title reads the second child of the custom
 * action bar. Every protocol type must open a page with its own title: the privacy type loads a
 * URL from AppConfigInfo, and the others load inline HTML that names the app.
 */
package com.zaltabex.libbasecoreui

import android.webkit.WebView
import android.widget.TextView
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils.ProtocolType
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils
import com.zaltabex.moduledev.BuildConfig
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
import android.app.Activity

@RunWith(RobolectricTestRunner::class)
class PrivacyPagesTest {
    @After
    fun reset() = Statics.reset()

    private fun <T : Activity> open(type: Class<T>): T {
        // nextStartedActivity consumes the queued intent, so the loop needs exactly one start per
        // protocol type.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * This expects the title TextView to be the action bar's second child; the cast fails
     * otherwise.
     */
    private fun Activity.title() = (findViewById<android.view.ViewGroup>(R.id.myActionBar).getChildAt(1) as TextView).text

    @Test
    fun eachProtocolTypeOpensItsPage() {
        val app = RuntimeEnvironment.getApplication()
        val titles = mutableSetOf<CharSequence>()
        for (type in ProtocolType.values()) {
            PrivacyWebActivity.start(app, type)
            val page = open(PrivacyWebActivity::class.java)
            val web = shadowOf(page.findViewById<WebView>(R.id.web))
            titles.add(page.title())
            if (type == ProtocolType.PRIVACY) {
                assertEquals("隐私政策", page.title())
                assertEquals(AppConfigInfo.PRIVACY_URL, web.lastLoadedUrl)
            } else {
                assertTrue(web.lastLoadDataWithBaseURL.data.contains(BuildConfig.APP_NAME))
            }
        }
        // A title set as large as the type list means no two types share a title.
        assertEquals(ProtocolType.values().size, titles.size)
    }

    @Test
    fun aboutAndContactPagesNameTheAppAndCompany() {
        val settings = Robolectric.buildActivity(Activity::class.java).setup().get()
        JumpActivityUtils.goAboutUsActivity(settings)
        val about = shadowOf(settings).nextStartedActivity
        // The class comes from the intent because the helper decides which activity to start. The
        // unchecked cast accepts any Activity subclass.
        val aboutPage = Robolectric.buildActivity(Class.forName(about.component!!.className) as Class<Activity>, about).setup().get()
        val text = aboutPage.findViewById<TextView>(R.id.tvContent).text.toString()
        assertTrue(text.contains(BuildConfig.APP_NAME) && text.contains(BuildConfig.VERSION_NAME) && text.contains(BuildConfig.COMPANY_NAME))

        CustomerServiceActivity.start(settings)
        val contact = shadowOf(settings).nextStartedActivity
        // The contact page's text must mention the feedback entry.
        assertTrue(Robolectric.buildActivity(CustomerServiceActivity::class.java, contact).setup().get().findViewById<TextView>(R.id.tvContent).text.contains("意见反馈"))
    }
}
