package com.elsavik.ui.library.childFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                                             private val fragment: Fragment): Function0<CreationExtras>{
    /**
     * Returns the [CreationExtras] to pass to `ViewModelProvider`.
     *
     * @return an instance of [CreationExtras]
     */
    override fun invoke(): CreationExtras {
        // A supplied producer wins; only without one are the activity's default extras used,
        // needing attachment.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
