/*
 * Groups the eight resource ids one tip dialog needs; Serializable so it can be put in a fragment
 * arguments Bundle.
 */
package com.garrarex.lib_do_guest.dynamicres

data class DialogData(val titleRes:Int,
                      val studentRes:Int,
                      val content:Int,
                      val bgRes:Int,
                      val shichangRes:Int,
                      val seekBarRes:Int,
                      val seekBarBtnRes:Int,
                      val startGameRes:Int) : java.io.Serializable
