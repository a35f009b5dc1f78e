package com.elsavik.ui.library.childFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreFallbackProducer(private val fragment: Fragment): Function0<ViewModelStore>{
    /**
     * Returns the `ViewModelStore` to pass to `ViewModelProvider`.
     *
     * @return an instance of `ViewModelStore`
     */
    override fun invoke(): ViewModelStore {
        // The activity's store is shared with sibling fragments; throws when the fragment is
        // unattached.
        return fragment.requireActivity().viewModelStore
    }
}
