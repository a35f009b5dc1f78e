package com.elsavik.ui.library.childFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityViewModelFactoryFallbackProducer(private val fragment: Fragment): Function0<ViewModelProvider.Factory>{
    /**
     * Returns a [ViewModelProvider.Factory] to pass to `ViewModelProvider`.
     *
     * @return an instance of [ViewModelProvider.Factory]
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Same activity default factory as the primary producer; throws before the fragment
        // attaches.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
