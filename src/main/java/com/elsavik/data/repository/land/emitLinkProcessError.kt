/*
 * Wraps the repository's errorProcess text as the single message of a ResultMessageImpl and emits
 * it as Resource.Error to the given Product collector.
 */
package com.elsavik.data.repository.land

import com.elsavik.data.model.product.Product
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.utils.event.Resource

import kotlinx.coroutines.flow.FlowCollector

suspend fun emitLinkProcessError(emit: FlowCollector<Resource<Product>>, repository: DetailBookRepositoryImpl) {
    // emit suspends until the collector has handled the error, so the caller resumes only
    // afterwards.
    emit.emit(
        Resource.Error(
            ResultMessageImpl(
                resultMessages = listOf(
                    ResultMessages(message = repository.baseRepository.errorProcess)
                )
            )
        )
    )
}
