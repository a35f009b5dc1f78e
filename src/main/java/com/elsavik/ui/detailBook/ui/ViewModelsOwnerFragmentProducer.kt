/*
 * Always returns the fragment given at construction, for use as a view model owner producer.
 */
package com.elsavik.ui.detailBook.ui

import androidx.fragment.app.Fragment

class ViewModelsOwnerFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment

}
