/*
 * Retrofit POST endpoints for product pages. They load a product by id or by link, load an author
 * or publisher, add, remove and list wishlist items, and log a product status. Each suspend call
 * sends the token as the authorization header and a model as the body. Wishlist changes return a
 * raw Gson JsonObject, while reads are parsed into Product, AuthorResult or LibraryResultBody.
 */
package com.elsavik.data.api.product

import android.os.Parcelable
import com.google.gson.JsonObject
import com.elsavik.data.model.author.AuthorBody
import com.elsavik.data.model.author.AuthorResult
import com.elsavik.data.model.library.LibraryBody
import com.elsavik.data.model.library.LibraryResultBody
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.ProductBody
import com.elsavik.data.model.product.log.ProductLogStatus
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ProductApi  : Parcelable{
    /**
     * Uses the same path, body type and result type as getAuthorById, so on the wire the two calls
     * are identical.
     */
    @POST("/MobileApi/Authority/GetAuthorityById")
    suspend fun getPublisherById(
        @Header("authorization") token: String?,
        @Body authorBody: AuthorBody?
    ): AuthorResult

    @POST("/MobileApi/Product/GetProductByUrl")
    suspend fun getProductByLink(
        @Header("authorization") token: String?,
        @Body productBody: ProductBody?
    ): Product

    @POST("/MobileApi/Product/GetProductById")
    suspend fun getProductById(
        @Header("authorization") token: String?,
        @Body productBody: ProductBody?
    ): Product

    @POST("/MobileApi/Product/AddToWishlist")
    suspend fun addToWishList(
        @Header("authorization") token: String?,
        @Body productBody: ProductBody?
    ): JsonObject

    @POST("/MobileApi/Product/DeleteFromWishlist")
    suspend fun deleteFromWishList(
        @Header("authorization") token: String?,
        @Body productBody: ProductBody?
    ): JsonObject

    /**
     * Reuses the library request and result models, so a wishlist page is parsed in the same shape
     * as the customer library.
     */
    @POST("/MobileApi/Customer/GetCustomerWishlist")
    suspend fun getWishList(
        @Header("authorization") token: String?,
        @Body libraryBody: LibraryBody?
    ): LibraryResultBody

    /**
     * No return type: only success or a thrown failure reaches the caller.
     */
    @POST("/MobileApi/Logger/LogProductStatus")
    suspend fun logProductStatus(
        @Header("authorization") token: String?,
        @Body productLogStatus: ProductLogStatus?
    )

    @POST("/MobileApi/Authority/GetAuthorityById")
    suspend fun getAuthorById(
        @Header("authorization") token: String?,
        @Body authorBody: AuthorBody?
    ): AuthorResult
}
