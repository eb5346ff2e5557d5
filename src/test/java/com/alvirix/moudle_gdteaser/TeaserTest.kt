/*
 * Robolectric tests of the riddle module's type list, detail screen and favourites screen, reached
 * through ARouter navigation. After each navigation, started drains the main looper and takes the
 * next recorded activity start. It checks that start's class, then builds the activity from the
 * intent. Saved positions live in MMKV under each type's name, and favourites in the riddle
 * database; each test ends with Statics.reset.
 */
package com.alvirix.moudle_gdteaser

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alvirix.moudle_gdteaser.activity.TeaserActivity
import com.alvirix.moudle_gdteaser.activity.TeaserDetailActivity
import com.alvirix.moudle_gdteaser.activity.TeaserStarActivity
import com.alvirix.moudle_gdteaser.database.TeaserDataBase
import com.tencent.mmkv.MMKV
import com.zaltabex.module_route.TeaserModuleRoute
import com.zaltabex.moduledev.Statics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TeaserTest {

    @After
    fun reset() = Statics.reset()

    /** Starts the activity that the app's last navigation asked for. */
    private fun <T : Activity> started(type: Class<T>): ActivityController<T> {
        // Drains the main looper first, so any start queued on it is recorded before the queue is
        // read.
        ShadowLooper.idleMainLooper()
        // Each read pops the oldest recorded start, so every navigation must be consumed in order,
        // or a later read gets the leftover one.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // setup takes the activity through create, start and resume and makes it visible, with the
        // navigated intent and its extras.
        return Robolectric.buildActivity(type, intent).setup()
    }

    private fun RecyclerView.row(position: Int): View {
        // A 1080 by 5000 layout gives the top rows view holders; a row laid out below that height
        // would come back null.
        measure(0, 0); layout(0, 0, 1080, 5000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun typesShowSavedPositionAndTotal() {
        // Storing 1 under the second type's name should show as 2/3 on its row, which is position
        // plus one out of 3 riddles. The first type has nothing stored and shows 1/3.
        MMKV.defaultMMKV().putInt("搞笑", 1)
        ARouter.getInstance().build(TeaserModuleRoute.TEASER).navigation()
        val types = started(TeaserActivity::class.java).get()
        val rv = types.findViewById<RecyclerView>(R.id.teaser_rv)
        assertEquals(8, rv.adapter!!.itemCount)
        assertEquals("1/3", rv.row(0).findViewById<Button>(R.id.btn_type).text)
        assertEquals("2/3", rv.row(1).findViewById<Button>(R.id.btn_type).text)

        // Tapping the button should open the detail screen for that row's type.
        rv.row(1).findViewById<Button>(R.id.btn_type).performClick()
        val detail = started(TeaserDetailActivity::class.java)
        assertEquals("搞笑", detail.get().type)
    }

    @Test
    fun detailStepsAnswersSharesFavouritesAndSavesPosition() {
        // No index extra, so the screen starts from the type's saved position, here none.
        ARouter.getInstance().build(TeaserModuleRoute.TEASER_DETAIL).withString("type", "数学").navigation()
        val controller = started(TeaserDetailActivity::class.java)
        val detail = controller.get()
        // The riddle text is read only after the looper is drained again.
        ShadowLooper.idleMainLooper()
        val content = detail.findViewById<TextView>(R.id.detail_tvContent)
        assertTrue(content.text.startsWith("一个数去掉首位是13"))

        // Going back from the first riddle stays on it.
        detail.findViewById<Button>(R.id.detail_forward).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(content.text.startsWith("一个数去掉首位是13"))
        // The riddle reached after three nexts is the one favourited and saved below: position 2
        // in its type and 14 overall.
        repeat(3) { detail.findViewById<Button>(R.id.detail_next).performClick(); ShadowLooper.idleMainLooper() }
        assertEquals("树上有十只鸟，开枪打死一只，还剩几只？", content.text)

        assertEquals(View.GONE, detail.findViewById<View>(R.id.detail_llAnswer).visibility)
        detail.findViewById<Button>(R.id.detail_answer).performClick()
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.detail_llAnswer).visibility)
        assertEquals("一只也不剩，都吓飞了", detail.findViewById<TextView>(R.id.detail_tvAnswer).text)

        // Share starts a chooser; the shared text sits in the inner intent under EXTRA_INTENT and
        // must equal the riddle shown.
        detail.findViewById<Button>(R.id.detail_share).performClick()
        val chooser = shadowOf(detail).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(content.text, share.getStringExtra(Intent.EXTRA_TEXT))

        // Favouriting stores exactly one record with both the overall index and the index within
        // the type.
        detail.findViewById<Button>(R.id.detail_star).performClick()
        val star = TeaserDataBase.getInstance().starDao().getAllStar().single()
        assertEquals(14, star.index)
        assertEquals(2, star.indexInType)

        // By destroy the screen has saved its position under the type's key.
        controller.pause().stop().destroy()
        assertEquals(2, MMKV.defaultMMKV().getInt("数学", 0))

        // Opened at a given riddle, the screen leaves the saved position alone.
        ARouter.getInstance().build(TeaserModuleRoute.TEASER_DETAIL).withString("type", "数学").withInt("index", 0).navigation()
        // This screen was opened at index 0, yet destroying it must leave the saved 2 in place.
        started(TeaserDetailActivity::class.java).pause().stop().destroy()
        assertEquals(2, MMKV.defaultMMKV().getInt("数学", 0))
    }

    @Test
    fun favouritesOpenAndDelete() {
        // Index 1 opens the type's second riddle; favouriting it gives the favourites list its
        // only row.
        ARouter.getInstance().build(TeaserModuleRoute.TEASER_DETAIL).withString("type", "儿童").withInt("index", 1).navigation()
        started(TeaserDetailActivity::class.java).get().apply {
            ShadowLooper.idleMainLooper()
            findViewById<Button>(R.id.detail_star).performClick()
        }
        ARouter.getInstance().build(TeaserModuleRoute.TEASER).navigation()
        // The list icon on the type screen opens the favourites screen.
        started(TeaserActivity::class.java).get().findViewById<View>(R.id.icon_list).performClick()
        val stars = started(TeaserStarActivity::class.java).get()
        ShadowLooper.idleMainLooper()
        val rv = stars.findViewById<RecyclerView>(R.id.teaser_rv)
        val row = rv.row(0)
        assertEquals("儿童", row.findViewById<TextView>(R.id.star_tv_title).text)
        // The subject shows the index within the type plus one, so index 1 reads as question 2.
        assertEquals("第2题", row.findViewById<TextView>(R.id.star_tv_subject).text)

        // Tapping the row reopens that riddle in the detail screen.
        row.performClick()
        val opened = started(TeaserDetailActivity::class.java).get()
        ShadowLooper.idleMainLooper()
        assertEquals("什么瓜不能吃？", opened.findViewById<TextView>(R.id.detail_tvContent).text)

        // The row's star asks for confirmation in a dialog. Confirming deletes the record and
        // swaps the list for the empty view.
        row.findViewById<View>(R.id.star_btn_star).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_star_sure).performClick()
        assertTrue(TeaserDataBase.getInstance().starDao().getAllStar().isEmpty())
        assertEquals(View.VISIBLE, stars.findViewById<View>(R.id.teaser_tv_empty).visibility)
        assertEquals(View.GONE, rv.visibility)
    }
}
