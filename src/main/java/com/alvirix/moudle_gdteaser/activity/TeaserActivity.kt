/*
 * Shows a two-column grid of category buttons, one per type read from the game DAO, each labelled
 * with the saved position for that type plus one, over the number of games in it. The adapter is
 * rebuilt on every resume, so the labels pick up positions that the detail screen writes to MMKV
 * when it is destroyed. Tapping a button copies its type into the shared `type` field and routes
 * to the detail screen with it as the "type" extra. The list icon routes to the star screen.
 */
package com.alvirix.moudle_gdteaser.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.mvp.BaseActivity
import com.alvirix.moudle_gdteaser.R
import com.alvirix.moudle_gdteaser.database.TeaserDataBase
import com.alvirix.moudle_gdteaser.databinding.ActivityTeaserBinding
import com.alvirix.moudle_gdteaser.databinding.ItemTeaserBinding
import com.tencent.mmkv.MMKV
import com.zaltabex.module_route.TeaserModuleRoute

class TeaserActivity : BaseActivity() {
    private lateinit var binding: ActivityTeaserBinding

    private lateinit var listType: ArrayList<String>

    /**
     * The adapter indexes this by position, so it needs at least as many entries as listType has
     * types, or binding throws.
     */
    private val pics: List<Int> = mutableListOf(
        R.mipmap.aa_btn_jingdian,
        R.mipmap.aa_btn_gaoxiao,
        R.mipmap.aa_btn_chengren,
        R.mipmap.aa_btn_ertong,
        R.mipmap.aa_btn_shuxue,
        R.mipmap.aa_btn_zhengren,
        R.mipmap.aa_btn_lengxiaohua,
        R.mipmap.aa_btn_tese
    )

    private val myDataBase = TeaserDataBase.getInstance()

    private val myMmkv = MMKV.defaultMMKV()

    /**
     * Shared by binding and clicking: each bind overwrites it, so it holds the last bound type
     * until a click sets it again.
     */
    private var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeaserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView(binding)
    }

    /**
     * Loads the types once, in onCreate, before onResume attaches any adapter that reads listType.
     */
    private fun initView(binding: ActivityTeaserBinding) {
        //加载数据
        listType = myDataBase.gameDao().getAllType() as ArrayList<String>

        binding.iconExit.setOnClickListener {
            onBackPressed()
        }
        binding.iconList.setOnClickListener {
            ARouter.getInstance().build(TeaserModuleRoute.TEASER_STAR).navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshRV()
    }

    /**
     * A fresh adapter rebinds every row, so each counter rereads MMKV and the DAO after returning
     * from the detail screen.
     */
    private fun refreshRV() {
        binding.teaserRv.adapter = TeaserAdapter()
        binding.teaserRv.layoutManager = GridLayoutManager(this, 2)
    }

    /**
     * 进入游戏
     */
    private fun gotoGame() {
        ARouter.getInstance().build(TeaserModuleRoute.TEASER_DETAIL)
            .withString("type", type).navigation()
    }

    inner class TeaserAdapter : RecyclerView.Adapter<TeaserAdapter.TeaserViewHolder>() {
        inner class TeaserViewHolder(binding: ItemTeaserBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val btnType: Button = binding.btnType
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeaserViewHolder {
            val binding = ItemTeaserBinding.inflate(layoutInflater, parent, false)
            return TeaserViewHolder(binding)
        }

        override fun onBindViewHolder(holder: TeaserViewHolder, position: Int) {

            type = listType[position]
            holder.btnType.background =
                ResourcesCompat.getDrawable(resources, pics[position], null)

            // Defaults to 0, so a type never opened shows "1/N"; a saved 4 with 20 games shows
            // "5/20".
            val index = myMmkv.getInt(type, 0)
            val countOfSameType = myDataBase.gameDao().getCountOfSameType(type)
            holder.btnType.text = "${index+1}/$countOfSameType"

            // each button opens the type it was bound with
            val itemType = type
            holder.btnType.setOnClickListener {
                // Later binds have overwritten the shared field, so it is reset here because
                // gotoGame reads it.
                type = itemType
                gotoGame()
            }
        }

        /**
         * One button per type from the DAO.
         */
        override fun getItemCount(): Int {
            return listType.size
        }

    }

}
