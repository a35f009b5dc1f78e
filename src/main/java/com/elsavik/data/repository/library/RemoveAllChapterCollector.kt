/*
 * Completes a product removal from a chapter list result. On success it deletes the product's
 * download records and then its chapters, and passes the result on. Errors pass through unchanged.
 */
package com.elsavik.data.repository.library

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.utils.event.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class RemoveAllChapterCollector(
    private val repositoryImpl: LibraryRepositoryImpl,
    private val product: Product,
    private val flowCollector: FlowCollector<Resource<List<Chapter>>>,
): FlowCollector<Resource<List<Chapter>>>{
    override suspend fun emit(value: Resource<List<Chapter>>) {
        when(value){
            is Resource.Success -> {
                // The success value is forwarded only after both deletions return.
                repositoryImpl.downloadDao.removeDownloadByProductId(productId = product.id)
                repositoryImpl.chapterRepository.removeChapterProduct(productId = product.id)
                flowCollector.emit(value)
            }
            is Resource.Error -> {
                flowCollector.emit(value)
            }
            else -> {
                // Loading and other states are swallowed.
                return
            }
        }
    }
}
