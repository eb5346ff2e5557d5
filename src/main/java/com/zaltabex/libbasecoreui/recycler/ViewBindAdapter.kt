/*
 * Lays out adapter positions as headers, then items, then footers. submitList keeps a copy of the
 * new list, diffs it against the previous copy and shifts each reported position by the header
 * count. Headers and footers get distinct negative view types, which onCreateViewHolder maps back
 * to their stored bindings. Type 0 rows come from onCreateViewBinding and are filled by
 * config.bindView.
 */
package com.zaltabex.libbasecoreui.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list of items shown through view bindings, with header and footer rows around them. A new
 * list is compared with the shown one by [diffCallback], so only changed rows are redrawn.
 */
abstract class ViewBindAdapter<T, VB : ViewBinding>(
    private val config: BindViewAdapterConfig<T, VB>,
    private val detectMoves: Boolean,
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<ViewBindAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private val headers = mutableListOf<ViewBinding>()
    private val footers = mutableListOf<ViewBinding>()
    private var items: List<T> = emptyList()

    abstract fun onCreateViewBinding(parent: ViewGroup, viewType: Int): VB

    fun addHeader(binding: ViewBinding) {
        headers.add(binding)
        // The new header is the last header, at position headers.size - 1, ahead of all items.
        notifyItemInserted(headers.size - 1)
    }

    fun addFooter(binding: ViewBinding) {
        footers.add(binding)
        // itemCount already counts the new footer, so it lands at the very last position.
        notifyItemInserted(itemCount - 1)
    }

    fun submitList(list: List<T>) {
        val old = items
        // Copied, so later changes to the caller's list don't alter what the next diff compares
        // against.
        items = list.toList()
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = items.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                diffCallback.areItemsTheSame(old[oldPosition]!!, items[newPosition]!!)
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                diffCallback.areContentsTheSame(old[oldPosition]!!, items[newPosition]!!)
        }, detectMoves).dispatchUpdatesTo(object : ListUpdateCallback {
            // DiffUtil reports positions within items; adding headers.size gives adapter
            // positions, e.g. item 0 with two headers is position 2.
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + headers.size, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + headers.size, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) =
                notifyItemMoved(fromPosition + headers.size, toPosition + headers.size)
            override fun onChanged(position: Int, count: Int, payload: Any?) =
                notifyItemRangeChanged(position + headers.size, count, payload)
        })
    }

    override fun getItemCount() = headers.size + items.size + footers.size

    /** Headers and footers each get a view type of their own below zero. */
    override fun getItemViewType(position: Int) = when {
        position < headers.size -> -1 - position
        // Footer k gets -1 - headers.size - k; with 2 headers and 3 items, position 6 is footer 1
        // and gets -4.
        position >= headers.size + items.size -> -1 - headers.size - (position - headers.size - items.size)
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        if (viewType >= 0) return BindingHolder(onCreateViewBinding(parent, viewType))
        // Inverts the view type: -4 gives index 3, which is past the 2 headers, so the holder
        // wraps footers[1].
        val index = -1 - viewType
        return BindingHolder(if (index < headers.size) headers[index] else footers[index - headers.size])
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Header and footer bindings are shown as given and never passed to bindView.
        if (getItemViewType(position) < 0) return
        val index = position - headers.size
        @Suppress("UNCHECKED_CAST")
        config.bindView?.invoke(holder.binding as VB, items[index], index)
    }
}
