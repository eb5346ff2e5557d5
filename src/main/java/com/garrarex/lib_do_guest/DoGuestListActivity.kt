/*
 * Lists guest card images supplied by DoGuestViewModel, and on a tap shows a CardTipDialog whose
 * start callback launches DoGuestActivity. onCreate injects doGuestType through ARouter, picks
 * dialog data for type 1, observes the model's image list, builds the adapter and only then asks
 * the model to load. The tapped position and the type are passed to DoGuestActivity along with the
 * countdown seconds.
 */
package com.garrarex.lib_do_guest

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.garrarex.lib_do_guest.databinding.LibDoGuestListActivityBinding
import com.garrarex.lib_do_guest.dialog.CardTipDialog
import com.garrarex.lib_do_guest.dynamicres.DialogData
import com.garrarex.lib_do_guest.dynamicres.remenBg
import com.garrarex.lib_do_guest.recycler.ViewBindAdapter
import com.garrarex.lib_do_guest.recycler.bindAdapter

class DoGuestListActivity : AppCompatActivity() {

    companion object {
        const val DO_GUEST_TYPE = "do_guest_type"
        const val DO_GUEST_POSITION = "do_guest_position"
    }

    /**
     * Set from the "doGuestType" extra by ARouter injection; the value 1 selects remenBg.
     */
    @JvmField
    @Autowired
    var doGuestType = 0

    private val binding by ActivityViewBinding(LibDoGuestListActivityBinding::class.java, this)

    private val model by viewModels<DoGuestViewModel>()

    /**
     * Indexed by the tapped row's position; assigned in onCreate only when doGuestType is 1.
     */
    lateinit var imgRes: ArrayList<DialogData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lib_do_guest_list_activity)
        //相关的注入工作
        ARouter.getInstance().inject(this)
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        binding.ivBack.setOnClickListener { finish() }

        // 类型1:热门卡片背景与标题图片
        if (doGuestType == 1) {
            imgRes = remenBg
            binding.pressedImageView.setImageResource(R.mipmap.aa_title_remen_caicai)
        }

        // Each non-null list replaces all rows, and a null list is ignored. The lambda reads
        // bindAdapter only when it fires, so data must not arrive before the adapter is assigned
        // below.
        model.getDoGuestImgLiveData()
            .observe(this@DoGuestListActivity, Observer { list: List<String>? ->
                list?.apply {
                    bindAdapter.dataList.clear()
                    bindAdapter.dataList.addAll(list)
                    bindAdapter.notifyDataSetChanged()
                }
            })

        bindAdapter = binding.rclList.bindAdapter<String> {
            setLayoutManger(LinearLayoutManager(this@DoGuestListActivity))
            createViewHolder { vg, vt -> CardViewHolder(vg) }
            onConvert { holder, data, position -> holder?.bindData(data, position, true) }
            // The position indexes imgRes and is sent as DO_GUEST_POSITION, so tapping the third
            // row sends 2.
            onItemClick { _, _, position ->
                val dialog = CardTipDialog(imgRes[position])
                dialog.setOnStartListener { _, timeSecond ->
                    LogUtils.d("timeSecond-->${timeSecond}")
                    val intent = Intent(this@DoGuestListActivity, DoGuestActivity::class.java)
                    intent.putExtra("countdown_time", timeSecond)
                    intent.putExtra(
                        DO_GUEST_TYPE, doGuestType
                    )
                    intent.putExtra(
                        DO_GUEST_POSITION, position
                    )
                    dialog.startActivity(intent)
                }
                dialog.show(supportFragmentManager, CardTipDialog.DIALOG_TAG)
            }
        }
        // Loading comes last so that emissions reach an adapter that is already built.
        model.obtainImgData(this, doGuestType)
    }


    /**
     * Shared by the observer and the adapter builder in onCreate.
     */
    private lateinit var bindAdapter: ViewBindAdapter<String>
}
