/*
 * Declares audio bookmark and note operations for a product: listing, inserting remotely or
 * locally, removing, and syncing after login. Most results arrive as Resource flows carrying a
 * list or a message string.
 */
package com.elsavik.data.repository.bookMarkAudio

import com.elsavik.data.model.bookmarkAudio.AudioBookMarkBody
import com.elsavik.utils.event.Resource

import kotlinx.coroutines.flow.Flow

interface AudioBookMarkRepository {


    suspend fun getAllAudioBookMark(
            productId: String
    ): Flow<Resource<List<AudioBookMarkBody>>>

    /**
     * Defaults set isSync to true and isDelete and isSystemBookMark to false. Unlike the other
     * inserts, this one takes an update date and returns nothing.
     */
    suspend fun insertAudioBookMark(productId: String, chapterId: String,
                                    position: Long, note: String, creationDate: Long, bookmarkId: String?,
                                    isSync: Boolean = true, isDelete: Boolean = false, isSystemBookMark: Boolean = false,
                                    updateDate: Long)

    suspend fun insertAudioNote(productId: String, chapterId: String,
                                position: Long, note: String, creationDate: Long, bookmarkId: String?,
                                isSync: Boolean = true, isDelete: Boolean = false, isSystemBookMark: Boolean = false)
    : Flow<Resource<String>>

    /**
     * The local insert has no isSync parameter, unlike the other two insert methods.
     */
    suspend fun insertAudioBookMarkInLocal(productId: String, chapterId: String,
                                           position: Long, note: String, creationDate: Long, bookmarkId: String?,
                                           isDelete: Boolean = false, isSystemBookMark: Boolean = false)
        : Flow<Resource<String>>


    suspend fun syncAudioBookMarksWhenUserLogin()

    suspend fun removeAudioBookMark(bookmark: AudioBookMarkBody): Flow<Resource<String>>



}
