package org.readium.r2.testapp.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import org.readium.r2.testapp.develop.model.goal.GoalLogEpub

@Dao
interface GoalLogEpubDao {
    /**
     * Only rows not yet synced. The Flow emits them again after every change to the table.
     */
    @Query("SELECT * FROM tbl_goalLogEpub WHERE isSync = 0")
    fun getGoalLog(): Flow<List<GoalLogEpub>>
    /**
     * REPLACE overwrites an existing row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(goalLogEpub:GoalLogEpub)

    @Update
    suspend fun update(goalLogEpub: GoalLogEpub)
}
