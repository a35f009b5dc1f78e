/*
 * Declares a Retrofit service whose suspend POST sends a search body with an authorization header
 * and returns the parsed search result.
 */
package com.elsavik.data.api.search

import com.elsavik.data.model.search.SearchBody
import com.elsavik.data.model.search.SearchResultBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SearchApi {

    @POST("/MobileApi/Search/Search")
    suspend fun search(
        @Header("authorization") token: String?,
        @Body searchBody: SearchBody?
    ): SearchResultBody

}
