/*
 * Room DAO for the goals table. It looks up the goal for a summaryDate string, lists all goals,
 * upserts with REPLACE and clears the table.
 */
package com.elsavik.data.database.dao.goal

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elsavik.data.model.goal.Goal

@Dao
interface GoalDao {

    @Query("SELECT * FROM goals WHERE summaryDate like :summaryDate")
    suspend fun getTodayGoal(summaryDate: String): Goal?

    @Query("SELECT * FROM goals")
    suspend fun getGoals(): List<Goal>

    /**
     * Returns the row id of the new row. With REPLACE, a conflicting row is removed first and the
     * id belongs to the row just written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(goal: Goal) :Long

    @Query("DELETE FROM goals")
    suspend fun deleteAll()
}
