package com.zaltabex.libbasecoreui.recycler

import android.view.View
import com.zaltabex.libbasecoreui.utils.QuickClickUtils

/** A click listener that ignores a tap too soon after the last (QuickClickUtils). */
fun View.setOnFastClickListener(block: (View) -> Unit) {
    setOnClickListener { if (!QuickClickUtils.isFastClick()) block(it) }
}
