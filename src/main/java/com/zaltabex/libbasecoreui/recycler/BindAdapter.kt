/*
 * Builds a binding-based list adapter from a configuration block and wires it into a RecyclerView.
 * bindAdapter uses reflection to find the binding class's static inflate(LayoutInflater,
 * ViewGroup, boolean) and uses it to create each row. attachAdapter then applies the config's
 * decoration, layout manager, header and footer.
 */
package com.zaltabex.libbasecoreui.recycler

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Sets up this list with an adapter whose items are bindings of type [VB], configured by
 * [block], and returns the adapter.
 */
inline fun <T : Any, reified VB : ViewBinding> RecyclerView.bindAdapter(
    block: BindViewAdapterConfig<T, VB>.() -> Unit
): ViewBindAdapter<T, VB> {
    val config = BindViewAdapterConfig<T, VB>().apply(block)
    // Looked up once per call rather than per row; if the binding class has no such three-argument
    // inflate, getMethod throws here.
    val inflate = VB::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    val adapter = object : ViewBindAdapter<T, VB>(config, false, DefaultDiffCallback()) {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): VB =
            inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
    }
    attachAdapter(this, config, adapter)
    return adapter
}

fun <T, VB : ViewBinding> attachAdapter(
    recyclerView: RecyclerView,
    config: BindViewAdapterConfig<T, VB>,
    adapter: ViewBindAdapter<T, VB>
) {
    config.itemDecoration?.also { itemDecoration ->
        if (recyclerView.itemDecorationCount > 0) {
            // Only the first existing decoration is removed, so attaching again puts one
            // decoration in place of an earlier one instead of stacking offsets.
            recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0))
        }
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                itemDecoration(outRect, view, parent, state)
            }
        })
    }
    recyclerView.layoutManager = config.layoutManger ?: LinearLayoutManager(recyclerView.context)
    recyclerView.adapter = adapter
    // Header and footer are added after the adapter is set, so their insert notifications reach
    // the attached list.
    config.headerViewBinding?.also { adapter.addHeader(it) }
    config.footerViewBinding?.also { adapter.addFooter(it) }
}
