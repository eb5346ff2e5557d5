/*
 * Runs the idiom-crossword flow: a level grid inside a ContainerActivity reached through ARouter,
 * then the play activity started from it. Saved progress is an MMKV int under IdiomPinPass, read
 * and written through the pass property. The level being played is shared through
 * RuntimeDataUtils.idiomPinParentEntity. Board wraps a play activity's two grids: a board adapter
 * that tracks the selected cell, and a bottom grid of letters whose clicks fill that cell. Cells
 * are built with getView rather than laid out, and one test swaps in a TestScheduler to step
 * through a timed hide.
 */
package com.zaltabex.idiomppp

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.idiomppp.adapter.IdiomFillTextGridAdapter
import com.zaltabex.idiomppp.adapter.IdiomGridAdapter
import com.zaltabex.idiomppp.database.DaoUtils
import com.zaltabex.idiomppp.entity.IdiomPinDbEntity
import com.zaltabex.idiomppp.entity.IdiomPinEntity
import com.zaltabex.idiomppp.entity.IdiomPinParentEntity
import com.zaltabex.idiomppp.ui.idiompin.ChengYuFragment
import com.zaltabex.idiomppp.ui.idiompin.IdiomPinPlayActivity
import com.zaltabex.idiomppp.utils.MmkvKey
import com.zaltabex.idiomppp.utils.RuntimeDataUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.module_host.activity.ContainerActivity
import com.zaltabex.moduledev.Statics
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IdiomPinTest {

    @After
    fun reset() {
        Statics.reset()
        // This removes the computation-scheduler hook that one test installs, so later tests use
        // the usual schedulers.
        RxJavaPlugins.reset()
    }

    /**
     * Counts passed levels. At 1, levels 1 and 2 are open and level 3 is locked; the default of 0
     * still lets level 1 be played.
     */
    private var pass: Int
        get() = MmkvUtils.mmkv.decodeInt(MmkvKey.IdiomPinPass.name, 0)
        set(value) { MmkvUtils.mmkv.encode(MmkvKey.IdiomPinPass.name, value) }

    private fun <T : Activity> started(type: Class<T>): ActivityController<T> {
        // Idling lets navigation posted to the main looper produce its intent. The class check
        // fails if a different screen was started.
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    private fun openLevels(): ActivityController<ContainerActivity> {
        ARouter.getInstance().build("/home/route/CONTAINERACTIVITY").withString("type", "chengyu").navigation()
        return started(ContainerActivity::class.java)
    }

    /**
     * A fresh cell view for the position, not attached to the grid. It is enough for label, lock
     * and click checks.
     */
    private fun GridView.cell(position: Int): View = adapter.getView(position, null, this)

    private fun GridView.label(position: Int) = cell(position).findViewById<TextView>(R.id.idiomText).text.toString()

    private fun GridView.locked(position: Int) = cell(position).findViewById<View>(R.id.ivLock).visibility == View.VISIBLE

    @Test
    fun levelGridLocksBySavedProgressAndPages() {
        // 21 more one-cell levels make a second page.
        DaoUtils.getIdiomPinManager().insert((4..24).map { IdiomPinDbEntity(null, it, 0, 0, "一", 0) })
        // One passed level, so the first page should lock from level 3 onward.
        pass = 1
        val levels = openLevels()
        val screen = levels.get()
        val grid = screen.findViewById<GridView>(R.id.gridView)
        val up = screen.findViewById<View>(R.id.ivBtnUp)
        val next = screen.findViewById<View>(R.id.ivBtnNext)
        // A full page holds 20 cells. Up is hidden and Next shown on the first page, and the
        // reverse on the last page.
        assertEquals(20, grid.adapter.count)
        assertEquals(listOf("1", "2", "3"), (0..2).map { grid.label(it) })
        assertEquals(listOf(false, false, true), (0..2).map { grid.locked(it) })
        assertEquals(View.GONE, up.visibility)
        assertEquals(View.VISIBLE, next.visibility)

        next.performClick()
        assertEquals(5, grid.adapter.count)
        assertEquals("21", grid.label(0))
        assertEquals(View.VISIBLE, up.visibility)
        assertEquals(View.GONE, next.visibility)
        up.performClick()
        assertEquals("1", grid.label(0))

        grid.cell(2).performClick()
        // Clicking locked level 3 starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        grid.cell(1).performClick()
        started(IdiomPinPlayActivity::class.java)
        // Level 2 starts play with index 1, which is zero-based, in the shared parent entity.
        assertEquals(1, RuntimeDataUtils.idiomPinParentEntity.index)

        // A recreated screen gets its one level grid back.
        assertEquals(1, levels.recreate().get().supportFragmentManager.fragments.count { it is ChengYuFragment })
    }

    /**
     * letters is read once at construction. After the level changes, a new Board is needed, as the
     * test builds after the dialog.
     */
    private class Board(activity: Activity) {
        val grid = activity.findViewById<GridView>(R.id.gridView)
        val board = grid.adapter as IdiomGridAdapter
        val bottomGrid = activity.findViewById<GridView>(R.id.bottomFillTextGridView)
        val letters = (0 until bottomGrid.adapter.count).map { bottomGrid.adapter.getItem(it) as IdiomPinEntity }
        /**
         * Recomputed on every read: the current level's open cells, those with status 0, whose
         * fill flags change with each tap.
         */
        val toFill get() = RuntimeDataUtils.idiomPinParentEntity.idiomPinEntityList.filter { it.status == 0 }

        fun tap(letter: IdiomPinEntity) =
            bottomGrid.adapter.getView(letters.indexOf(letter), null, bottomGrid).findViewById<View>(R.id.idiomText).performClick()

        /** Fills every open cell, each with a wrong letter while one is left, or with the right one. */
        fun fillAll(right: Boolean) {
            // The loop ends only once every open cell is marked filled. Each pass reads the
            // selected cell's expected word and taps a free letter that does or does not match it,
            // as right asks. When none fits, the first free letter is tapped instead.
            while (toFill.any { !it.fill }) {
                val want = board.currentSelectedEntity.word
                val free = letters.filter { !it.bottomFill }
                tap(free.firstOrNull { (it.word == want) == right } ?: free.first())
            }
        }

        fun takeBack(cell: IdiomPinEntity) =
            board.getView(board.idiomPinPosition(cell), null, grid).findViewById<View>(R.id.idiomText).performClick()

        /**
         * Looks items up by equality. first throws if the cell is not on the board.
         */
        private fun IdiomGridAdapter.idiomPinPosition(cell: IdiomPinEntity) = (0 until count).first { getItem(it) == cell }
    }

    @Test
    fun levelPlayedThroughTheBoard() {
        val scheduler = TestScheduler()
        // The hook returns the TestScheduler, so the meaning panel's delayed hide happens only
        // when the test advances that scheduler.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        val levels = openLevels()
        levels.get().findViewById<GridView>(R.id.gridView).cell(0).performClick()
        val play = started(IdiomPinPlayActivity::class.java).get()
        var b = Board(play)
        assertEquals(setOf("意", "想", "成"), b.letters.map { it.word }.toSet())

        // Wrong letters use up every bottom letter, yet no dialog appears and progress stays 0.
        b.fillAll(right = false)
        assertTrue(b.letters.all { it.bottomFill })
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(0, pass)

        // Tapping each filled cell returns its letter, leaving both grids as they started.
        b.toFill.forEach { b.takeBack(it) }
        assertTrue(b.letters.none { it.bottomFill } && b.toFill.none { it.fill })

        b.fillAll(right = true)
        val name = play.findViewById<TextView>(R.id.idiomName).text.toString()
        // Either of the level's idioms can be the one completed last, so both name texts are
        // accepted.
        assertTrue(name, name == "一心一意(yī xīn yī yì)" || name == "心想事成(xīn xiǎng shì chéng)")
        val meaning = play.findViewById<View>(R.id.idiomShiYiContainer)
        assertEquals(View.VISIBLE, meaning.visibility)
        // Three seconds of scheduler time plus an idle of the main looper hide the panel again.
        scheduler.advanceTimeBy(3, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, meaning.visibility)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("恭喜通过第1关", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        // Passing level 1 from progress 0 stores 1.
        assertEquals(1, pass)

        // The negative button moves on to the next level, with index 1 and new bottom letters, so
        // the Board is read again.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        b = Board(play)
        assertEquals(1, RuntimeDataUtils.idiomPinParentEntity.index)
        assertEquals(setOf("到", "名", "论"), b.letters.map { it.word }.toSet())

        // Replaying a level below the saved progress leaves the progress alone.
        pass = 5
        b.fillAll(right = true)
        assertEquals("恭喜通过第2关", (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text)
        // Passing level 2 does not lower progress that is already higher.
        assertEquals(5, pass)

        // Pausing and resuming the level screen rereads progress. With 5 saved, the first four
        // levels show unlocked.
        levels.pause().resume()
        val grid = levels.get().findViewById<GridView>(R.id.gridView)
        assertEquals(listOf(false, false, false, false), (0..3).map { grid.locked(it) })
    }

    @Test
    fun boardGroupsEndAtAGapAndARefreshTakesTheNewLevel() {
        // Two down idioms in columns 0-1 and two across in rows 0-1 leave a two-cell run before a
        // gap and the idiom to check: 画龙点睛 across in row 9, 舞文弄墨 down in column 8.
        fun line(word: String, open: Int = -1, cell: (Int) -> Pair<Int, Int>) = word.mapIndexed { i, c ->
            cell(i).let { (row, column) -> IdiomPinEntity(column, row, if (i == open) 0 else 1, c.toString()) }
        }
        // Each character's position comes from the lambda. For example, 一心一意 fills rows 9 down to
        // 6 in column 0. 画龙点睛 spans row 9, columns 3 to 6, with only column 6 open, and 舞文弄墨 spans
        // rows 6 to 3 in column 8, with row 3 open.
        RuntimeDataUtils.idiomPinParentEntity = IdiomPinParentEntity(0, line("一心一意") { 9 - it to 0 } +
            line("心想事成") { 9 - it to 1 } + line("马到成功") { 0 to 5 + it } + line("功成名就") { 1 to 5 + it } +
            line("画龙点睛", 3) { 9 to 3 + it } + line("舞文弄墨", 3) { 6 - it to 8 })
        // Built without an intent, the play screen takes the level set just above.
        val play = Robolectric.buildActivity(IdiomPinPlayActivity::class.java).setup().get()
        val b = Board(play)
        // Each of the two taps places the right letter into the selected cell and completes one
        // idiom. The name shown after each completion is collected, and their order is not
        // checked.
        val shown = List(2) {
            b.tap(b.letters.first { it.word == b.board.currentSelectedEntity.word })
            play.findViewById<TextView>(R.id.idiomName).text.toString()
        }
        assertEquals(setOf("画龙点睛(huà lóng diǎn jīng)", "舞文弄墨(wǔ wén nòng mò)"), shown.toSet())

        // Column 4 holds both open cells of the first level and one of the next.
        fun open(vararg cells: Pair<Int, Int>) = cells.map { (row, column) -> IdiomPinEntity(column, row, 0, "一") }
        // A 10x10 grid of blank cells with status -1. Index 0 maps to column 0, row 9, and index
        // 99 to column 9, row 0.
        val cells = (0 until 100).map { IdiomPinEntity(it % 10, (99 - it) / 10, -1, "") }
        val board = IdiomGridAdapter(play, cells, open(2 to 4, 4 to 4), open(2 to 4, 4 to 4))
        val next = open(5 to 4, 9 to 9)
        board.refreshData(cells, next, next)
        // After refreshData, the selection must move to the new level's first open cell instead of
        // staying on a cell of the old level.
        assertEquals(next[0], board.currentSelectedEntity)
    }
}
