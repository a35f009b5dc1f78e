/*
 * Converts any exception from an upstream chapter flow into one Resource.Error emitted downstream,
 * so flows using it as their catch action finish with an error value instead of throwing.
 */
package com.elsavik.data.repository.library

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector

class ChapterErrorHandler(
    private val libraryRepository: LibraryRepositoryImpl,
) : suspend (FlowCollector<Resource<Chapter>>, Throwable) -> Unit {
    /**
     * The throwable is ignored, and the text comes from baseRepository.errorProcess.
     */
    override suspend fun invoke(collector: FlowCollector<Resource<Chapter>>, throwable: Throwable) {
        // Any failure is reported as the generic processing error
        collector.emit(
            Resource.Error(
                ResultMessageImpl(
                    resultMessages = listOf(ResultMessages(message = libraryRepository.baseRepository.errorProcess))
                )
            )
        )
    }
}
