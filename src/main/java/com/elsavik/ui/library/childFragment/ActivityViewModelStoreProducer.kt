package com.elsavik.ui.library.childFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProducer(private val fragment: Fragment): Function0<ViewModelStore>{
    /**
     * Returns the `ViewModelStore` to pass to `ViewModelProvider`.
     *
     * @return an instance of `ViewModelStore`
     */
    override fun invoke(): ViewModelStore {
        // Shares the activity's store; throws if the fragment is not attached to an activity.
        return fragment.requireActivity().viewModelStore
    }
}
