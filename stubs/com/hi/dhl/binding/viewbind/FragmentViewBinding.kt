// Stand-in for hi-dhl Binding's FragmentViewBinding (not served): a property delegate that inflates
// the binding through its static inflate(LayoutInflater) on first use; the fragment returns its
// root from onCreateView.
package com.hi.dhl.binding.viewbind

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class FragmentViewBinding<T : ViewBinding>(private val classes: Class<T>, private val fragment: Fragment) {
    private var binding: T? = null

    operator fun getValue(thisRef: Any, property: KProperty<*>): T = binding ?: run {
        @Suppress("UNCHECKED_CAST")
        val made = classes.getMethod("inflate", LayoutInflater::class.java).invoke(null, fragment.layoutInflater) as T
        binding = made
        made
    }
}
