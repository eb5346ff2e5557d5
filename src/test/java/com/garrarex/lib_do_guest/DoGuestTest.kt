/*
 * Robolectric tests of the acting game: the theme list with its tip dialog, and a timed round. The
 * first test navigates to the list and opens a theme card's dialog. It sets the time slider,
 * starts a round and checks the round's intent extras, then checks that the dialog comes back
 * after recreation. The second test builds rounds directly with set times and checks word
 * stepping, the countdown and both ways a round ends.
 */
package com.garrarex.lib_do_guest

import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garrarex.lib_do_guest.dialog.CardTipDialog
import com.zaltabex.module_route.DoModuleRoute
import com.zaltabex.moduledev.Statics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class DoGuestTest {

    @After
    fun reset() = Statics.reset()

    /**
     * Drains the main looper so a queued start is recorded, then pops the oldest recorded start.
     */
    private fun nextStarted(): Intent {
        ShadowLooper.idleMainLooper()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun themeCardOpensDialogWhoseTimeReachesTheRound() {
        ARouter.getInstance().build(DoModuleRoute.DO_GUEST_LIST).withInt("doGuestType", 1).navigation()
        val screen = Robolectric.buildActivity(DoGuestListActivity::class.java, nextStarted()).setup()
        val list = screen.get()
        val rv = list.findViewById<RecyclerView>(R.id.rclList)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        // Type 1 lists 5 theme cards.
        assertEquals(5, rv.adapter!!.itemCount)
        val card = rv.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("K歌之王", card.findViewById<TextView>(R.id.tvCard).text)

        card.performClick()
        ShadowLooper.idleMainLooper()
        // The dialog is a fragment found by its tag; its view exists once the looper has run the
        // transaction.
        val dialog = list.supportFragmentManager.findFragmentByTag(CardTipDialog.DIALOG_TAG)!!.requireView()
        assertEquals(list.getString(R.string.content2), dialog.findViewById<TextView>(R.id.tvContent).text)
        // Slider at 0 yields 60 seconds, as the countdown extra checked below shows.
        dialog.findViewById<SeekBar>(R.id.seekBar).progress = 0
        dialog.findViewById<View>(R.id.btnStart).performClick()
        val round = nextStarted()
        assertEquals(DoGuestActivity::class.java.name, round.component!!.className)
        assertEquals(60, round.getIntExtra("countdown_time", 0))
        assertEquals(1, round.getIntExtra(DoGuestListActivity.DO_GUEST_TYPE, 0))
        // The round gets the list's type and the tapped card's position, 2.
        assertEquals(2, round.getIntExtra(DoGuestListActivity.DO_GUEST_POSITION, -1))

        // A recreated list gets the open dialog back with its theme.
        card.performClick()
        // The second tap's dialog is committed before the activity is recreated.
        ShadowLooper.idleMainLooper()
        // recreate destroys and rebuilds the activity; the fragment manager restores the dialog,
        // which must show the same theme text without a new tap.
        val again = screen.recreate().get().supportFragmentManager.findFragmentByTag(CardTipDialog.DIALOG_TAG)!!
        assertEquals(list.getString(R.string.content2), again.requireView().findViewById<TextView>(R.id.tvContent).text)
    }

    /**
     * Builds a round straight from an intent with a time and theme position 4; no type extra is
     * given.
     */
    private fun round(seconds: Int) = Robolectric.buildActivity(DoGuestActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DoGuestActivity::class.java)
            .putExtra("countdown_time", seconds).putExtra(DoGuestListActivity.DO_GUEST_POSITION, 4)).setup().get()

    @Test
    fun roundMovesThroughWordsAndEndsAtZeroOrWhenWordsRunOut() {
        val round = round(60)
        val word = round.findViewById<TextView>(R.id.tvWord)
        val time = round.findViewById<TextView>(R.id.tvTime)
        assertEquals("火锅", word.text)
        // Two nexts step past two words, so the third word shows.
        repeat(2) { round.findViewById<View>(R.id.btnNext).performClick() }
        assertEquals("饺子", word.text)
        // After 59 of 60 seconds the timer reads 1 and the word has not changed; the last second
        // ends the round.
        ShadowLooper.idleMainLooper(59, SECONDS)
        assertEquals("1", time.text)
        assertEquals("饺子", word.text)
        ShadowLooper.idleMainLooper(1, SECONDS)
        assertEquals("0", time.text)
        // The end shows how many words were acted, here the 2 stepped past, and hides the next
        // button.
        assertEquals("本轮共演了2个词", word.text)
        assertEquals(View.GONE, round.findViewById<View>(R.id.btnNext).visibility)

        val all = round(180)
        // Ten nexts use up the theme's words, ending the round before any time passes.
        repeat(10) { all.findViewById<View>(R.id.btnNext).performClick() }
        assertEquals("本轮共演了10个词", all.findViewById<TextView>(R.id.tvWord).text)
        // Ten more seconds leave the timer at 180, so a round ended by running out of words no
        // longer counts down.
        ShadowLooper.idleMainLooper(10, SECONDS)
        assertEquals("180", all.findViewById<TextView>(R.id.tvTime).text)
    }
}
