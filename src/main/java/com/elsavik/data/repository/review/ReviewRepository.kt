/*
 * Declares paged fetching and posting of a product's reviews, each result delivered as a Flow of
 * Resource values, plus an authentication check.
 */
package com.elsavik.data.repository.review

import com.google.gson.JsonObject
import com.elsavik.data.model.review.Review
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.Flow

interface ReviewRepository {

    /**
     * The defaults request the first page of 50 reviews.
     */
    suspend fun getReviews(
        productId: String,
        pageIndex: Int = 0,
        pageSize: Int=50
    ): Flow<Resource<List<Review>>>

    suspend fun addReview(
        productId: String,
        rating: Float,
        reviewText: String,
        name: String? = null,
        parentId: String? = null
    ): Flow<Resource<JsonObject?>>




    fun checkAuthenticated(): Boolean
}
