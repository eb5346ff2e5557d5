/*
 * Hosts one fragment chosen by the routed "type" value. onCreate sets up view binding, then has
 * ARouter fill type from the intent, and builds the fragment only on a first start. Injection must
 * come before initView, because initView branches on type. Only "chengyu" adds a ChengYuFragment
 * into R.id.container; any other value leaves the container empty.
 */
package com.zaltabex.module_host.activity

import android.os.Bundle
import android.util.Log

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.idiomppp.ui.idiompin.ChengYuFragment
import com.zaltabex.libbasecoreui.mvp.BaseActivity
import com.zaltabex.module_host.R
import com.zaltabex.module_host.databinding.ActivityContainerBinding

@Route(path = "/home/route/CONTAINERACTIVITY")
class ContainerActivity : BaseActivity() {
    /**
     * Assigned in onCreate before setContentView, so later code reads it with !!.
     */
    var binding:ActivityContainerBinding?=null
    // Filled from the "type" extra by ContainerActivity$$ARouter$$Autowired
    @JvmField
    var type: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("TAG", "initView: 启动")
        super.onCreate(savedInstanceState)
        binding= ActivityContainerBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ARouter.getInstance().inject(this)
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) initView()
    }

    private fun initView() {
     val transaction=   supportFragmentManager.beginTransaction()
        val fragment=ChengYuFragment()
        when(type){
            "chengyu"->{
                // commit() schedules the transaction, so the fragment is attached after this call
                // returns rather than at once.
                transaction.add(R.id.container,fragment).show(fragment).commit()
                Log.d("TAG", "initView: 成语")

            }
        }
    }
}
