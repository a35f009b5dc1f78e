package com.elsavik.data.repository.chapter

import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * A failed sample load emits nothing to the downstream flow.
 */
internal object EpubOrPdfSampleChaptersCatch {
    // Errors are swallowed; the flow simply completes.
    suspend operator fun invoke(collector: FlowCollector<Resource<Boolean>>, e: Throwable) {
    }
}
