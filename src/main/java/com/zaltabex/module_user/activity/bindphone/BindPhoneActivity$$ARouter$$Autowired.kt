package com.zaltabex.module_user.activity.bindphone

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by its class name
class `BindPhoneActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val target = `object` as BindPhoneActivity
        // A missing extra keeps the field's current value.
        target.actionType = target.intent.getIntExtra("actionType", target.actionType)
    }
}
