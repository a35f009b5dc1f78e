package com.elsavik.data.repository.chapter

import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector

// Failures of the product request are ignored.
internal suspend inline fun FlowCollector<Resource<Boolean>>.handleEpubProductChapterError(e: Throwable) {}
