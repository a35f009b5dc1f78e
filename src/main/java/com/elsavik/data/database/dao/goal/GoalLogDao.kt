/*
 * Room DAO for goal_logs. A Flow of rows with isSync 0 exposes the logs still pending. Insert,
 * update and the removes change that set, and each change makes the Flow emit again.
 */
package com.elsavik.data.database.dao.goal

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elsavik.data.model.goal.LogGoalBody
import kotlinx.coroutines.flow.Flow

@Dao
interface GoalLogDao {

    @Query("SELECT * FROM goal_logs WHERE isSync LIKE 0")
    fun getNotSyncAll(): Flow<List<LogGoalBody>?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(logGoalBody: LogGoalBody): Long?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(logGoalBody: LogGoalBody)

    /**
     * Room deletes by the primary key of the given log.
     */
    @Delete
    suspend fun remove(logGoalBody: LogGoalBody)

    @Query("DELETE FROM goal_logs ")
    suspend fun removeAll()

}
