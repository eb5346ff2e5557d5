/*
 * Holds one mutable set of ad settings: app credentials and channel, a placement ID per ad format,
 * timing values, banner and feed sizes in dp, and orientations per format. Every field has a
 * default, so callers can build it empty and set only what they need.
 */
package com.sy.lib_base_ad

/**
 * As a data class, equality and copy() cover every constructor field. intervalTime defaults to 3 *
 * 60 = 180, and splashTimeOut defaults to 3500 ms.
 */
data class AdConfig(
    //App ID
    var adAppId: String = "",

    //App秘钥
    var adAppKey: String = "",

    //渠道
    var channelName: String = "",

    //开屏广告ID
    var splashId: String = "",

    //插屏
    var interactionId: String = "",

    //信息流ID
    var informationFlowId: String = "",

    //横幅
    var bannerId: String = "",

    //激励视频
    var rewardVideoId: String = "",

    //全屏
    var fullScreenVideoId: String = "",

    var intervalTime: Int = 3 * 60,

    //开屏超时时间，默认3500ms
    var splashTimeOut: Int = 3500,

    //个性化广告开关
    var personalizedAdStatus: Boolean = true,

    //banner广告宽度,单位为dp
    var bannerDpWidth: Int = -1,

    //banner广告高度,单位为dp
    var bannerDpHeight: Int = -1,

    //信息流广告宽度,单位为dp
    var flowAdDpWidth: Int = -1,

    //信息流广告高度,单位为dp
    var flowAdDpHeight: Int = -1,

    var splashConfig: String = "",

    var csjUseMediation: Boolean = false,

    //开屏广告方向
    var splashOrientation: Orientation = Orientation.VERTICAL,
    //插屏广告方向
    var interactionOrientation: Orientation = Orientation.VERTICAL,
    //激励广告方向
    var rewardOrientation: Orientation = Orientation.VERTICAL,

    var csjSplashRequestInfo:SplashRequestInfo? = null,
)
