/*
 * Room access to systemAction; getAllNotSync streams rows with isSync false, re-emitting after
 * each change to the table.
 */
package com.elsavik.data.database.dao.system

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.elsavik.data.model.log.SystemActionMobileApiModel
import kotlinx.coroutines.flow.Flow

@Dao
interface SystemActionDao {
    @Query("SELECT * FROM systemAction WHERE isSync = 0")
    fun getAllNotSync(): Flow<List<SystemActionMobileApiModel>>

    /**
     * Uses Room's default abort strategy, so a key clash throws; returns the new row id.
     */
    @Insert
    suspend fun insert(systemActionMobileApiModel: SystemActionMobileApiModel): Long

    @Delete
    fun remove(systemActionMobileApiModel: SystemActionMobileApiModel): Int

    @Update
    suspend fun update(systemActionMobileApiModel: SystemActionMobileApiModel)
}
