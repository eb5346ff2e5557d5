package com.zaltabex.libbasecoreui.recycler

import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same, and unchanged, when they are equal.
 */
class DefaultDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
