/*
 * Room access to the user table, whose reads look only at the row with id 0.
 */
package com.elsavik.data.database.dao.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elsavik.data.model.user.User
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

	@Query("SELECT * FROM user WHERE id = 0")
	fun getUserFlow(): Flow<User>

	@Query("SELECT * FROM user WHERE id = 0")
	suspend fun getUser(): User

	/**
	 * Not suspend, so it runs on the calling thread; returns the inserted row id.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insert(user: User): Long

	@Update
	suspend fun updateUse(user: User)

	@Query("DELETE FROM user")
	suspend fun deleteAll()
}
