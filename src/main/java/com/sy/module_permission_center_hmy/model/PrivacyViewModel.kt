package com.sy.module_permission_center_hmy.model

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonParser
import com.zaltabex.libbasecoreui.utils.MmkvUtils

/**
 * One permission the app asks for, as the app stores it at start (permissionDescription of
 * WEB_PRIVACY_DATA), with whether it is granted.
 */
class PermissionInfo(
    val permission: String,
    val permName: String,
    val permDesc: String,
    val useTime: String,
    val isAuthorize: Boolean
)

class PrivacyViewModel : ViewModel() {
    /**
     * @param checkGrant reads each permission's grant state; without it none counts as granted
     */
    fun getPermissionInfo(context: Context, checkGrant: Boolean): LiveData<List<PermissionInfo>> {
        val stored = MmkvUtils.get("WEB_PRIVACY_DATA", "")
        val list = if (stored.isEmpty()) emptyList() else
            JsonParser.parseString(stored).asJsonObject.getAsJsonArray("permissionDescription").map {
                val item = it.asJsonObject
                val permission = item.get("permission").asString
                PermissionInfo(
                    permission,
                    item.get("permName").asString,
                    item.get("permDesc").asString,
                    item.get("useTime").asString,
                    checkGrant && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                )
            }
        return MutableLiveData(list)
    }
}
