/*
 * Retrofit contract for e-book bookmarks, shaped like the audiobook one. A POST with no body lists
 * the bookmarks for the token, and a second POST sends an AddTextProductBookmarkBody to the
 * insert-or-update endpoint.
 */
package com.elsavik.data.api.epubBookMark

import com.elsavik.data.model.bookMarkEpub.AddTextProductBookmarkBody
import com.elsavik.data.model.bookMarkEpub.EpubBookMarkRequestBody
import com.elsavik.data.model.bookMarkEpub.GetEpubBookMarkRequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiEpubBookmark {

    @POST("/MobileApi/LibraryProduct/GetAllEbookBookmarks")
    suspend fun getAllEpubBookMarks(
        @Header("Authorization") token: String?
    ): GetEpubBookMarkRequestBody

    @POST("/MobileApi/LibraryProduct/InsertUpdateEbookBookmark")
    suspend fun insertUpdateEpubBookBookmark(
        @Header("Authorization") token: String?,
        @Body epubBookMark: AddTextProductBookmarkBody?
    ): EpubBookMarkRequestBody
}
