/*
 * Runs several idiom-game adapters, each hosted in a four-column GridView set as the content of
 * one FragmentActivity per test instance. Click callbacks append (position, item) pairs to the
 * shared clicks list, so one assertion checks both the order and the content of every accepted
 * tap. tap advances the main looper two seconds of virtual time before clicking, which keeps taps
 * apart. drawn compares background constant states with a mipmap, and loaded polls until an image
 * drawable arrives. Database-backed cases insert rows through DaoUtils before their adapter is
 * built.
 */
package com.zaltabex.idiomppp

import android.os.Looper
import android.view.View
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zaltabex.idiomppp.adapter.AllIdiomGridAdapter
import com.zaltabex.idiomppp.adapter.ClassicStoryListAdapter
import com.zaltabex.idiomppp.adapter.IdiomGuessFillTextGridAdapter
import com.zaltabex.idiomppp.adapter.IdiomGuessSelectPassAdapter
import com.zaltabex.idiomppp.adapter.IdiomGuessWordGridAdapter
import com.zaltabex.idiomppp.adapter.IdiomXiaoGameAdapter
import com.zaltabex.idiomppp.adapter.IdiomXiaoSelectPassAdapter
import com.zaltabex.idiomppp.adapter.RecommendGridAdapter
import com.zaltabex.idiomppp.database.DaoUtils
import com.zaltabex.idiomppp.entity.GuessAnswerEntity
import com.zaltabex.idiomppp.entity.GuessIdiomEntity
import com.zaltabex.idiomppp.entity.IdiomStoryEntity
import com.zaltabex.idiomppp.entity.IdiomXiaoDbEntity
import com.zaltabex.idiomppp.entity.IdiomXiaoGameEntity
import com.zaltabex.idiomppp.entity.VideoInfoEntity
import com.zaltabex.moduledev.Statics
import com.zaltabex.moduledev.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The idiom adapters that no screen of this code shows, each in a grid of a small host activity. */
@RunWith(RobolectricTestRunner::class)
class IdiomAdaptersTest {

    @After
    fun reset() = Statics.reset()

    /**
     * This is created with the test instance, and JUnit makes a new instance per test. Each test
     * therefore starts with its own host and an empty clicks list.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val clicks = mutableListOf<Pair<Int, Any?>>()

    private fun show(adapter: BaseAdapter): GridView {
        // setContentView replaces any earlier grid, so showing a second adapter detaches the first
        // one's views.
        val grid = GridView(host).apply { numColumns = 4; this.adapter = adapter }
        host.setContentView(grid)
        ShadowLooper.idleMainLooper()
        return grid
    }

    private fun GridView.cell(position: Int): View {
        // Idling first lets pending layout finish. getChildAt takes a child index, which matches
        // the adapter position only while the grid starts at position 0.
        ShadowLooper.idleMainLooper()
        return getChildAt(position)
    }

    private fun GridView.text(position: Int, id: Int = R.id.idiomText) = cell(position).findViewById<TextView>(id).text.toString()

    /** One tap, a while after the last one. */
    private fun View.tap() {
        // Two seconds of virtual time put each tap past any short repeat window counted from the
        // previous tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        performClick()
    }

    /**
     * getDrawable returns a new Drawable on each call. Only the shared constant state identifies
     * which resource a background came from.
     */
    private fun View.drawn(mipmap: Int) = assertSame(host.getDrawable(mipmap)!!.constantState, background.constantState)

    /**
     * Polls for up to 3000 ms and fails with the given message if no drawable appears.
     */
    private fun ImageView.loaded() = waitUntil({ "image never loaded" }, 3_000) { drawable != null }

    @Test
    fun storyCardsShowTextsAndCoversAndTakeOneTap() {
        val videos = listOf("画龙点睛", "守株待兔").map { VideoInfoEntity().apply { desc = it } }
        val recommend = RecommendGridAdapter(host, videos).apply { setOnListClickListener { i, v -> clicks += i to v } }
        val all = AllIdiomGridAdapter(host, videos).apply { setOnListClickListener { i, v -> clicks += i to v } }
        for (adapter in listOf(recommend, all)) {
            val grid = show(adapter)
            assertEquals("守株待兔", grid.text(1, R.id.tvIdiomName))
            // The view count before the suffix varies, so only the fixed ending is checked.
            assertEquals(true, grid.text(1, R.id.tvCategory).endsWith("人浏览 | 成语故事"))
            grid.cell(1).findViewById<ImageView>(R.id.storyImg).loaded()
            grid.cell(1).findViewById<View>(R.id.itemContainer).tap()
            // A second tap at once is dropped.
            grid.cell(1).findViewById<View>(R.id.itemContainer).performClick()
        }
        // Each of the two adapters recorded one click, for position 1 and the second video. The
        // immediate repeat added nothing.
        assertEquals(listOf(1 to videos[1], 1 to videos[1]), clicks)

        // The story adapter takes its category text from the entity's third field, and here the
        // whole cell takes the tap rather than an inner container.
        DaoUtils.getIdiomStoryManager().insert(IdiomStoryEntity("叶公好龙", "叶公爱龙，真龙来了却吓跑了。", "寓言故事"))
        val stories = DaoUtils.getIdiomStoryManager().queryAll()
        val grid = show(ClassicStoryListAdapter(host, stories).apply { setOnListClickListener { i, s -> clicks += i to s } })
        assertEquals("叶公好龙", grid.text(0, R.id.tvIdiomName))
        assertEquals("叶公爱龙，真龙来了却吓跑了。", grid.text(0, R.id.tvStoryDesc))
        assertEquals(true, grid.text(0, R.id.tvCategory).endsWith("人浏览 | 寓言故事"))
        grid.cell(0).findViewById<ImageView>(R.id.storyImg).loaded()
        grid.cell(0).tap()
        assertEquals(0 to stories[0], clicks.last())
    }

    @Test
    fun levelCellsOpenUpToThePassLevel() {
        val guess = IdiomGuessSelectPassAdapter(host, listOf(GuessIdiomEntity(0), GuessIdiomEntity(1))).apply {
            setOnBaseClick { i, e -> clicks += i to e }
        }
        val levels = (1L..2L).map { IdiomXiaoDbEntity(it, 1, it.toInt(), "画龙点睛", "") }
        DaoUtils.getIdiomXiaoXiaoManager().insert(levels)
        // Reading back by id confirms that the inserted rows are stored, with level 2 under id 2.
        assertEquals(2, DaoUtils.getIdiomXiaoXiaoManager().getOneData(2L).level)
        val xiao = IdiomXiaoSelectPassAdapter(host, levels).apply {
            // Pass level 1 leaves only the first level open, matching the guess adapter's two
            // entries, where only cell 0 is open.
            setPassLevel(1)
            setOnBaseClick { i, e -> clicks += i to e }
        }
        for (adapter in listOf(guess, xiao)) {
            val grid = show(adapter)
            assertEquals(listOf("1", "2"), (0..1).map { grid.text(it) })
            // The open cell and the locked cell use different backgrounds, and the locked one also
            // shows its lock icon.
            grid.cell(0).drawn(R.mipmap.aa_grade_bg1)
            grid.cell(1).drawn(R.mipmap.aa_grade_bg5)
            assertEquals(View.VISIBLE, grid.cell(1).findViewById<View>(R.id.ivLock).visibility)
            grid.cell(1).tap()
            grid.cell(0).tap()
        }
        // The locked cell was tapped first and recorded nothing. Each adapter contributes one
        // click, from cell 0.
        assertEquals(listOf(0 to guess.getItem(0), 0 to levels[0]), clicks)
    }

    @Test
    fun guessWordsFillAndTakeBack() {
        val candidates = "画龙点睛".map { GuessAnswerEntity(it.toString()) }
        // The answer row starts as four empty slots, one per character of the idiom.
        val answer = (1..4).map { GuessAnswerEntity("") }
        val pick = IdiomGuessFillTextGridAdapter(host, candidates).apply { setOnListClickListener { i, e -> clicks += i to e.word } }
        var grid = show(pick)
        grid.cell(1).findViewById<View>(R.id.idiomText).tap()
        assertEquals(1 to "龙", clicks.last())
        // The pick adapter only reports the tap, so the test fills slot 0 itself, as the adapter's
        // owner would.
        answer[0].apply { fill = true; fillText = "龙" }

        val words = IdiomGuessWordGridAdapter(host, answer).apply { setOnListClickListener { i, e -> clicks += i to e.fillText } }
        grid = show(words)
        assertEquals("龙", grid.text(0))
        grid.cell(0).findViewById<View>(R.id.idiomText).drawn(R.mipmap.aa_grade_bg4)
        grid.cell(1).findViewById<View>(R.id.idiomText).drawn(R.mipmap.aa_tianci_bg)
        // Tapping a filled slot reports its text, then clears it. Both the label and the
        // background go back to the empty-slot state.
        grid.cell(0).findViewById<View>(R.id.idiomText).tap()
        assertEquals(0 to "龙", clicks.last())
        assertEquals("", grid.text(0))
        grid.cell(0).findViewById<View>(R.id.idiomText).drawn(R.mipmap.aa_tianci_bg)
    }

    @Test
    fun xiaoGameRemovesARightIdiom() {
        // Each cell keeps its character's index within the idiom. For example, the first cell
        // holds 点 with index 2.
        val cells = "点画睛龙".mapIndexed { i, c -> IdiomXiaoGameEntity(c.toString(), "画龙点睛".indexOf(c)) }
        var allRight = 0
        val game = IdiomXiaoGameAdapter(host, cells).apply {
            setIdiomList(listOf("画龙点睛"))
            setIdiomRepeatList(emptyList())
            setOnBaseClick { i, word -> clicks += i to word }
            setOnBaseAllRightClick { allRight++ }
        }
        // Each art keeps the id that R.java gives it.
        val art = listOf(R.mipmap.aa_ci_bg1, R.mipmap.aa_fm_gstx, R.mipmap.chengyu_img4, R.mipmap.aa_grade_bg5)
        // Checking entry names ties the ids to the intended art before the background assertions
        // use them.
        assertEquals(listOf("aa_ci_bg1", "aa_fm_gstx", "chengyu_img4", "aa_grade_bg5"), art.map { host.resources.getResourceEntryName(it) })
        val grid = show(game)
        assertEquals("点", grid.text(0))
        grid.cell(0).drawn(R.mipmap.aa_ci_bg1)
        // A tapped cell switches to the selected background. Once all four are tapped they spell
        // the listed idiom, so the click callback gets it once at position 0, the all-right
        // callback fires once, and the cell is hidden.
        grid.cell(0).tap()
        grid.cell(0).drawn(R.mipmap.aa_grade_bg4)
        (1..3).forEach { grid.cell(it).tap() }
        assertEquals(listOf(0 to "画龙点睛"), clicks)
        assertEquals(1, allRight)
        assertEquals(View.INVISIBLE, grid.cell(0).visibility)
    }
}
