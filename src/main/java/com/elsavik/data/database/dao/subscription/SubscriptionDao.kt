/*
 * Room access to the subscription table, read as a single row: both getters take whichever row
 * LIMIT 1 yields, with no ordering.
 */
package com.elsavik.data.database.dao.subscription

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elsavik.data.model.subscription.Subscription
import kotlinx.coroutines.flow.Flow

@Dao
interface SubscriptionDao {

    @Query("SELECT * FROM subscription LIMIT 1")
	suspend fun getSubscription(): Subscription

    @Query("SELECT * FROM subscription LIMIT 1")
    fun getSubscriptionStream(): Flow<Subscription>

    @Update
    suspend fun updateSubscription(subscription: Subscription)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun addSubscription(expiration: Subscription)

	/**
	 * Removes only the row whose id is 1, not every row in the table.
	 */
	@Query("DELETE FROM subscription WHERE id = 1")
	suspend fun deleteAllSubscription()

}
