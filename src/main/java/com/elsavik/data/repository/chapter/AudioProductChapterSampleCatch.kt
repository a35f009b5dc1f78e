package com.elsavik.data.repository.chapter

import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Downstream receives neither Success nor Error when loading the sample fails.
 */
internal object AudioProductChapterSampleCatch {
    // Errors are swallowed; the flow simply completes.
    suspend operator fun invoke(collector: FlowCollector<Resource<Boolean>>, e: Throwable) {
    }
}
