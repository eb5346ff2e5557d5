/*
 * Shows one game at a time from the games of the injected type, starting at the passed index or,
 * if there is none, at the position saved in MMKV under that type. The previous and next buttons
 * move `cur` within the list bounds and post it to the view model's index LiveData. Its observer
 * shows that game's subject and hides the answer. The star button stores the current game, and
 * share sends the text through a chooser. On destroy the position is written back only when no
 * index was passed.
 */
package com.alvirix.moudle_gdteaser.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.mvp.BaseActivity
import com.alvirix.moudle_gdteaser.database.TeaserDataBase
import com.alvirix.moudle_gdteaser.database.bean.Game
import com.alvirix.moudle_gdteaser.database.bean.Star
import com.alvirix.moudle_gdteaser.databinding.ActivityTeaserDetailBinding
import com.alvirix.moudle_gdteaser.viewmodel.TeaserViewModel
import com.tencent.mmkv.MMKV

@Route(path = "/teaser/route/TEASER_DETAIL_ACTIVITY")
class TeaserDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityTeaserDetailBinding

    private lateinit var listGame: ArrayList<Game>

    private var cur = 0

    private var game: Game? = null

    private val myDataBase = TeaserDataBase.getInstance()

    private val myMmkv = MMKV.defaultMMKV()

    private val teaserViewModel = TeaserViewModel()

    /**
     * Default type when no extra arrives; it is both the DAO query value and the MMKV key.
     */
    @JvmField
    var type = "经典"

    /**
     * -1 means no explicit start, which enables both reading and saving the MMKV position.
     */
    @JvmField
    var index = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeaserDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initData, which reads the injected type and index.
        ARouter.getInstance().inject(this)
        initData()
        initView(binding)
    }

    private fun initData() {
        listGame = myDataBase.gameDao().getGamesOfSameType(type) as ArrayList<Game>

        if (index != -1) {
            cur = index
        } else {
            cur = myMmkv.getInt(type, 0)
        }

        // The observer is added later in initView, but LiveData still delivers this latest value
        // to it once the activity is active.
        teaserViewModel.index.postValue(cur)
    }


    private fun initView(binding: ActivityTeaserDetailBinding) {
        //退出
        binding.detailIvExit.setOnClickListener {
            onBackPressed()
        }

        //初始化数据
        teaserViewModel.index.observe(this){
            game = listGame[it]
            binding.detailTvContent.text = game!!.subject
            binding.detailLlAnswer.visibility = View.GONE
        }

        //收藏
        binding.detailStar.setOnClickListener {
            // A game with id 12 shown at position 3 is stored as Star(index = 11, indexInType =
            // 3).
            myDataBase.starDao().insertStar(
                Star(
                    index = game!!.id - 1,
                    indexInType = cur
                )
            )
            Toast.makeText(this, "收藏成功~", Toast.LENGTH_SHORT).show()
        }

        //分享
        binding.detailShare.setOnClickListener {
            share(binding.detailTvContent.text.toString())
        }

        //上一个
        binding.detailForward.setOnClickListener {
            // Stops at the first game; cur never goes below 0.
            if (cur > 0) {
                cur--
                teaserViewModel.index.postValue(cur)
            }
        }

        //下一个
        binding.detailNext.setOnClickListener {
            // Stops at the last game; with an empty list size - 1 is -1, so nothing happens.
            if (cur < listGame.size - 1) {
                cur++
                teaserViewModel.index.postValue(cur)
            }
        }

        //答案
        binding.detailAnswer.setOnClickListener {
            binding.detailLlAnswer.visibility = View.VISIBLE
            binding.detailTvAnswer.text = game!!.answer
        }
    }

    fun share(text: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT)
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        shareIntent.type = "text/plain"
        try {
            // Any exception from starting the chooser is printed instead of crashing the screen.
            startActivity(Intent.createChooser(shareIntent, "分享"))
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    override fun onDestroy() {
        // A run opened at an explicit index leaves the saved position for this type unchanged.
        if (index == -1) {
            myMmkv.putInt(type, cur)
        }
        super.onDestroy()
    }

}
