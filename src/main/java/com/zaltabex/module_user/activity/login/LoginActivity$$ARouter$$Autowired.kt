package com.zaltabex.module_user.activity.login

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by its class name
class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as LoginActivity
        // A missing extra keeps the field's current value.
        val extras = substitute.intent.extras ?: return
        substitute.type = extras.getString("type", substitute.type)
        substitute.funType = extras.getInt("funType", substitute.funType)
        substitute.shouldRefund = extras.getBoolean("shouldRefund", substitute.shouldRefund)
    }
}
