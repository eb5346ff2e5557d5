package com.zenvatro.module_play_video.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by its class name
class `VideoListPlayActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as VideoListPlayActivity
        // A missing extra keeps the field's current value.
        val extras = substitute.intent.extras ?: return
        substitute.playListId = extras.getString("playListId", substitute.playListId)
        substitute.style = extras.getInt("style", substitute.style)
        substitute.videoType = extras.getInt("videoType", substitute.videoType)
        substitute.playPosition = extras.getInt("playPosition", substitute.playPosition)
    }
}
