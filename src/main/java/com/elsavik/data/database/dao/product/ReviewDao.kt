/*
 * Room access to the review table; inserts replace rows with clashing keys, and deleteAllReviews
 * clears the reviews of every product.
 */
package com.elsavik.data.database.dao.product

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elsavik.data.model.review.Review
import kotlinx.coroutines.flow.Flow

@Dao
interface ReviewDao {

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insert(review: List<Review>)

	/**
	 * At most the 20 newest reviews for the product, newest first; the Flow variant below repeats
	 * this query.
	 */
	@Query("SELECT * FROM review WHERE productId = :productId ORDER BY created DESC LIMIT 20")
	suspend fun getReviewByProductId(productId: String): List<Review>

	@Query("SELECT * FROM review WHERE productId = :productId ORDER BY created DESC LIMIT 20")
	fun getReviewByProductIdFlow(productId: String): Flow<List<Review>>

	@Query("DELETE FROM review")
	suspend fun deleteAllReviews()
}
