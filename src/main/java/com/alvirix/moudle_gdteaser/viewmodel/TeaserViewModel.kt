/*
 * Keeps an observable current index and game list for the UI; both hold no value until something
 * sets them.
 */
package com.alvirix.moudle_gdteaser.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alvirix.moudle_gdteaser.database.bean.Game

class TeaserViewModel() : ViewModel() {
    val index = MutableLiveData<Int>()
    val listGame = MutableLiveData<ArrayList<Game>>()
}
