package com.garrarex.lib_do_guest.recycler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder that draws one item of the list.
 */
abstract class BindViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindData(data: T, position: Int, flag: Boolean)
}

/**
 * A RecyclerView adapter set up through bindAdapter's block: the layout manager, how holders are
 * made, how an item is drawn and what a tap on a row does.
 */
class ViewBindAdapter<T> : RecyclerView.Adapter<BindViewHolder<T>>() {
    val dataList: MutableList<T> = mutableListOf()
    var layoutManager: RecyclerView.LayoutManager? = null
    private var create: ((ViewGroup, Int) -> BindViewHolder<T>)? = null
    private var convert: ((BindViewHolder<T>?, T, Int) -> Unit)? = null
    private var itemClick: ((View, T, Int) -> Unit)? = null

    fun setLayoutManger(layoutManager: RecyclerView.LayoutManager) {
        this.layoutManager = layoutManager
    }

    fun createViewHolder(block: (parent: ViewGroup, viewType: Int) -> BindViewHolder<T>) {
        create = block
    }

    fun onConvert(block: (holder: BindViewHolder<T>?, data: T, position: Int) -> Unit) {
        convert = block
    }

    fun onItemClick(block: (view: View, data: T, position: Int) -> Unit) {
        itemClick = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindViewHolder<T> {
        val holder = create!!(parent, viewType)
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) itemClick?.invoke(view, dataList[position], position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindViewHolder<T>, position: Int) {
        convert?.invoke(holder, dataList[position], position)
    }

    override fun getItemCount(): Int = dataList.size
}

/**
 * Builds a ViewBindAdapter with init and sets it, with its layout manager, on this RecyclerView.
 */
fun <T> RecyclerView.bindAdapter(init: ViewBindAdapter<T>.() -> Unit): ViewBindAdapter<T> {
    val adapter = ViewBindAdapter<T>().apply(init)
    layoutManager = adapter.layoutManager
    this.adapter = adapter
    return adapter
}
