/*
 * Returns the host activity's view-model store; requireActivity throws if the fragment is
 * detached.
 */
package com.elsavik.ui.audio.audioOutlineFragment.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
