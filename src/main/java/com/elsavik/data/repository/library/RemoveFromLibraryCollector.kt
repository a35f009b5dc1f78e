/*
 * First step of removing a product: a successful chapter-list result starts the removal request,
 * whose outcome is handed to RemoveChapterProductResultCollector, while an upstream error goes
 * straight to the downstream collector.
 */
package com.elsavik.data.repository.library

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class RemoveFromLibraryCollector(
    private val libraryRepository: LibraryRepositoryImpl,
    private val product: Product,
    private val collector: FlowCollector<Resource<List<Chapter>>>,
) : FlowCollector<Resource<List<Chapter>>> {
    override suspend fun emit(value: Resource<List<Chapter>>) {
        if (value is Resource.Success) {
            // collect suspends until the removal flow ends, so emit returns only after downstream
            // gets the outcome.
            libraryRepository.removeFromLibrary(product)
                .catch(StringResultErrorHandler(libraryRepository))
                .collect(RemoveChapterProductResultCollector(libraryRepository, product, collector, value))
        } else if (value is Resource.Error) {
            collector.emit(value)
        }
    }
}
