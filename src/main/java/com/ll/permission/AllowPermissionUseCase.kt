package com.ll.permission

import android.Manifest
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Asks for the permissions a feature needs and runs it once they are granted; a refusal shows
 * the tip. `title` names the request in its explanation dialog.
 */
object AllowPermissionUseCase {
    private val groups = mapOf(
        "camera" to listOf(Manifest.permission.CAMERA),
        "gallery" to listOf(if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE),
        "location" to listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        "storage" to listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
    )

    @JvmStatic
    fun useCamera(fragment: Fragment, title: String, tip: String, granted: () -> Unit) = request(groups.getValue("camera"), tip, granted)

    @JvmStatic
    fun useGalleryImages(fragment: Fragment, title: String, tip: String, granted: () -> Unit) = request(groups.getValue("gallery"), tip, granted)

    @JvmStatic
    fun useLocation(fragment: Fragment, title: String, tip: String, granted: () -> Unit) = request(groups.getValue("location"), tip, granted)

    /**
     * The named group ("camera", "gallery", "location" or "storage") for the activity.
     */
    @JvmStatic
    operator fun invoke(activity: FragmentActivity, group: String, tip: String, granted: () -> Unit) =
        request(groups.getValue(group), tip, granted)

    /**
     * Explains the request first, then asks for all the permissions at once.
     */
    @JvmStatic
    fun requestWithPreviewDialogMulti(fragment: Fragment, permissions: List<String>, title: String, tip: String, granted: () -> Unit) {
        AlertDialog.Builder(fragment.requireActivity()).setTitle(title)
            .setMessage("需要以下权限：\n" + permissions.joinToString("\n") { it.substringAfterLast('.') })
            .setNegativeButton("取消", null)
            .setPositiveButton("去授权") { _, _ -> request(permissions, tip, granted) }
            .show()
    }

    private fun request(permissions: List<String>, tip: String, granted: () -> Unit) {
        PermissionUtils.permission(*permissions.toTypedArray()).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                granted()
            }

            override fun onDenied() {
                ToastUtils.showShort(tip)
            }
        }).request()
    }
}
