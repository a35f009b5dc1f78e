/*
 * Maps any upstream failure to a single Error emitted on the given collector; the throwable itself
 * is ignored.
 */
package com.elsavik.data.repository.register

import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.utils.event.Resource

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the repository's generic process error when the upstream flow fails.
 */
private class SignUpPromotionFromApiErrorHandler(
    private val repository: RegisterRepositoryImpl
) {

    suspend operator fun invoke(
        collector: FlowCollector<Resource<String>>,
        e: Throwable
    ) {
        // The error holds a one-entry message list whose text is the repository base's
        // errorProcess, read when the failure happens.
        collector.emit(
            Resource.Error(
                ResultMessageImpl(resultMessages = listOf(ResultMessages(message = repository.baseRepository.errorProcess)))
            )
        )
    }
}
