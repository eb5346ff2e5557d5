package com.zenvatro.module_play_video.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by its class name
class `VideoListPlayActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val target = `object` as VideoListPlayActivity
        // A missing extra keeps the field's current value.
        val extras = target.intent.extras ?: return
        target.playListId = extras.getString("playListId", target.playListId)
        target.style = extras.getInt("style", target.style)
        target.videoType = extras.getInt("videoType", target.videoType)
        target.playPosition = extras.getInt("playPosition", target.playPosition)
    }
}
