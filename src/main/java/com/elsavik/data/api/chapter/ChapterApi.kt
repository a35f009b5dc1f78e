/*
 * Retrofit contract that posts a ChapterBody with the token header to fetch a product's contents,
 * parsed into a ChapterResult.
 */
package com.elsavik.data.api.chapter

import com.elsavik.data.model.chapter.ChapterBody
import com.elsavik.data.model.chapter.ChapterResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ChapterApi {

    @POST("/MobileApi/Product/GetProductContentsById")
    suspend fun getProductContentsById(
        @Header("authorization") token: String?,
        @Body chapterBody: ChapterBody?
    ): ChapterResult
}
