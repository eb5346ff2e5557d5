package com.zaltabex.libbasecoreui.upload.vivo

/**
 * Constant names are sent as dataType, so renaming one changes the payload.
 */
enum class VivoDataType {
    ACTIVATE, //激活
    RETENTION, //次留
    REGISTER, //注册
    PAY, //付费
}
