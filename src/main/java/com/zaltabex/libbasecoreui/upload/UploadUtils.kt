/*
 * Sends open, register and pay events on to the OPPO, VIVO and XIAOMI reporting helpers. Each
 * channel's switch is read once from SwitchKeyUtils when the object is initialized and cached in
 * needUploadOperation. The public @JvmStatic entry points walk the channels in enum declaration
 * order and check that cache. They then hand each channel to a private overload whose when picks
 * the matching helper singleton.
 */
package com.zaltabex.libbasecoreui.upload

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.upload.oppo.OppoUploadUtils
import com.zaltabex.libbasecoreui.upload.vivo.VivoUploadUtils
import com.zaltabex.libbasecoreui.upload.xiaomi.XiaomiUploadUtils

/**
 * 上报工具类
 */
object UploadUtils {

    private val channels: Array<Channel>
    /**
     * Gets one entry per channel in init, so a lookup never returns null. The values are never
     * refreshed, so a switch changed after UploadUtils is first used is not picked up by this
     * object.
     */
    private val needUploadOperation: MutableMap<Channel, Boolean>

    init {
        // Declaration order, OPPO then VIVO then XIAOMI, is the order in which every public method
        // visits the channels.
        channels = Channel.entries.toTypedArray()
        needUploadOperation = HashMap(channels.size)
        for (channel in channels) {
            needUploadOperation[channel] = isUploadNeeded(channel)
        }
    }

    @JvmStatic
    fun openAction(lifecycleOwner: LifecycleOwner, application: Application) {
        for (channel in channels) {
            //只要有一个渠道不需要业务上报，直接跳过
            if (needUploadOperation[channel] == false) return
            //需要上报
            openAction(channel, lifecycleOwner, application)
        }
    }

    /**
     * needCheck is passed unchanged to each channel helper, which decides what it means.
     */
    @JvmStatic
    fun registerAction(lifecycleOwner: LifecycleOwner, application: Application, needCheck: Boolean) {
        for (channel in channels) {
            //只要有一个渠道不需要业务上报，直接跳过
            if (needUploadOperation[channel] == false) return
            registerAction(channel, lifecycleOwner, application, needCheck)
        }
    }

    /**
     * payAmount is forwarded as-is to each channel helper, with no rounding or range check at this
     * level.
     */
    @JvmStatic
    fun payAction(lifecycleOwner: LifecycleOwner, application: Application, payAmount: Double) {
        for (channel in channels) {
            //只要有一个渠道不需要业务上报，直接跳过
            if (needUploadOperation[channel] == false) return
            payAction(channel, lifecycleOwner, application, payAmount)
        }
    }

    private fun openAction(channel: Channel, lifecycleOwner: LifecycleOwner, application: Application) {
        when (channel) {
            Channel.OPPO -> OppoUploadUtils.instance.openAction(lifecycleOwner, application)
            Channel.VIVO -> VivoUploadUtils.instance.openAction(lifecycleOwner, application)
            Channel.XIAOMI -> XiaomiUploadUtils.instance.openAction(lifecycleOwner, application)
            else -> {}
        }
    }

    private fun registerAction(
        channel: Channel, lifecycleOwner: LifecycleOwner,
        application: Application, needCheck: Boolean
    ) {
        when (channel) {
            Channel.OPPO -> OppoUploadUtils.instance.registerAction(lifecycleOwner, application, needCheck)
            Channel.VIVO -> VivoUploadUtils.instance.registerAction(lifecycleOwner, application, needCheck)
            Channel.XIAOMI -> XiaomiUploadUtils.instance.registerAction(lifecycleOwner, application, needCheck)
            else -> {}
        }
    }

    private fun payAction(channel: Channel, lifecycleOwner: LifecycleOwner, application: Application, payAmount: Double) {
        when (channel) {
            Channel.OPPO -> OppoUploadUtils.instance.payAction(lifecycleOwner, application, payAmount)
            Channel.VIVO -> VivoUploadUtils.instance.payAction(lifecycleOwner, application, payAmount)
            Channel.XIAOMI -> XiaomiUploadUtils.instance.payAction(lifecycleOwner, application, payAmount)
            else -> {}
        }
    }

    /**
     * The switch is looked up by the enum constant's name, for example "OPPO", so renaming a
     * constant changes which switch is read.
     */
    private fun isUploadNeeded(channel: Channel): Boolean {
        return SwitchKeyUtils.getChannelUploadSwitch(channel.name)
    }
}
