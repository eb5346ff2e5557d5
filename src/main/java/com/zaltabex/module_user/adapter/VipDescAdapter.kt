/*
 * Shows one image per resource id, in list order, inflating vip_desc_item_layou for each row.
 */
package com.zaltabex.module_user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.module_user.R

/** The VIP benefits, one icon per mipmap id. */
class VipDescAdapter(private val resIds: List<Int>) : RecyclerView.Adapter<VipDescAdapter.Holder>() {
    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun getItemCount() = resIds.size

    /**
     * The cast throws ClassCastException unless the root of vip_desc_item_layou is an ImageView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.vip_desc_item_layou, parent, false) as ImageView)

    /**
     * position indexes resIds directly, so row 0 shows resIds[0].
     */
    override fun onBindViewHolder(holder: Holder, position: Int) = holder.image.setImageResource(resIds[position])
}
