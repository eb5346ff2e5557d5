package com.zaltabex.module_host.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `ContainerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if passed anything other than a ContainerActivity.
        val target = `object` as ContainerActivity
        // With no extras, or no "type" key, the current value (default "") is kept.
        target.type = if (target.intent.extras == null) target.type else target.intent.extras!!.getString("type", target.type)
    }
}
