package com.sy.module_permission_center_hmy.collectlist

import android.os.Parcel
import android.os.Parcelable

/**
 * One row of a collection table, in the column order of its header.
 */
data class CollectionInfo(
    val name: String,
    val purpose: String,
    val scene: String,
    val collector: String,
    val status: String,
    val content: String
) {
    fun toListItem(): List<String> = listOf(name, purpose, scene, collector, status, content)
}

/**
 * Which table the collection screen shows.
 */
sealed class CollectionType : Parcelable {
    object DeviceInfo : CollectionType()
    object UsedPermissionInfo : CollectionType()
    object UserInfo : CollectionType()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(javaClass.simpleName)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CollectionType> {
            override fun createFromParcel(source: Parcel): CollectionType = when (source.readString()) {
                "DeviceInfo" -> DeviceInfo
                "UsedPermissionInfo" -> UsedPermissionInfo
                else -> UserInfo
            }

            override fun newArray(size: Int) = arrayOfNulls<CollectionType>(size)
        }
    }
}

/**
 * The text with its middle hidden: "13812345678" shows as "138****5678"; text too short to hide
 * a middle of shows as it is, and none as "/".
 */
fun String?.getHideMiddleDigits(): String {
    if (this == null) return "/"
    if (length < 8) return this
    return substring(0, 3) + "****" + substring(length - 4)
}

/** The dotted form of an IPv4 address that Android gives as a little-endian int. */
fun intToIp(ip: Int): String = "${ip and 255}.${ip shr 8 and 255}.${ip shr 16 and 255}.${ip ushr 24}"
