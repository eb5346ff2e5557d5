package com.zaltabex.module_home.utils

import android.app.Application
import com.zaltabex.libbasecoreui.BaseApplication

/**
 * The running Application, for code that has no context at hand.
 */
object AppGlobals {
    fun get(): Application? = BaseApplication.getApplication()
}
