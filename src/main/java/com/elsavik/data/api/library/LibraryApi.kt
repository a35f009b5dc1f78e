/*
 * Retrofit POST endpoints that read the customer's library and add a product to it or remove one.
 * Each is a suspend call carrying the token header and a request body.
 */
package com.elsavik.data.api.library

import com.elsavik.data.model.library.LibraryBody
import com.elsavik.data.model.library.LibraryResultBody
import com.elsavik.data.model.product.ProductBody
import com.elsavik.network.StringResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LibraryApi {
    @POST("/MobileApi/LibraryProduct/GetCustomerLibrary")
    suspend fun getLibrary(
        @Header("authorization") token: String?,
        @Body libraryBody: LibraryBody?
    ): LibraryResultBody

    @POST("/MobileApi/LibraryProduct/AddToLibrary")
    suspend fun addToLibrary(
        @Header("authorization") token: String?,
        @Body productBody: ProductBody?
    )

    /**
     * The nullable StringResult lets the call return null when the response has no body.
     * addToLibrary returns nothing at all.
     */
    @POST("/MobileApi/LibraryProduct/DeleteFromLibrary")
    suspend fun deleteFromLibrary(
        @Header("authorization") token: String?,
        @Body productBody: ProductBody?
    ): StringResult?

}
