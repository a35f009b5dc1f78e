package com.elsavik.ui.detailBook.ui

import androidx.fragment.app.Fragment

// Default owner producer: the fragment itself.
internal class FragmentLambda6(
    private val fragment: Fragment) :
    () -> Fragment {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
