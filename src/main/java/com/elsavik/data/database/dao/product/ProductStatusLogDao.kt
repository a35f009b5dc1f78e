/*
 * Room access to reading_state_log: getNotSyncLog streams rows whose isSync is false (stored as 0)
 * and re-emits after addLog or update change the table, so marking a row synced drops it from the
 * stream.
 */
package com.elsavik.data.database.dao.product

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elsavik.data.model.product.log.ProductLogStatus
import kotlinx.coroutines.flow.Flow

@Dao
interface ProductStatusLogDao {
    @Query("SELECT * FROM reading_state_log WHERE isSync = 0")
    fun getNotSyncLog(): Flow<List<ProductLogStatus>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun addLog(productLogStatus: ProductLogStatus)

    @Update(onConflict = OnConflictStrategy.REPLACE)
	suspend fun update(productLogStatus: ProductLogStatus)
}
