/*
 * Turns the product request's Resource<Boolean> stream into Resource<Chapter> emissions on a
 * downstream collector. On Success it reads the chapter from the DAO by productId and forwards it,
 * or an Error built from repository.baseRepository.errorProcess when no row exists. An upstream
 * Error is passed on with its message. The Boolean payload itself is never read; only the Success
 * state matters.
 */
package com.elsavik.data.repository.chapter

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Forwards the chapter read from the database once the product request succeeded.
 */
internal class EpubProductChapterCollector(
    private val repository: ChapterRepositoryImpl,
    private val productId: String,
    private val collector: FlowCollector<Resource<Chapter>>,
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        // Other states, such as Loading, are dropped, because emitEpubProductChapters has already
        // sent Loading downstream.
        when (value) {
            is Resource.Success -> {
                // This is the same query emitEpubProductChapters used for its local check, so only
                // a row present once the request succeeds is found here.
                val chapter: Chapter? =
                    repository.chapterDao.getEpubOrPdfChapter(productId = productId)
                // A successful request that still leaves no stored chapter is reported as an
                // error, not as an empty success.
                if (chapter == null) {
                    collector.emit(
                        value = Resource.Error(
                            message = ResultMessageImpl(
                                resultMessages = listOf(
                                    ResultMessages(
                                        message = repository.baseRepository.errorProcess
                                    )
                                )
                            )
                        )
                    )
                    return
                }
                Timber.tag("libraryDownload")
                    .d("getEpubProductChaptersById id->${chapter.id}")
                Timber.tag("libraryDownload")
                    .d("getEpubProductChaptersById name->${chapter.productId}")
                collector.emit(
                    value = Resource.Success(
                        data = chapter
                    )
                )
            }

            is Resource.Error -> {
                // A new Error is built because the payload type changes from Boolean to Chapter;
                // only the message is carried over.
                collector.emit(
                    value = Resource.Error(
                        message = value.message
                    )
                )
            }

            else -> {}
        }
    }
}
