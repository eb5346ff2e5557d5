package com.zaltabex.moduledev

import com.alvirix.moudle_gdteaser.database.TeaserDataBase
import com.zaltabex.libbasecoreui.utils.QuickClickUtils

/**
 * Clears the process-wide state that one test's Application set up, so that the next test's
 * start sets it up again for its own Application.
 */
object Statics {
    private val fields = listOf(
        "com.alibaba.android.arouter.launcher.ARouter" to "hasInit",
        "com.alibaba.android.arouter.launcher._ARouter" to "hasInit",
        TeaserDataBase::class.java.name to "instance",
        "com.zaltabex.idiomppp.database.DaoManager" to "instance",
        "com.zaltabex.idiomppp.database.DaoUtils" to "idiomPinManager",
        "com.zaltabex.idiomppp.database.DaoUtils" to "idiomShiYiManager",
        "com.zaltabex.idiomppp.database.DaoUtils" to "idiomXiaoXiaoManager",
        "com.zaltabex.idiomppp.database.DaoUtils" to "idiomStoryManager",
        "com.zaltabex.idiomppp.utils.RuntimeDataUtils" to "idiomPinParentEntity",
        QuickClickUtils::class.java.name to "lastClickTime",
        "cn.jzvd.Jzvd" to "CURRENT_JZVD",
        "cn.jzvd.demo.CustomJzvd.JzvdStdSpeed" to "url",
    )

    fun reset() {
        for ((owner, name) in fields) {
            val field = Class.forName(owner).getDeclaredField(name).apply { isAccessible = true }
            field.set(null, when (field.type) {
                Boolean::class.javaPrimitiveType -> false
                Long::class.javaPrimitiveType -> -1L
                else -> null
            })
        }
    }
}
