/*
 * Shows the fixed subscription-notice layout, with no buttons wired here; a touch outside the
 * dialog closes it.
 */
package com.zaltabex.module_user.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.zaltabex.module_user.R

/** 订阅须知 (the subscription notice). */
class SubscribeDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_vip_subscribe)
        setCanceledOnTouchOutside(true)
    }
}
