package com.elsavik.data.repository.chapter

import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * A failed chapter load emits nothing, so downstream cannot tell it from no result.
 */
internal object AudioProductChaptersCatch {
    // Errors are swallowed; the flow simply completes.
    suspend operator fun invoke(collector: FlowCollector<Resource<Boolean>>, e: Throwable) {
    }
}
