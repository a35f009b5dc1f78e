/*
 * Serves as a catch handler for single-chapter Resource<Chapter> flows. It emits one error result
 * built from the base repository's generic processing message.
 */
package com.elsavik.data.repository.library

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.utils.event.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class RemoveAllChapterFlowErrorHandler(
    private val repositoryImpl: LibraryRepositoryImpl,
) {
    /**
     * t is ignored, so the cause of the failure is not passed downstream.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<Resource<Chapter>>, t: Throwable){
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
