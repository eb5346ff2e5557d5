package com.zaltabex.module_user.activity.login

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by its class name
class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val target = `object` as LoginActivity
        // A missing extra keeps the field's current value.
        val extras = target.intent.extras ?: return
        target.type = extras.getString("type", target.type)
        target.funType = extras.getInt("funType", target.funType)
        target.shouldRefund = extras.getBoolean("shouldRefund", target.shouldRefund)
    }
}
