/*
 * Handles a removal request's result: on success it deletes the product's stored chapters and
 * forwards its own chapter result as a one-element list, and on failure it forwards just the error
 * message.
 */
package com.elsavik.data.repository.library

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.network.StringResult
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector

class RemoveChapterProductCollector(
    private val libraryRepository: LibraryRepositoryImpl,
    private val product: Product,
    private val resource: Resource<Chapter>,
    private val collector: FlowCollector<Resource<List<Chapter>>>,
) : FlowCollector<Resource<StringResult>> {
    override suspend fun emit(value: Resource<StringResult>) {
        if (value is Resource.Success) {
            // Deletion runs before any emit, so downstream sees the chapters already gone locally.
            libraryRepository.chapterRepository.removeChapterProduct(product.id)
            // Only emit when the original chapter result carried data
            val data = resource.data
            if (data != null) {
                collector.emit(Resource.Success(listOf(data)))
            }
        } else if (value is Resource.Error) {
            collector.emit(Resource.Error(value.message))
        }
    }
}
