package com.zaltabex.module_host.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.mvp.BaseFragment
import com.zaltabex.module_host.R
import com.zaltabex.module_host.activity.ArticleWebActivity
import com.zaltabex.module_host.adapter.HomeArtAdapter
import com.zaltabex.module_host.bean.ArtData
import com.zaltabex.module_host.utils.funcClick

/**
 * The 攻略 tab: a title, a banner and the game guides; a guide opens, like an article of the 拓展
 * tab, through the ad event and the pay check.
 */
class StrategyFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_strategy, container, false)
        val adapter = HomeArtAdapter(ArtData.getStrategyData(), R.layout.item_video)
        root.findViewById<RecyclerView>(R.id.rv_videos).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            funcClick(requireActivity(), 3) {
                startActivity(Intent(activity, ArticleWebActivity::class.java).putExtra("url", adapter.getUrl(position)))
            }
        }
        return root
    }
}
