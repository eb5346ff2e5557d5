/*
 * Fills DoGuestListActivity's doGuestType from its launching intent when ARouter injection runs.
 */
package com.garrarex.lib_do_guest

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DoGuestListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as DoGuestListActivity
        // Reads the extra stored under "doGuestType"; if it is absent, the field keeps its current
        // value, which is 0 by default.
        substitute.doGuestType = substitute.intent.getIntExtra(
            "doGuestType",
            substitute.doGuestType
        )
    }
}
