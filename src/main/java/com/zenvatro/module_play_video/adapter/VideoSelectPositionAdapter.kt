/*
 * Binds a playlist's videos into rows whose layout each subclass picks, marking the row at
 * selectPosition by its selected state and title colour. A tap moves the selection to the tapped
 * row, rebinds every row, then reports that position and its video to the caller. Subclasses fill
 * layout-specific views through bind. The adapter works on the caller's own list, which
 * refreshData overwrites in place.
 */
package com.zenvatro.module_play_video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.idiomppp.entity.VideoInfoEntity
import com.zenvatro.module_play_video.R
import com.zenvatro.module_play_video.utils.RandomUtils

/**
 * A playlist's videos to pick from, the playing one marked; a tap marks the tapped one and reports
 * it. The three styles differ in their item layout.
 */
abstract class VideoSelectPositionAdapter(
    private val layoutId: Int,
    private val list: ArrayList<VideoInfoEntity>,
    private val onItemClick: (position: Int, entity: VideoInfoEntity) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts at 0, so the first video is marked before any call; a value past the list's end marks
     * no row.
     */
    private var selectPosition = 0

    /**
     * Rebinds every row, since both the old and the new selected rows change look; the position is
     * not range-checked.
     */
    fun setSelectPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    /**
     * Clears and refills the list handed in at construction, so the caller's list changes too. If
     * data is that same list, clear empties it first and nothing comes back.
     */
    fun refreshData(data: List<VideoInfoEntity>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    /**
     * All rows share one layout; the holder keeps no view references, so views are looked up on
     * each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity = list[position]
        // Selection reaches both the row's selected state, for state-based backgrounds, and the
        // title colour.
        val selected = position == selectPosition
        holder.itemView.isSelected = selected
        holder.itemView.findViewById<TextView>(R.id.tv_title).apply {
            text = entity.title
            setTextColor(ContextCompat.getColor(context, if (selected) R.color.video_select else R.color.text_1))
        }
        bind(holder.itemView, entity)
        holder.itemView.setOnClickListener {
            // The position is read at tap time, so it reflects where the row sits now, while
            // entity is the one captured at bind.
            setSelectPosition(holder.bindingAdapterPosition)
            onItemClick(holder.bindingAdapterPosition, entity)
        }
    }

    /**
     * No-op by default; the grid and chip styles show only the title set above.
     */
    open fun bind(itemView: View, entity: VideoInfoEntity) {}
}

/** Rows with a thumbnail, the title and the view count. */
class VideoSelectPositionOneAdapter(
    list: ArrayList<VideoInfoEntity>,
    onItemClick: (position: Int, entity: VideoInfoEntity) -> Unit,
) : VideoSelectPositionAdapter(R.layout.item_video_select_position_layout_one, list, onItemClick) {
    override fun bind(itemView: View, entity: VideoInfoEntity) {
        // Seeded by vid, so the same video always shows the same number, between 1000 and 99999,
        // across rebinds.
        itemView.findViewById<TextView>(R.id.tv_view).text = "${RandomUtils.getSeeCount(entity.vid)}人看过"
    }
}

/** Title cells in a grid. */
class VideoSelectPositionTwoAdapter(
    list: ArrayList<VideoInfoEntity>,
    onItemClick: (position: Int, entity: VideoInfoEntity) -> Unit,
) : VideoSelectPositionAdapter(R.layout.item_video_select_position_layout_two, list, onItemClick)

/** Title chips in one row. */
class VideoSelectPositionThreeAdapter(
    list: ArrayList<VideoInfoEntity>,
    onItemClick: (position: Int, entity: VideoInfoEntity) -> Unit,
) : VideoSelectPositionAdapter(R.layout.item_video_select_position_layout_three, list, onItemClick)
