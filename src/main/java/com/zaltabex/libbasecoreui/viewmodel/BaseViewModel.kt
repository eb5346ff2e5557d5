package com.zaltabex.libbasecoreui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A screen's view model: the messages and the loading state that its screen shows.
 */
open class BaseViewModel : ViewModel() {
    /** A message to show as a toast. */
    @JvmField
    val toast = MutableLiveData<String>()

    /** The loading text while a request runs; null when none runs. */
    @JvmField
    val loading = MutableLiveData<String?>()
}
