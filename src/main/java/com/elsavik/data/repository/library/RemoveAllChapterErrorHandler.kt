/*
 * Serves as a catch handler for Resource<List<Chapter>> flows. It replaces any failure with one
 * error result that carries the base repository's generic processing message.
 */
package com.elsavik.data.repository.library

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.utils.event.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class RemoveAllChapterErrorHandler(
    private val repositoryImpl: LibraryRepositoryImpl,
) {
    /**
     * The throwable is never inspected, so every failure maps to the same single message.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<Resource<List<Chapter>>>, t: Throwable){
        flowCollector.emit(
            Resource.Error(
                ResultMessageImpl(
                    resultMessages = listOf(
                        ResultMessages(
                            message = repositoryImpl.baseRepository.errorProcess,
                        )
                    )
                )
            )
        )
    }
}
