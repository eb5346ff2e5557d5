/*
 * Each function sets up a RecyclerView for one picker style: it sets that style's layout manager
 * and attaches a new adapter of that style over the caller's list. The adapter is returned so the
 * caller can later move the selection or refresh the data.
 */
package com.zenvatro.module_play_video.extension

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.idiomppp.entity.VideoInfoEntity
import com.zenvatro.module_play_video.adapter.VideoSelectPositionOneAdapter
import com.zenvatro.module_play_video.adapter.VideoSelectPositionThreeAdapter
import com.zenvatro.module_play_video.adapter.VideoSelectPositionTwoAdapter

fun RecyclerView.initSelectVideoPositionOneAdapter(
    list: ArrayList<VideoInfoEntity>,
    onItemClick: (position: Int, entity: VideoInfoEntity) -> Unit,
): VideoSelectPositionOneAdapter {
    // One vertical column of thumbnail rows.
    layoutManager = LinearLayoutManager(context)
    return VideoSelectPositionOneAdapter(list, onItemClick).also { adapter = it }
}

fun RecyclerView.initSelectVideoPositionTwoAdapter(
    list: ArrayList<VideoInfoEntity>,
    onItemClick: (position: Int, entity: VideoInfoEntity) -> Unit,
): VideoSelectPositionTwoAdapter {
    // Two columns; for example, 5 videos fill three rows, the last holding one cell.
    layoutManager = GridLayoutManager(context, 2)
    return VideoSelectPositionTwoAdapter(list, onItemClick).also { adapter = it }
}

fun RecyclerView.initSelectVideoPositionThreeAdapter(
    list: ArrayList<VideoInfoEntity>,
    onItemClick: (position: Int, entity: VideoInfoEntity) -> Unit,
): VideoSelectPositionThreeAdapter {
    // A single horizontal, unreversed row of chips.
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    return VideoSelectPositionThreeAdapter(list, onItemClick).also { adapter = it }
}
