package com.elsavik.ui.audio.audioOutlineFragment.fragment

import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing, so a thrown error leaves the progress bar as last set.
 */
class CancelAllDownloadErrorHandler {
        // Errors of the flow are ignored.
        suspend operator fun invoke(
            collector: FlowCollector<Resource<Boolean>>, e: Throwable
        ) {
        }
    }
