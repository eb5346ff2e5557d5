/*
 * Home screen whose buttons each open another module through ARouter. Every handler is registered
 * through clickWatchAd with argument 1, which receives the navigation as a lambda. nywc is hidden
 * when SwitchKeyUtils reports the hide-function status; otherwise it opens the guest list with
 * doGuestType 1. cypp routes to ContainerActivity with type "chengyu", the only value that makes
 * it add a fragment.
 */
package com.zaltabex.module_host.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.mvp.BaseFragment
import com.zaltabex.module_host.databinding.FragmentHomeBinding
import com.zaltabex.module_host.utils.FuncClickUtils
import com.zaltabex.module_route.DoModuleRoute
import com.zaltabex.module_route.TeaserModuleRoute

class HomeKtFragment: BaseFragment() {
    private lateinit var binding: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentHomeBinding.inflate(layoutInflater)

         init()
        return binding.root
    }



    /**
     * with(FuncClickUtils) brings clickWatchAd into scope as an extension on the views.
     */
    private fun init() = with(FuncClickUtils) {
        val hideFunctionStatus = SwitchKeyUtils.getHideFunctionStatus()
        if (hideFunctionStatus) {
            // INVISIBLE keeps the button's space in the layout, so the other buttons do not shift.
            binding.nywc.visibility=View.INVISIBLE
        }else{
            binding.nywc.clickWatchAd(1) {
                ARouter.getInstance().build(DoModuleRoute.DO_GUEST_LIST).withInt("doGuestType", 1).navigation()
            }
        }
        binding.ndcc.clickWatchAd(1) {
            ARouter.getInstance().build(TeaserModuleRoute.TEASER).navigation()
        }


        binding.cypp.clickWatchAd(1) {
            Log.d("TAG", "onClick:点击 ")
            ARouter.getInstance().build("/home/route/CONTAINERACTIVITY").withString("type","chengyu").navigation()

        }



    }




}
