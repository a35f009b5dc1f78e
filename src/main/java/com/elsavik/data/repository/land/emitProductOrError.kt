/*
 * Turns a possibly missing product into one flow emission: Resource.Success for a product,
 * otherwise Resource.Error carrying the repository's errorNetWork message.
 */
package com.elsavik.data.repository.land

import com.elsavik.data.model.product.Product
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.utils.event.Resource

import kotlinx.coroutines.flow.FlowCollector

suspend fun emitProductOrError(emit: FlowCollector<Resource<Product>>, product: Product?, repository: DetailBookRepositoryImpl) {
    // A null product is reported with errorNetWork, not the errorProcess text used by
    // emitProcessError.
    if (product == null) {
        emit.emit(
            Resource.Error(
                ResultMessageImpl(
                    resultMessages = listOf(
                        ResultMessages(message = repository.baseRepository.errorNetWork)
                    )
                )
            )
        )
    } else {
        emit.emit(Resource.Success(product))
    }
}
