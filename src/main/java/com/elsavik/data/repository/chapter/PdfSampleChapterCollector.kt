/*
 * Turns a Boolean result stream into chapter results. On success it reads the stored PDF sample
 * chapter for productId and passes it to collector. On error it forwards only the message, and it
 * drops every other Resource variant.
 */
package com.elsavik.data.repository.chapter

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class PdfSampleChapterCollector(
    private val chapterRepository: ChapterRepositoryImpl,
    private val productId: String,
    private val collector: FlowCollector<Resource<Chapter>>
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        when (value) {
            is Resource.Success -> {
                val chapter = chapterRepository.chapterDao.getPdfSample(productId)
                // If no sample chapter is stored, a success produces no emission at all.
                if (chapter != null) {
                    collector.emit(Resource.Success(chapter))
                }
            }

            is Resource.Error -> {
                collector.emit(Resource.Error(value.message))
            }

            else -> {}
        }
    }
}
