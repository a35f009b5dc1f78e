/*
 * Emits the given product, unchanged, as Resource.Success to the supplied Product collector.
 */
package com.elsavik.data.repository.land

import com.elsavik.data.model.product.Product
import com.elsavik.utils.event.Resource

import kotlinx.coroutines.flow.FlowCollector

suspend fun emitLinkSuccess(emit: FlowCollector<Resource<Product>>, product: Product) {
    emit.emit(Resource.Success(product))
}
