/*
 * Reacts to a chapter lookup during product removal. A successful chapter starts the library
 * removal flow, and its results go to RemoveChapterProductCollector along with that chapter. An
 * error is re-wrapped and sent to the downstream list collector.
 */
package com.elsavik.data.repository.library

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.utils.event.Resource

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

internal class ChapterProductRemoveCollector(
    private val repositoryImpl: LibraryRepositoryImpl,
    private val product: Product,
    private val flowCollector: FlowCollector<Resource<List<Chapter>>>,
): FlowCollector<Resource<Chapter>>{
    override suspend fun emit(value: Resource<Chapter>) {
        // Any other state, such as loading, emits nothing here.
        when(value){
            is Resource.Success -> {
                // The removal flow is collected inline, so emit suspends until it finishes. Its
                // failures become emissions through StringResultErrorHandler.
                repositoryImpl.removeFromLibrary(product = product)
                    .catch(
                        StringResultErrorHandler(
                            repositoryImpl
                        )
                    )
                    .collect(
                        RemoveChapterProductCollector(
                            repositoryImpl,
                            product,
                            value,
                            flowCollector
                        )
                    )
            }
            is Resource.Error -> {
                // Only the message is carried over, because the downstream type is
                // Resource<List<Chapter>> rather than Resource<Chapter>.
                flowCollector.emit(
                    Resource.Error(
                        value.message
                    )
                )
            }
            else -> return
        }
    }
}
