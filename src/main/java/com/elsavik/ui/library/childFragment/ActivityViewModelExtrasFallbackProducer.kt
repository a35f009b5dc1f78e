package com.elsavik.ui.library.childFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityViewModelExtrasFallbackProducer(private val extrasProducer: (() -> CreationExtras)?,
                                             private val fragment: Fragment): Function0<CreationExtras>{
    /**
     * Returns the [CreationExtras] to pass to `ViewModelProvider`.
     *
     * @return an instance of [CreationExtras]
     */
    override fun invoke(): CreationExtras {
        // Given no producer, falls back to the activity's default extras; throws if the fragment
        // is unattached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
