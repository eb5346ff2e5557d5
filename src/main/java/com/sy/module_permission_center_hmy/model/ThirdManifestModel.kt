package com.sy.module_permission_center_hmy.model

import androidx.lifecycle.ViewModel
import com.google.gson.JsonParser
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The third-party SDK list that the app stores at start (policyList of WEB_PRIVACY_DATA): each
 * SDK's fields, in their order, as the cells of one row.
 */
class ThirdManifestModel : ViewModel() {
    private val cells = MutableStateFlow<List<String>>(emptyList())
    val data: StateFlow<List<String>> = cells

    fun initData() {
        val stored = MmkvUtils.get("WEB_PRIVACY_DATA", "")
        if (stored.isEmpty()) return
        val sdks = JsonParser.parseString(stored).asJsonObject.getAsJsonArray("policyList")
        cells.value = sdks.flatMap { sdk -> sdk.asJsonObject.entrySet().map { it.value.asString } }
    }
}
