/*
 * Robolectric tests for the collection-info list screen and the feedback page. Each table is
 * opened the way another activity would launch it, and its adapter is then read back as plain cell
 * text. The table helper binds every adapter position into a fresh holder, so the assertions see
 * header and data cells row after row whether or not they were laid out. Stored privacy JSON,
 * granted permissions and the logged-in user are set before a table opens, because the rows it
 * builds depend on them. Other tests check that the location listener goes away on destroy and
 * that submitted feedback reaches the backend's record.
 */
package com.sy.module_permission_center_hmy

import android.Manifest
import android.app.Activity
import android.location.LocationManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.sy.module_permission_center_hmy.collectlist.CollectionInfoListActivity
import com.sy.module_permission_center_hmy.collectlist.CollectionType
import com.zaltabex.backend.BackendServer
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.moduledev.Statics
import com.zaltabex.moduledev.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CollectionInfoListTest {
    /**
     * The tests write to process-wide stores such as MmkvUtils and UserInfoUtils and grant
     * permissions. Each test therefore relies on Statics.reset running after the one before it.
     */
    @After
    fun reset() = Statics.reset()

    /** The table's cells, row after row. */
    private fun open(type: CollectionType): ActivityController<CollectionInfoListActivity> {
        // The screen's own start helper fires from a throwaway host, and the intent it fired is
        // replayed into a real controller. This way the test covers the extras that start puts on
        // the intent.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CollectionInfoListActivity.start(host, type)
        return Robolectric.buildActivity(CollectionInfoListActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    private fun table(type: CollectionType): List<String> {
        val screen = open(type).get()
        // Idling runs anything the screen posted while building its list before the adapter is
        // read.
        ShadowLooper.idleMainLooper()
        val list = screen.findViewById<RecyclerView>(R.id.rclInfoList)
        val adapter = list.adapter!!
        // Each position gets a new holder bound by hand instead of a laid-out child, so rows off
        // screen still count. The cast expects every item view to be a TextView.
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            (holder.itemView as TextView).text.toString()
        }
    }

    @Test
    fun eachTableShowsItsRows() {
        val device = table(CollectionType.DeviceInfo)
        assertEquals(listOf("信息名称", "使用目的", "使用场景", "收集主体", "收集情况", "信息内容"), device.take(6))
        // With six columns, 42 cells mean seven rows: the header row plus six data rows. The last
        // row ends with a count cell and a slash.
        assertEquals(7 * 6, device.size)
        assertEquals(listOf("0次", "/"), device.takeLast(2))

        // Two permissions are described but only the camera is granted. The two data rows
        // therefore differ in their last column only.
        MmkvUtils.save("WEB_PRIVACY_DATA", """{"permissionDescription":[{"permission":"android.permission.CAMERA","permName":"相机","permDesc":"拍摄头像","useTime":"更换头像时"},{"permission":"android.permission.RECORD_AUDIO","permName":"麦克风","permDesc":"录音","useTime":"录音时"}],"policyList":[]}""")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(
            listOf("信息名称", "使用目的", "使用场景", "收集主体", "收集情况", "授权时间",
                "相机", "拍摄头像", "更换头像时", "本APP", "已收集", "已授权", "麦克风", "录音", "录音时", "本APP", "已收集", "未授权"),
            table(CollectionType.UsedPermissionInfo)
        )

        // With six columns, indexes 6 to 11 are the first data row, so 10 and 11 are its fifth and
        // sixth cells. With no user they read not collected and a slash.
        assertEquals(listOf("未收集", "/"), table(CollectionType.UserInfo).subList(10, 12))
        UserInfoUtils.getInstance().setUserInfoEntity(GsonUtils.fromJson(
            """{"token":"t","user_info":{"user_id":7,"phone":"13812345678","share_id":"66668888"}}""", UserInfoEntity::class.java))
        val user = table(CollectionType.UserInfo)
        // Once a user is set, the same cells show the value masked to its first three and last
        // four digits. Indexes 16 and 17 are the same columns one row further down.
        assertEquals(listOf("已收集", "138****5678"), user.subList(10, 12))
        assertEquals(listOf("已收集", "666****8888"), user.subList(16, 18))
    }

    @Test
    fun theDeviceTableStopsWaitingForALocationWhenItCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val screen = open(CollectionType.DeviceInfo)
        val locations = shadowOf(screen.get().getSystemService(LocationManager::class.java))
        // With location granted, opening the device table registers exactly one network-provider
        // listener. Destroying the controller must drop it, or the listener would outlive the
        // activity.
        assertEquals(1, locations.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).size)
        screen.destroy()
        assertEquals(0, locations.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).size)
    }

    @Test
    fun feedbackReachesTheBackend() {
        val feedback = Robolectric.buildActivity(OneFeedbackActivity::class.java).setup().get()
        feedback.findViewById<EditText>(R.id.etFeedback).setText("希望增加更多关卡")
        feedback.findViewById<TextView>(R.id.btnSubmit).performClick()
        // Submission completes asynchronously, so the test polls until the page is finishing
        // before it reads the backend's last recorded feedback.
        waitUntil { feedback.isFinishing }
        assertTrue(BackendServer.FEEDBACK.last().contains("希望增加更多关卡"))
    }
}
