package com.zaltabex.module_user.model

import com.blankj.utilcode.util.DeviceUtils

/**
 * What the app knows of a visitor who has not logged in.
 */
object RequestInfoModel {
    /** The visitor's share id: this device's unique id. */
    @JvmField
    val visitorShareId: String = DeviceUtils.getUniqueDeviceId()
}
