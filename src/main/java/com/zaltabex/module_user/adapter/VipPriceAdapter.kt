/*
 * Binds each GoodsEntity to a card showing its name, its price, and its original price when that
 * is above zero. It keeps the index of one selected card, which gets a yellow background and the
 * selected state. A tap moves the selection, redraws the old and new cards, and passes the new
 * index and its goods to the listener set by setOnItemClick. setData replaces the list and moves
 * the selection back to the first card.
 */
package com.zaltabex.module_user.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_user.R

/** The VIP goods cards; it marks the tapped card itself (the first one until a tap). */
class VipPriceAdapter(private val context: Context, list: List<GoodsEntity>) : RecyclerView.Adapter<VipPriceAdapter.Holder>() {
    private var data: List<GoodsEntity> = list
    /**
     * An index into data. On an empty list it stays 0, and no card matches it.
     */
    private var selected = 0
    /**
     * Null until setOnItemClick is called; taps still move the selection without a listener.
     */
    private var onItemClick: ((Int, GoodsEntity?) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setOnItemClick(listener: (Int, GoodsEntity?) -> Unit) {
        onItemClick = listener
    }

    fun setData(list: List<GoodsEntity>) {
        data = list
        selected = 0
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.vip_price_item_layout, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val goods = data[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tvVipName).text = goods.goods_name
        view.findViewById<TextView>(R.id.tv_price).text = "\u00a5" + goods.goods_price
        // An origin_price of 0 or less leaves the line empty.
        view.findViewById<TextView>(R.id.tvOriginPrice).text = if (goods.origin_price > 0) "原价\u00a5" + goods.origin_price else ""
        view.isSelected = position == selected
        view.setBackgroundColor(if (position == selected) Color.parseColor("#FFFFF3CD") else Color.parseColor("#FFF5F5F5"))
        view.setOnClickListener {
            val old = selected
            // bindingAdapterPosition is read at tap time, so it reflects moves made since bind,
            // unlike the position argument.
            selected = holder.bindingAdapterPosition
            // Both the old and the new card rebind, so only one shows as selected. Tapping the
            // card that is already selected rebinds it twice with no change.
            notifyItemChanged(old)
            notifyItemChanged(selected)
            onItemClick?.invoke(selected, data[selected])
        }
    }
}
