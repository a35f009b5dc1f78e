/*
 * Property delegate for values tied to a fragment's view. Setting it registers the delegate on the
 * current view lifecycle, and the value is dropped when that lifecycle is destroyed, so a read
 * after that throws instead of returning an old value.
 */
package org.readium.r2.testapp.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property of a fragment that is cleared when the fragment's view is destroyed.
 */
fun <T : Any> Fragment.viewLifecycle(): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {

        private var value: T? = null

        override fun onDestroy(owner: LifecycleOwner) {
            value = null
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            value ?: throw IllegalStateException("${property.name} is used outside the view lifecycle")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            // Must be set while the fragment has a view, because viewLifecycleOwner throws
            // otherwise. Setting it again for a new view registers on that view's lifecycle.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
            this.value = value
        }
    }
