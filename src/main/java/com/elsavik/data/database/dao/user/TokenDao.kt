package com.elsavik.data.database.dao.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elsavik.data.model.token.Token
import kotlinx.coroutines.flow.Flow

@Dao
interface TokenDao {

	/**
	 * Blocking, non-suspend read of the row with id 1; the caller picks the thread.
	 */
	@Query("SELECT * FROM token WHERE id = 1")
	fun getToken(): Token

	@Query("SELECT * FROM token WHERE id = 1")
	fun getTokenStream(): Flow<Token>

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insert(token: Token)

	@Query("DELETE FROM token WHERE id = 0")
	suspend fun delete()
}
