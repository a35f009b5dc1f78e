/*
 * Collects a removal request's result: on success it clears the product's stored chapters and
 * re-emits the chapter-list Resource it was built with, and on error it emits a new Error carrying
 * only the message.
 */
package com.elsavik.data.repository.library

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.network.StringResult
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector

class RemoveChapterProductResultCollector(
    private val libraryRepository: LibraryRepositoryImpl,
    private val product: Product,
    private val collector: FlowCollector<Resource<List<Chapter>>>,
    private val resource: Resource<List<Chapter>>
) : FlowCollector<Resource<StringResult>> {
    override suspend fun emit(value: Resource<StringResult>) {
        if (value is Resource.Success) {
            // Drop the locally stored chapters of the product, then pass on the original result
            libraryRepository.chapterRepository.removeChapterProduct(product.id)
            // The stored resource is emitted as is, even if its data is null.
            collector.emit(resource)
        } else if (value is Resource.Error) {
            collector.emit(Resource.Error(value.message))
        }
    }
}
