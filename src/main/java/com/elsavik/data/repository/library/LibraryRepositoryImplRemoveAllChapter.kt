/*
 * Removes every chapter of a product and reports progress to the caller's collector as Resource
 * values, always emitting Loading first. Products that are not audio go through the epub chapter
 * flow with an inline collector, and audio products go through the audio chapter flow with
 * RemoveAllChapterCollector. Each branch attaches its own catch handler for upstream exceptions.
 */
package com.elsavik.data.repository.library

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.isAudio
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

internal suspend fun LibraryRepositoryImpl.removeAllChapterFlow(
    product: Product,
    collector: FlowCollector<Resource<List<Chapter>>>
) {
    collector.emit(Resource.Loading())
    // isAudio picks which chapter source and which handlers are used.
    if (!product.isAudio()) {
        val epubRemoveFlow = chapterRepository.getEpubProductChaptersById(product.id)
            .catch { RemoveAllChapterFlowErrorHandler(this@removeAllChapterFlow)(this, it) }
        epubRemoveFlow.collect(object : FlowCollector<Resource<Chapter>> {
            override suspend fun emit(resource: Resource<Chapter>) {
                // On each Success, the product's downloads and chapter records are deleted before
                // the chapter is forwarded as a one-element list. A Success with null data still
                // deletes but emits nothing. An Error is forwarded with its message only, and
                // other states such as Loading are dropped.
                when (resource) {
                    is Resource.Success<*> -> {
                        downloadDao.removeDownloadByProductId(product.id)
                        chapterRepository.removeChapterProduct(product.id)
                        val chapter = resource.data
                        if (chapter != null) {
                            collector.emit(Resource.Success(listOf(chapter)))
                        }
                    }
                    is Resource.Error -> collector.emit(Resource.Error(resource.message))
                    else -> {}
                }
            }
        })
    } else {
        val audioRemoveFlow = chapterRepository.getAudioProductChaptersById(product.id)
            .catch { RemoveAllChapterErrorHandler(this@removeAllChapterFlow)(this, it) }
        audioRemoveFlow.collect(RemoveAllChapterCollector(this, product, collector))
    }
}
