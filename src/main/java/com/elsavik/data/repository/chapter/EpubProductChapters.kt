/*
 * Emits the full EPUB/PDF chapter for a product, Loading first, then Success from the local DAO
 * query when a row exists. On a miss it runs the product request and lets
 * EpubProductChapterCollector re-read the DAO and emit Success or Error. An exception thrown by
 * the request ends the flow after Loading, because the catch handler emits nothing.
 */
package com.elsavik.data.repository.chapter

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import timber.log.Timber

internal suspend inline fun FlowCollector<Resource<Chapter>>.emitEpubProductChapters(
    productId: String,
    repository: ChapterRepositoryImpl,
) {
    emit(value = Resource.Loading())
    Timber.tag("libraryDownload").d("getEpubProductChaptersById product id->$productId")
    val chapter: Chapter? = repository.chapterDao.getEpubOrPdfChapter(productId = productId)
    if (chapter != null) {
        Timber.tag("libraryDownload").d("getEpubProductChaptersById if id->${chapter.id}")
        Timber.tag("libraryDownload")
            .d("getEpubProductChaptersById if name->${chapter.productId}")
        // Returning after Success skips the product request entirely for chapters already stored.
        emit(value = Resource.Success(data = chapter))
        return
    }
    // Not stored locally yet: fetch the product, then read the chapter again.
    repository.getChapterProduct(productId = productId)
        .catch { e -> handleEpubProductChapterError(e = e) }
        .collect(collector = EpubProductChapterCollector(
            repository = repository,
            productId = productId,
            collector = this
        ))
}
