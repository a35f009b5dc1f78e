/*
 * Hands back the same fragment it was built with on every call.
 */
package com.elsavik.ui.audio

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
