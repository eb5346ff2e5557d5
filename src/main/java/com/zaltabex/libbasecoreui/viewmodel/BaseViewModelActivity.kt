package com.zaltabex.libbasecoreui.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils

/**
 * A routed screen built from its view model and view binding: the route's extras are injected,
 * then BaseViewModelActivity2 makes both, sets the content and runs initView.
 */
abstract class BaseViewModelActivity<VM : ViewModel, VB : ViewBinding> : BaseViewModelActivity2<VM, VB>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }
}
