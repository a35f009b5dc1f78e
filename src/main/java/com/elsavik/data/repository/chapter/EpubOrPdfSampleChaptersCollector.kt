/*
 * Maps a Boolean refresh result onto the EPUB or PDF sample chapter for productId. A success emits
 * the stored sample after logging it under the libraryDownload tag. If no sample is stored, it
 * sends an error with the repository's errorNotSample text instead. An error forwards its message,
 * and any other state emits nothing.
 */
package com.elsavik.data.repository.chapter

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class EpubOrPdfSampleChaptersCollector(
    private val flow: FlowCollector<Resource<Chapter>>,
    private val repository: ChapterRepositoryImpl,
    private val productId:String
): FlowCollector<Resource<Boolean>>{
    override suspend fun emit(value: Resource<Boolean>) {
        when(value){
            is Resource.Success -> {
                repository.chapterDao.getEpubOrPdfSampleChapter(productId)?.let {
                    Timber.tag("libraryDownload").d("getEpubProductChaptersById id->${it.id}")
                    Timber.tag("libraryDownload").d("getEpubProductChaptersById name->${it.productId}")
                    flow.emit(Resource.Success(it))
                }?:emitNotSample()
            }
            is Resource.Error -> flow.emit(Resource.Error(value.message))
            else -> {}
        }
    }

    /**
     * Wraps errorNotSample as the only entry of a ResultMessages list, so it reaches the flow in
     * the same shape as other error results.
     */
    private suspend fun emitNotSample(){
        flow.emit(Resource.Error(ResultMessageImpl(resultMessages = listOf(ResultMessages(message = repository.errorNotSample)))))
    }
}
