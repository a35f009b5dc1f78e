/*
 * Emits the chapter for a product into this collector, Loading first. It returns Success from the
 * local sample-chapter query when that finds a row. Otherwise it starts the product request and
 * passes this collector to a separate result collector and catch handler, which emit the outcome.
 */
package com.elsavik.data.repository.chapter

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import timber.log.Timber

internal suspend inline fun FlowCollector<Resource<Chapter>>.emitEpubOrPdfSampleChapters(
    productId: String,
    repository: ChapterRepositoryImpl,
) {
    // Loading always comes before any other emission from this function, including the cache-hit
    // case.
    emit(value = Resource.Loading())
    Timber.tag("libraryDownload").d("getEpubProductChaptersById product id->$productId")
    val chapter: Chapter? = repository.chapterDao.getEpubOrPdfSampleChapter(productId = productId)
    if (chapter != null) {
        Timber.tag("libraryDownload").d("getEpubProductChaptersById if id->${chapter.id}")
        Timber.tag("libraryDownload")
            .d("getEpubProductChaptersById if name->${chapter.productId}")
        emit(value = Resource.Success(data = chapter))
        // Returning here keeps a locally stored chapter from starting the product request.
        return
    }

    // Not stored locally yet: fetch the product, then read the chapter again.
    repository.getChapterProduct(productId = productId)
        .catch { e -> EpubOrPdfSampleChaptersCatch(this, e) }
        .collect(collector = EpubOrPdfSampleChaptersCollector(
            repository = repository,
            productId = productId,
            flow = this
        ))
}
