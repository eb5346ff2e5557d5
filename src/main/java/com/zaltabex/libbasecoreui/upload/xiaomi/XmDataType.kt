package com.zaltabex.libbasecoreui.upload.xiaomi

/**
 * Constant names are sent as conv_type, so renaming one changes the payload.
 */
enum class XmDataType {
    APP_ACTIVE_NEW, //激活
    APP_REGISTER,   //注册
    APP_PAY,   //付费
    APP_RETENTION, //次留
}
