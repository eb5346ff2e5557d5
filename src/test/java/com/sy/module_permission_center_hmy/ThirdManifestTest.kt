/*
 * Tests for the third-party SDK list screen, which shows stored privacy policy entries as text
 * cells in rows of six. openList starts the screen through its start helper, checks the title
 * text, and checks that the title sits below the status bar. It then gives the RecyclerView a
 * fixed size so holders exist for visible positions. With no stored policy entries the list is
 * empty, and one stored entry yields one row.
 */
package com.sy.module_permission_center_hmy

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.moduledev.Statics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ThirdManifestTest {
    @After
    fun reset() = Statics.reset()

    private fun openList(): RecyclerView {
        val mine = Robolectric.buildActivity(Activity::class.java).setup().get()
        ThirdManifestActivity.start(mine)
        val intent = shadowOf(mine).nextStartedActivity
        val screen = Robolectric.buildActivity(ThirdManifestActivity::class.java, intent).setup().get()
        // Idling lets work the screen posted during setup finish before the title and list are
        // read.
        ShadowLooper.idleMainLooper()
        val title = screen.findViewById<TextView>(R.id.tvTitle)
        assertEquals("223微乐园接入第三方SDK清单", title.text)
        // The whole title shows below the status bar.
        assertTrue(IntArray(2).also { title.getLocationInWindow(it) }[1] >= BarUtils.getStatusBarHeight())
        // A measure and a 1080x3000 layout give the list real bounds. Without them nothing is
        // attached, and findViewHolderForAdapterPosition returns null.
        return screen.findViewById<RecyclerView>(R.id.rvThirdManifest).apply { measure(0, 0); layout(0, 0, 1080, 3000) }
    }

    @Test
    fun thisBuildListsNoSdk() {
        assertEquals(0, openList().adapter!!.itemCount)
    }

    @Test
    fun storedSdksFillSixColumnRows() {
        MmkvUtils.save(
            "WEB_PRIVACY_DATA",
            """{"permissionDescription":[],"policyList":[{"name":"Bugly","company":"腾讯","purpose":"崩溃分析","scene":"应用崩溃时","info":"设备型号","url":"https://bugly.example"}]}"""
        )
        val list = openList()
        // One policy entry becomes six cells, one per column. The name sits at position 0 and the
        // info field at position 4.
        assertEquals(6, list.adapter!!.itemCount)
        assertEquals("Bugly", (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text)
        assertEquals("设备型号", (list.findViewHolderForAdapterPosition(4)!!.itemView as TextView).text)
    }
}
