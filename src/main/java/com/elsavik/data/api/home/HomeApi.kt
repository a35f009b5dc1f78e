/*
 * Retrofit POST endpoints for the home screen: list metadata, list contents and a lookup by URL.
 * Each is a suspend call that sends the token header and a request body.
 */
package com.elsavik.data.api.home

import com.elsavik.data.model.home.HomeListContent
import com.elsavik.data.model.metaData.MetaData
import com.elsavik.data.model.product.home_browse.HomeListContentBody
import com.elsavik.data.model.product.home_browse.HomeListProductContentResponse
import com.elsavik.data.model.product.home_browse.HomeListResponse
import com.elsavik.data.model.url.UrlBody
import com.elsavik.data.model.url.UrlResponseModel
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface HomeApi {
    @POST("/MobileApi/Home/ListsMetaData")
    suspend fun listsMetaData(
        @Header("authorization") token: String?,
        @Body metaData: MetaData?
    ): HomeListResponse

    /**
     * Posts to the same path with the same body type as getHomeListContentsNew. The two differ
     * only in the model the response is parsed into.
     */
    @POST("/MobileApi/Home/ListContent")
    suspend fun getHomeListProductContentsRepo(
        @Header("authorization") token: String?,
        @Body homeListContentBody: HomeListContentBody?
    ): HomeListProductContentResponse

    @POST("/MobileApi/Home/ListContent")
    suspend fun getHomeListContentsNew(
        @Header("authorization") token: String?,
        @Body homeListContentBody: HomeListContentBody?
    ): HomeListContent

    /**
     * The header name is capitalised here but lowercase above. HTTP header names are
     * case-insensitive, so the server gets the same header.
     */
    @POST("/MobileApi/Common/GetByUrl")
    suspend fun getByUrl(
        @Header("Authorization") token: String?,
        @Body urlBody: UrlBody?
    ): UrlResponseModel
}
