package com.zaltabex.module_user.activity.bindphone

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by its class name
class `BindPhoneActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as BindPhoneActivity
        // A missing extra keeps the field's current value.
        substitute.actionType = substitute.intent.getIntExtra("actionType", substitute.actionType)
    }
}
