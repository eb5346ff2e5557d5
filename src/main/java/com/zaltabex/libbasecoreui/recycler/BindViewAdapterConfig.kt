package com.zaltabex.libbasecoreui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * How a list binds its items: layout manager (a vertical list when null), item offsets, an
 * optional header and footer, and the function that fills an item's binding.
 */
class BindViewAdapterConfig<T, VB : ViewBinding> {
    var layoutManger: RecyclerView.LayoutManager? = null
    var itemDecoration: ((Rect, View, RecyclerView, RecyclerView.State) -> Unit)? = null
    var headerViewBinding: ViewBinding? = null
    var footerViewBinding: ViewBinding? = null
    var bindView: ((binding: VB, item: T, position: Int) -> Unit)? = null

    fun onBindView2(block: (binding: VB, item: T, position: Int) -> Unit) {
        bindView = block
    }
}
