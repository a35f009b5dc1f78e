/*
 * Retrofit contract for e-book highlights. Listing posts a BaseBody along with the Authorization
 * token, unlike the bookmark listings, which send no body. Saving posts a HighlightEpub to the
 * insert-or-update endpoint.
 */
package com.elsavik.data.api.epubHighlight

import com.elsavik.data.model.baseBody.BaseBody
import com.elsavik.data.model.highlightEpub.GetHighlightEpubRequestBody
import com.elsavik.data.model.highlightEpub.HighlightEpub
import com.elsavik.data.model.highlightEpub.HighlightEpubInsertRequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiEpubHighlight {

    @POST("/MobileApi/LibraryProduct/GetAllHighlights")
    suspend fun getAllHighlights(
        @Header("Authorization") token: String?,
        @Body baseBody: BaseBody?
    ): GetHighlightEpubRequestBody

    @POST("/MobileApi/LibraryProduct/InsertUpdateHighlight")
    suspend fun insertUpdateEpubHighlight(
        @Header("Authorization") token: String?,
        @Body highlightEpub:HighlightEpub?
    ): HighlightEpubInsertRequestBody
}
