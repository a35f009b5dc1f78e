/*
 * Maps a Boolean refresh result onto the product's audio chapter list. A success reads all audio
 * chapters from chapterDao, an error forwards its message, and any other state emits nothing.
 */
package com.elsavik.data.repository.chapter

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class AudioProductChaptersCollector(
    private val flow: FlowCollector<Resource<List<Chapter>>>,
    private val repository: ChapterRepositoryImpl,
    private val productId:String
): FlowCollector<Resource<Boolean>>{
    override suspend fun emit(value: Resource<Boolean>) {
        when(value){
            is Resource.Success -> {
                repository.chapterDao.getAllAudioChapter(productId).let {
                    // A null result becomes an empty list, so each success emits exactly one
                    // value.
                    flow.emit(Resource.Success(it ?: emptyList()))
                }
            }
            is Resource.Error -> flow.emit(Resource.Error(value.message))
            else -> {}
        }
    }
}
