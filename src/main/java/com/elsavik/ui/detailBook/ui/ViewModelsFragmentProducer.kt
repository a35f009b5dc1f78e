/*
 * Always returns the fragment it was built with, for use as an owner producer.
 */
package com.elsavik.ui.detailBook.ui

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment =
        fragment

}
