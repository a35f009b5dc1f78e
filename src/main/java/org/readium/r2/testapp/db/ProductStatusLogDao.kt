/*
 * Room DAO for product status log rows: inserts replace a row with the same key, and getNotSync
 * streams the rows still unsynced.
 */
package org.readium.r2.testapp.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import org.readium.r2.testapp.develop.model.logStatus.ProductLogStatus

@Dao
interface ProductStatusLogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(productLogStatus: ProductLogStatus)

    /**
     * Updates the row with the matching primary key; when none matches, nothing is written.
     */
    @Update
    suspend fun update(productLogStatus: ProductLogStatus)

    /**
     * Only rows with isSync = 0. The Flow emits again whenever tbl_logProductStatus changes.
     */
    @Query("SELECT * FROM tbl_logProductStatus WHERE isSync = 0")
    fun getNotSync(): Flow<List<ProductLogStatus>>
 }
