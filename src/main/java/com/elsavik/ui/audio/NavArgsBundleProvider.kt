/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException naming the fragment when
 * no arguments were set.
 */
package com.elsavik.ui.audio

import android.os.Bundle

import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        val bundle = fragment.arguments
        checkNotNull(bundle) {
            "Fragment $fragment has null arguments"
        }
        return bundle
    }

}
