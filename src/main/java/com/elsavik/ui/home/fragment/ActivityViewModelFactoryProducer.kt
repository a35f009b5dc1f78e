package com.elsavik.ui.home.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The `defaultViewModelProviderFactory` of the [Activity][android.app.Activity] this Fragment is associated with.
 */
internal class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolved on every call, so the currently attached activity's factory is returned; throws
        // when detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
