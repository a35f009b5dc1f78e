/*
 * Catch action for flows of StringResult resources: an exception is swallowed and replaced by one
 * Resource.Error built from the repository's errorProcess message, so the downstream collector
 * sees a failure value rather than an exception.
 */
package com.elsavik.data.repository.library

import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.network.StringResult
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector

class StringResultErrorHandler(
    private val libraryRepository: LibraryRepositoryImpl,
) : suspend (FlowCollector<Resource<StringResult>>, Throwable) -> Unit {
    /**
     * The throwable's type and message are not inspected.
     */
    override suspend fun invoke(collector: FlowCollector<Resource<StringResult>>, throwable: Throwable) {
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
