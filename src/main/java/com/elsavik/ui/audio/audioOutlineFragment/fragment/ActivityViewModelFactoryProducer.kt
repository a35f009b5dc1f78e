/*
 * Returns the host activity's default view-model factory on each call, rather than the fragment's
 * own factory.
 */
package com.elsavik.ui.audio.audioOutlineFragment.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
