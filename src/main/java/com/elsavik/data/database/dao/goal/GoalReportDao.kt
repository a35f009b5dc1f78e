/*
 * Room DAO for tbl_goalReport, which is read as a single report. getGoalReport takes the first row
 * or returns null when the table is empty. add replaces on conflict and removeAll clears the
 * table.
 */
package com.elsavik.data.database.dao.goal

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elsavik.data.model.goal.GoalReportBody

@Dao
interface GoalReportDao {

    @Query("SELECT * FROM tbl_goalReport")
    suspend fun getGoalReport(): GoalReportBody?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(goalReportBody: GoalReportBody)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(goalReportBody: GoalReportBody)

    @Query("DELETE FROM tbl_goalReport")
    suspend fun removeAll()
}
