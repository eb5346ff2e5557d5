package com.garrarex.lib_do_guest

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrarex.lib_do_guest.dynamicres.remenBg

/**
 * The timed round: one player acts the theme's words one at a time while the others guess, taps
 * 下一个 for the next word, and the round ends when the countdown reaches zero or the words run out.
 */
class DoGuestActivity : AppCompatActivity() {

    private val themeWords = intArrayOf(R.array.lib_do_guest_words0, R.array.lib_do_guest_words1,
        R.array.lib_do_guest_words2, R.array.lib_do_guest_words3, R.array.lib_do_guest_words4)

    private val handler = Handler(Looper.getMainLooper())
    private lateinit var words: Array<String>
    private var current = 0
    private var remaining = 0
    private var endAt = 0L
    private lateinit var tvTime: TextView
    private lateinit var tvWord: TextView
    private lateinit var btnNext: TextView

    private val tick = object : Runnable {
        override fun run() {
            remaining--
            tvTime.text = remaining.toString()
            // Each second is scheduled from the round's end time, so the countdown doesn't drift.
            if (remaining <= 0) endRound() else handler.postAtTime(this, endAt - (remaining - 1) * 1000L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lib_do_guest_activity)
        val position = intent.getIntExtra(DoGuestListActivity.DO_GUEST_POSITION, 0)
        val theme = remenBg[position]
        words = resources.getStringArray(themeWords[position])
        remaining = intent.getIntExtra("countdown_time", 90)
        findViewById<View>(R.id.llRound).setBackgroundResource(theme.bgRes)
        findViewById<TextView>(R.id.tvTheme).text = resources.getStringArray(R.array.lib_do_guest_remen_themes)[position]
        tvTime = findViewById(R.id.tvTime)
        tvWord = findViewById(R.id.tvWord)
        btnNext = findViewById(R.id.btnNext)
        btnNext.setBackgroundResource(theme.startGameRes)
        btnNext.setOnClickListener {
            current++
            if (current < words.size) tvWord.text = words[current] else endRound()
        }
        tvWord.text = words[current]
        tvTime.text = remaining.toString()
        endAt = SystemClock.uptimeMillis() + remaining * 1000L
        handler.postAtTime(tick, endAt - (remaining - 1) * 1000L)
    }

    /** Stops the countdown and shows how many words were acted. */
    private fun endRound() {
        handler.removeCallbacks(tick)
        btnNext.visibility = View.GONE
        tvWord.textSize = 28f
        tvWord.text = getString(R.string.lib_do_guest_result, current)
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        super.onDestroy()
    }
}
