/*
 * Shows a screen that lists third-party SDK names as text cells in a six-column grid. The base
 * class gets its view model and view binding from the two factory overrides, then initView sets up
 * the status bar and asks the model to load its data. It then builds a RecyclerView adapter from a
 * BindViewAdapterConfig. Lists arrive through the model's data flow and replace the adapter's
 * contents. Callers open the screen through the companion start function.
 */
package com.sy.module_permission_center_hmy

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.DefaultDiffCallback
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityThirdManifestBinding
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemThirdManifestBinding
import com.sy.module_permission_center_hmy.model.ThirdManifestModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ThirdManifestActivity : BaseViewModelActivity2<ThirdManifestModel, ModulePermissionActivityThirdManifestBinding>() {
    override fun createViewModel(): ThirdManifestModel {
        return ViewModelProvider(this).get(ThirdManifestModel::class.java)
    }

    override fun createViewBinding(): ModulePermissionActivityThirdManifestBinding {
        return ModulePermissionActivityThirdManifestBinding.inflate(
        layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF")
        // The status bar's coloured view lies over the top of the screen: the content starts below it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.root)
        model.initData()
        // The title is the configured app name followed by a fixed suffix.
        binding.tvTitle.text = AppConfigInfo.APP_NAME + "接入第三方SDK清单"
        val rvThirdManifest = binding.rvThirdManifest
        val adapterConfig =
            BindViewAdapterConfig<String, ModulePermissionItemThirdManifestBinding>()
        // Six cells per row, so for example 13 names fill three rows holding 6, 6 and 1.
        adapterConfig.layoutManger = GridLayoutManager(this, 6)
        // The item layout's root must be a TextView, or this cast throws.
        adapterConfig.onBindView2 { itemBinding, item, _ ->
            (itemBinding.root as TextView).text = item
        }
        // DefaultDiffCallback lets submitList compute item changes rather than redraw the whole
        // list.
        val adapter = object : ViewBindAdapter<String, ModulePermissionItemThirdManifestBinding>(
            adapterConfig, false, DefaultDiffCallback()
        ) {
            override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ModulePermissionItemThirdManifestBinding {
                // Passing the parent with attach set to false gives correct layout params while
                // leaving the attaching to the RecyclerView.
                return ModulePermissionItemThirdManifestBinding.inflate(
                    LayoutInflater.from(rvThirdManifest.context), parent, false
                )
            }
        }
        // Only a configured decoration is installed, and it replaces the first existing one so
        // repeated setup does not add up offsets.
        adapterConfig.itemDecoration?.also { itemDecoration ->
            if (rvThirdManifest.itemDecorationCount > 0) {
                rvThirdManifest.removeItemDecoration(rvThirdManifest.getItemDecorationAt(0))
            }
            // Delegates item offsets to the configured decoration function
            rvThirdManifest.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    itemDecoration(outRect, view, parent, state)
                }
            })
        }
        // Falls back to a vertical list only when the config has no layout manager, but the grid
        // set above is normally used.
        rvThirdManifest.layoutManager =
            adapterConfig.layoutManger ?: LinearLayoutManager(rvThirdManifest.context)
        rvThirdManifest.adapter = adapter
        // Headers and footers are added only when the config supplies their bindings.
        adapterConfig.headerViewBinding?.also { headerViewBinding ->
            adapter.addHeader(headerViewBinding)
        }
        adapterConfig.footerViewBinding?.also { footerViewBinding ->
            adapter.addFooter(footerViewBinding)
        }
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and resumes when it
            // returns. collectLatest drops an unfinished submit when a newer list arrives.
            model.data.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collectLatest { list ->
                adapter.submitList(list)
            }
        }
    }
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ThirdManifestActivity::class.java)
            context.startActivity(intent)
        }
    }
}
