/*
 * Retrofit contract for audiobook bookmarks. One suspend POST sends only the Authorization token
 * and lists the bookmarks, and another posts an AudioBookMarkBody to the insert-or-update
 * endpoint.
 */
package com.elsavik.data.api.audioBookMark

import com.elsavik.data.model.bookmarkAudio.AudioBookMarkBody
import com.elsavik.data.model.bookmarkAudio.AudioBookMarkRequestBody
import com.elsavik.data.model.bookmarkAudio.GetAudioBookMarksRequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiAudioBookMark {
    /**
     * This call only reads, yet it is declared as POST and sends no body.
     */
    @POST("/MobileApi/LibraryProduct/GetAllAudioBookBookmarks")
    suspend fun getAllAudioBookMarks(
        @Header("Authorization") token: String?
    ): GetAudioBookMarksRequestBody

    @POST("/MobileApi/LibraryProduct/InsertUpdateAudiobookBookmark")
    suspend fun insertUpdateAudiobookBookmark(
        @Header("Authorization") token: String?,
        @Body audioBookMarkBody: AudioBookMarkBody?
    ): AudioBookMarkRequestBody
}
