/*
 * Turns a failure in a chapter-list flow into one Resource.Error emission on the given collector,
 * carrying the repository's errorProcess text as the only entry of a ResultMessageImpl.
 */
package com.elsavik.data.repository.library

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ignores the throwable and always emits one generic message from
 * baseRepository.errorProcess, whatever went wrong.
 */
internal class ChapterProductErrorHandler(private val repository: LibraryRepositoryImpl) {
    /**
     * Declared suspend because emit suspends, so it has to be called from the coroutine that
     * collects the flow.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Resource<List<Chapter>>>,
        e: Throwable
    ) {

        val errorBody =
            ResultMessageImpl(
                resultMessages = listOf(
                    ResultMessages(
                        message = repository.baseRepository.errorProcess
                    )
                )
            )
        collector.emit(Resource.Error(errorBody))
    }
}
