// Stand-in for hi-dhl Binding's ActivityViewBinding (not served): a property delegate that inflates
// the binding through its static inflate(LayoutInflater) on first use and makes its root the
// activity's content view.
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class ActivityViewBinding<T : ViewBinding>(private val classes: Class<T>, private val activity: Activity) {
    private var binding: T? = null

    operator fun getValue(thisRef: Any, property: KProperty<*>): T = binding ?: run {
        @Suppress("UNCHECKED_CAST")
        val made = classes.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater) as T
        activity.setContentView(made.root)
        binding = made
        made
    }
}
