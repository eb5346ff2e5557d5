package com.zaltabex.module_host.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltabex.module_host.R
import com.zaltabex.module_host.bean.ArtData

/**
 * Article cards (cover and title), or with `layout` item_video the strategy rows that show the
 * view count too.
 */
class HomeArtAdapter(data: List<ArtData>, layout: Int = R.layout.item_more_video) :
    BaseQuickAdapter<ArtData, BaseViewHolder>(layout, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: ArtData) {
        holder.setImageResource(R.id.iv_cover, item.cover)
            .setText(R.id.tv_title, item.title)
        holder.getViewOrNull<TextView>(R.id.tvNums)?.text = item.nums + "次浏览"
    }

    /** The page of the card at `position`. */
    fun getUrl(position: Int): String = getItem(position).url
}
