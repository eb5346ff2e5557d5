/*
 * Fills TeaserDetailActivity's "type" and "index" fields from the launching intent and keeps each
 * field's current value when its extra is absent. The activity calls ARouter inject in onCreate,
 * before initData reads these fields.
 */
package com.alvirix.moudle_gdteaser.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TeaserDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TeaserDetailActivity
        // With no extras bundle at all, type keeps its declared default.
        substitute.type = if (null == substitute.intent.extras) substitute.type else substitute.intent.extras!!.getString("type", substitute.type)
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
    }
}
