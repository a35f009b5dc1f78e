/*
 * Declares suspending operations to log time ranges per product, set and read a goal duration,
 * sync pending logs, and fetch today's and weekly reports.
 */
package com.elsavik.data.repository.goal

import com.elsavik.data.model.goal.Goal
import com.elsavik.data.model.product.Product
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.Flow

interface GoalRepository {

    suspend fun setGoalLog(
        startTime: Long,
        endTime: Long,
        productId: String
    )

    /**
     * The emitted Goal is nullable, so collectors must handle its absence.
     */
    suspend fun getGoalReportToday(): Flow<Resource<Goal?>>

    suspend fun setGoal(goalTime: Long): Flow<Resource<String>>

    suspend fun getGoalDuration(): Long

    suspend fun syncGoalLogEpub()

    suspend fun sendNotSyncLogGoal()

    suspend fun getProductsGoalWeekReport(): Flow<Resource<List<Product>>>
}
