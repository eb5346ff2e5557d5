package com.zaltabex.libbasecoreui.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.mvp.BaseActivity

/**
 * A routed screen built from its view model and view binding: the route's extras are injected,
 * both are made in onCreate, the binding's root becomes the content, then initView runs.
 */
abstract class BaseViewModelActivity<VM : ViewModel, VB : ViewBinding> : BaseActivity() {
    lateinit var model: VM
    lateinit var binding: VB

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        model = createViewModel()
        binding = createViewBinding()
        setContentView(binding.root)
        initView()
    }

    fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }
}
