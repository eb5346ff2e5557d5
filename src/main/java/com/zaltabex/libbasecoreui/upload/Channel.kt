/*
 * Lists the reporting channels; UploadUtils visits them in this order.
 */
package com.zaltabex.libbasecoreui.upload

enum class Channel {
    OPPO, VIVO, XIAOMI
}
