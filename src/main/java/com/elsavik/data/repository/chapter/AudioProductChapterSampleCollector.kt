/*
 * Maps a Boolean refresh result onto the audio sample chapter. A success reads the sample for
 * productId from chapterDao, an error forwards its message, and any other state emits nothing.
 */
package com.elsavik.data.repository.chapter

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class AudioProductChapterSampleCollector(
    private val flow: FlowCollector<Resource<Chapter>>,
    private val repository: ChapterRepositoryImpl,
    private val productId:String
): FlowCollector<Resource<Boolean>>{
    override suspend fun emit(value: Resource<Boolean>) {
        when(value){
            is Resource.Success -> {
                // If no sample is stored, nothing is emitted for this success.
                repository.chapterDao.getAudioChapterSample(productId)?.let {
                    flow.emit(Resource.Success(it))
                }
            }
            is Resource.Error -> flow.emit(Resource.Error(value.message))
            else -> {}
        }
    }
}
