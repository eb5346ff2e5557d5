/*
 * Shows the user's saved (starred) questions as a list, with a delete dialog for each entry and a
 * jump to the detail screen when an entry is tapped. Stars are read once from the database into
 * listStar, while the game list comes through an observed query, and each time that query emits
 * the adapter is rebuilt over it. The adapter counts and orders its rows by listStar and uses each
 * star's index to find its game. The star button stores the row's Star in curStar before opening
 * StarDialog, whose confirm button deletes that Star from both the database and listStar, then
 * refreshes the list and the empty view.
 */
package com.alvirix.moudle_gdteaser.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_route.TeaserModuleRoute
import com.zaltabex.libbasecoreui.mvp.BaseActivity
import com.alvirix.moudle_gdteaser.R
import com.alvirix.moudle_gdteaser.database.TeaserDataBase
import com.alvirix.moudle_gdteaser.database.bean.Game
import com.alvirix.moudle_gdteaser.database.bean.Star
import com.alvirix.moudle_gdteaser.databinding.ActivityTeaserStarBinding
import com.alvirix.moudle_gdteaser.databinding.DialogStarBinding
import com.alvirix.moudle_gdteaser.databinding.ItemStarBinding
import com.alvirix.moudle_gdteaser.viewmodel.TeaserViewModel

class TeaserStarActivity : BaseActivity() {

    private var binding: ActivityTeaserStarBinding? = null // 布局对象
    private val myDataBase: TeaserDataBase = TeaserDataBase.getInstance() // 数据库
    private lateinit var listStar: ArrayList<Star> // 整体收藏
    private val viewModel = TeaserViewModel()
    private lateinit var adapter: StarAdapter
    /**
     * Star picked by the last star-button tap; StarDialog reads it, so it must be set before the
     * dialog is shown.
     */
    private var curStar: Star? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeaserStarBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initView(binding!!)
    }

    private fun initView(binding: ActivityTeaserStarBinding) {
        // Read synchronously during creation and afterwards changed only by the dialog's delete,
        // so it is not re-read when the game query emits.
        listStar = myDataBase.starDao().getAllStar() as ArrayList<Star>

        // Every emission of the game query replaces the adapter with one built over the new list
        // and rechecks whether listStar is empty.
        myDataBase.gameDao().getAllGame().observe(this) {
            refreshView()
            adapter = StarAdapter(it as ArrayList<Game>)
            binding.teaserRv.adapter = adapter
            binding.teaserRv.layoutManager = LinearLayoutManager(this@TeaserStarActivity)
        }

        viewModel.listGame.observe(this) {

        }


        binding.iconExit.setOnClickListener {
            onBackPressed()
        }

    }



    // 刷新页面
    private fun refreshView(){
        // Decides by listStar rather than by the game list, since each row stands for one star.
        if(listStar.isNotEmpty()){
            binding!!.teaserRv.visibility = View.VISIBLE
            binding!!.teaserTvEmpty.visibility = View.GONE
        }else {
            binding!!.teaserRv.visibility = View.GONE
            binding!!.teaserTvEmpty.visibility = View.VISIBLE
        }
    }


    inner class StarAdapter(val listGame: ArrayList<Game>) : RecyclerView.Adapter<StarAdapter.StarViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StarViewHolder {
            val itemStarBinding: ItemStarBinding = ItemStarBinding.inflate(layoutInflater, parent, false)
            return StarViewHolder(itemStarBinding)
        }

        override fun onBindViewHolder(holder: StarViewHolder, position: Int) {
            // Rows follow listStar order; the star's index selects its game in listGame, so every
            // index must be within listGame's bounds.
            val star: Star = listStar[position]
            val game = listGame[star.index!!]
            holder.tvTitle.text = game.type
            // indexInType is zero-based, so for indexInType 0 the label reads 第1题.
            holder.tvSubject.text = "第${star.indexInType?.plus(1)}题"
            holder.btnStar.setOnClickListener {
                curStar = listStar[position]
                StarDialog(this@TeaserStarActivity).show()

            }
            holder.itemView.setOnClickListener {
                // Opens the detail screen with the question's position within its type and the
                // type name.
                ARouter.getInstance().build(TeaserModuleRoute.TEASER_DETAIL)
                    .withInt("index",star.indexInType!!)
                    .withString("type",game.type)
                    .navigation()
            }
        }

        /**
         * One row per star, however many games listGame holds.
         */
        override fun getItemCount(): Int {
            return listStar.size
        }

        inner class StarDialog(context: Context) : Dialog(context){
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                val binding = DialogStarBinding.inflate(layoutInflater)
                setContentView(binding.root)

                val window = window!!
                // Zero padding, a transparent background and wrap-content size make the dialog
                // show only its own layout, sized to fit it.
                window.decorView.setPadding(0, 0, 0, 0)
                window.setBackgroundDrawableResource(R.color.transparent)
                val layoutParams = window.attributes
                layoutParams.apply {
                    width = WindowManager.LayoutParams.WRAP_CONTENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
                window.attributes = layoutParams


                binding.dialogStarSure.setOnClickListener {
                    myDataBase.starDao().deleteStar(curStar!!)
                    // The Star is removed from listStar after the database delete, so the redrawn
                    // rows and the following refreshView match it; deleting the last one switches
                    // to the empty text.
                    listStar.remove(curStar)
                    adapter.notifyDataSetChanged()
                    refreshView()
                    dismiss()
                }
                binding.dialogStarCancel.setOnClickListener {
                    dismiss()
                }
            }
        }



        /**
         * Holds the row's three views so onBindViewHolder can fill them.
         */
        inner class StarViewHolder(binding: ItemStarBinding) : RecyclerView.ViewHolder(binding.root) {
            val tvTitle = binding.starTvTitle
            val btnStar = binding.starBtnStar
            val tvSubject = binding.starTvSubject
        }

    }
}
