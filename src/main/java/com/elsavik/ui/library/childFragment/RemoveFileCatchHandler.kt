package com.elsavik.ui.library.childFragment

import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector

// Errors while removing a chapter from the download list are ignored.
internal suspend fun FlowCollector<Resource<Boolean>>.removeFileCatchHandler(e:Throwable) {
}
