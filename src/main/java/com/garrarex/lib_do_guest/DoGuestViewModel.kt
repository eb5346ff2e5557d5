package com.garrarex.lib_do_guest

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the cards of a list type: one theme name per card, in the order of the type's dialog data.
 */
class DoGuestViewModel : ViewModel() {
    private val doGuestImgLiveData = MutableLiveData<List<String>>()

    fun getDoGuestImgLiveData(): LiveData<List<String>> = doGuestImgLiveData

    /**
     * Type 1 (热门) has the five themes of remenBg; the other types have no themes here.
     */
    fun obtainImgData(context: Context, doGuestType: Int) {
        doGuestImgLiveData.value = if (doGuestType == 1) {
            context.resources.getStringArray(R.array.lib_do_guest_remen_themes).toList()
        } else {
            emptyList()
        }
    }
}
