package com.sy.lib_base_ad

import android.content.res.Resources

/**
 * Screen pixels to dp.
 */
fun getPx2dp(px: Int): Float = px / Resources.getSystem().displayMetrics.density
