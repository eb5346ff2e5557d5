/*
 * Shows a two-column grid of article entries from ArtData.getHomeData and opens the tapped entry's
 * address in ArticleWebActivity. onCreateView inflates the binding and calls initData, which sets
 * the adapter, layout manager and click listener before the view is returned. Each tap goes
 * through funcClick with the activity and 3, and the lambda passed to it builds and starts the
 * intent.
 */
package com.zaltabex.module_host.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.zaltabex.libbasecoreui.mvp.BaseFragment
import com.zaltabex.module_host.activity.ArticleWebActivity
import com.zaltabex.module_host.adapter.HomeArtAdapter
import com.zaltabex.module_host.bean.ArtData
import com.zaltabex.module_host.databinding.FragmentExpandBinding
import com.zaltabex.module_host.utils.funcClick

class ExpandFragment: BaseFragment() {
    private var binding: FragmentExpandBinding?=null
    /**
     * Kept as a field so the click lambda can look up the URL for the tapped position.
     */
    var homeArtAdapter:HomeArtAdapter?=null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentExpandBinding.inflate(layoutInflater)
        initData()
        return binding!!.root
    }
    private fun initData() {
        homeArtAdapter= HomeArtAdapter(ArtData.getHomeData())
        binding!!.rvData.layoutManager=GridLayoutManager(activity,2)
        binding!!.rvData.adapter=homeArtAdapter
        homeArtAdapter!!.setOnItemClickListener{ _, view, position ->
            funcClick(
                requireActivity(),
                3
            ){
                val intent=Intent(this.activity,ArticleWebActivity::class.java)
                intent.putExtra("url",homeArtAdapter!!.getUrl(position))
                startActivity(intent)
            }

        }


    }
}
