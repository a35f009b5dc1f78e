/*
 * Declares chapter lookups keyed by product id for PDF, EPUB and audio products, covering sample
 * and full chapters, mostly as a Flow of Resource states.
 */
package com.elsavik.data.repository.chapter

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.Flow

interface ChapterRepository {
    suspend fun getPdfChapterByProductId(productId:String):Flow<Resource<Chapter>>
    suspend fun getAudioProductChapterSampleById(productId: String):Flow<Resource<Chapter>>
    suspend fun getEpubORPdfSampleChaptersById(productId: String):Flow<Resource<Chapter>>
    suspend fun getEpubProductChaptersById(productId: String):Flow<Resource<Chapter>>
    suspend fun getAudioProductChaptersById(productId: String):Flow<Resource<List<Chapter>>>
    /**
     * Unlike the other lookups, this one takes no product id and emits bare lists without
     * Resource, so callers get no loading or error state.
     */
    suspend fun  getAllChapterNotSample():Flow<List<Chapter>>
    suspend fun getPdfSampleChapterByProductId(productId:String):Flow<Resource<Chapter>>
    /**
     * Emits a Boolean rather than chapter data.
     */
    suspend fun getChapterProduct(productId: String):Flow<Resource<Boolean>>
    suspend fun  removeChapterProduct(productId: String)

}
