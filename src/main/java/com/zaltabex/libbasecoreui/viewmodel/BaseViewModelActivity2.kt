package com.zaltabex.libbasecoreui.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.zaltabex.libbasecoreui.mvp.BaseActivity

/**
 * A screen built from its view model and view binding: both are made in onCreate, the binding's
 * root becomes the content, then initView runs.
 */
abstract class BaseViewModelActivity2<VM : ViewModel, VB : ViewBinding> : BaseActivity() {
    lateinit var model: VM
    lateinit var binding: VB

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = createViewModel()
        binding = createViewBinding()
        setContentView(binding.root)
        initView()
    }
}
