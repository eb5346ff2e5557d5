/*
 * Card holder that shows the bound string as its text.
 */
package com.garrarex.lib_do_guest

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garrarex.lib_do_guest.dynamicres.remenBg
import com.garrarex.lib_do_guest.recycler.BindViewHolder

/**
 * One theme card: the theme's title art with its name.
 */
class CardViewHolder(parent: ViewGroup) : BindViewHolder<String>(
    LayoutInflater.from(parent.context).inflate(R.layout.lib_do_guest_card_item, parent, false)
) {
    private val tvCard: TextView = itemView.findViewById(R.id.tvCard)

    override fun bindData(data: String, position: Int, flag: Boolean) {
        tvCard.text = data
        // Only when flag is set does the card take the title art of the remenBg theme at the same
        // position, so position must then be a valid remenBg index.
        if (flag) tvCard.setBackgroundResource(remenBg[position].titleRes)
    }
}
