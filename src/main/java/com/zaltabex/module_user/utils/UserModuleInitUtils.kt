package com.zaltabex.module_user.utils

import android.content.Context
import com.umeng.socialize.UMShareAPI

/**
 * Sets up the user module's sign-in SDK with the application context.
 */
object UserModuleInitUtils {
    @JvmStatic
    fun init(context: Context) {
        UMShareAPI.get(context)
    }
}
