package com.elsavik.data.repository.library

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ignores the throwable and always emits one generic message from
 * baseRepository.getErrorProcess(), whatever went wrong.
 */
internal class ChapterProductErrorHandler(private val repository: LibraryRepositoryImpl) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<List<Chapter>>>,
        e: Throwable
    ) {

        val errorBody =
            ResultMessageImpl(
                resultMessage = listOf(
                    ResultMessages(
                        brief =
                        repository.baseRepository.getErrorProcess()
                    )
                )
            )
        collector.emit(Resource.Error(errorBody))
    }
}
