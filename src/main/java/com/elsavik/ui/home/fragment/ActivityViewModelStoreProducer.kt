package com.elsavik.ui.home.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * The `viewModelStore` of the [Activity][android.app.Activity] this Fragment is associated with.
 */
internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException while the fragment is detached, so invoke
        // only after attach.
        return fragment.requireActivity().viewModelStore
    }
}
