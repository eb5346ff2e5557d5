/*
 * When ARouter injection runs, copies the "type" extra of the launching intent into
 * ContainerActivity.type. If the intent has no extras or no such key, the field keeps its current
 * value.
 */
package com.zaltabex.module_host.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `ContainerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given anything but a ContainerActivity.
        val substitute = target as ContainerActivity
        substitute.type = if (substitute.intent.extras == null) substitute.type else substitute.intent.extras!!.getString("type", substitute.type)
    }
}
