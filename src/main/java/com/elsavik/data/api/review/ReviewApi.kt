/*
 * Retrofit POST endpoints that fetch a product's reviews and add a review. Both are suspend calls
 * sending the token header and a ReviewBody.
 */
package com.elsavik.data.api.review

import com.google.gson.JsonObject
import com.elsavik.data.model.review.ReviewBody
import com.elsavik.data.model.review.ReviewResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ReviewApi {
    @POST("/MobileApi/Product/GetProductReviewsById")
    suspend fun getProductReviewsById(
        @Header("authorization") token: String?,
        @Body reviewBody: ReviewBody?
    ): ReviewResponseBody

    /**
     * Takes the same ReviewBody type as the read call but returns a raw Gson JsonObject.
     */
    @POST("/MobileApi/Product/AddProductReviews")
    suspend fun addProductReview(
        @Header("authorization") token: String?,
        @Body reviewBody: ReviewBody?
    ): JsonObject
}
