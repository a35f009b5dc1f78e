package com.elsavik.ui.library.childFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityViewModelFactoryProducer(private val fragment: Fragment): Function0<ViewModelProvider.Factory>{
    /**
     * Returns a [ViewModelProvider.Factory] to pass to `ViewModelProvider`.
     *
     * @return an instance of [ViewModelProvider.Factory]
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the activity's default factory; requireActivity throws if the fragment is not
        // attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
