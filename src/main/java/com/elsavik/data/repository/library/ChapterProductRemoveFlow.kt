/*
 * Removes a product from the library and reports progress to a Resource<List<Chapter>> collector.
 * It emits a loading state first. It then queries the product's chapters from the EPUB or the
 * audio source, depending on the product kind, and passes each result to a collector that
 * continues the removal. Failures of the chapter query are turned into emissions by an error
 * handler instead of being thrown.
 */
package com.elsavik.data.repository.library

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.isAudio
import com.elsavik.utils.event.Resource

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

internal class ChapterProductRemoveFlow(
    private val product: Product,
    private val repositoryImpl: LibraryRepositoryImpl,
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Resource<List<Chapter>>>){
        flowCollector.emit(Resource.Loading())
        // false means a non-audio product, which is read as EPUB.
        when(product.isAudio()){
            false -> {
                repositoryImpl.chapterRepository.getEpubProductChaptersById(productId = product.id)
                    .catch(
                        ChapterErrorHandler(
                            repositoryImpl
                        )
                    )
                    .collect(
                        ChapterProductRemoveCollector(
                            repositoryImpl = repositoryImpl,
                            product = product,
                            flowCollector = flowCollector,
                        )
                    )
            }
            else -> {
                // Audio chapters go to RemoveFromLibraryCollector instead of
                // ChapterProductRemoveCollector.
                repositoryImpl.chapterRepository.getAudioProductChaptersById(productId = product.id)
                    .catch {
                        // The handler gets the catch block's collector and the error. Whatever it
                        // emits flows on to the collector below.
                        ChapterProductErrorHandler(
                            repositoryImpl
                        )(this, it)
                    }
                    .collect(
                        RemoveFromLibraryCollector(
                            repositoryImpl,
                            product,
                            flowCollector,
                        )
                    )
            }
        }
    }

}
