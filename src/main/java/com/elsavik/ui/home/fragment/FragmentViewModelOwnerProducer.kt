/*
 * Hands back the same fragment it was built with, as the ViewModel owner.
 */
package com.elsavik.ui.home.fragment

import androidx.fragment.app.Fragment

internal class FragmentViewModelOwnerProducer(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
