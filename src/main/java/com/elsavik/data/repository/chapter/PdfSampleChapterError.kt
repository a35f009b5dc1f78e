package com.elsavik.data.repository.chapter

import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector

// Errors from the upstream flow are ignored.
internal suspend fun onPdfSampleChapterError(
    collector: FlowCollector<Resource<Boolean>>,
    e: Throwable
) {
}
