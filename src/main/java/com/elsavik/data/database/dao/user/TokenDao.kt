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
	 * Blocking, non-suspend read of the single token row; the caller picks the thread.
	 */
	@Query("SELECT * FROM tbl_token LIMIT 1")
	fun getToken(): Token?

	@Query("SELECT * FROM tbl_token LIMIT 1")
	fun getTokenStream(): Flow<Token?>

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insert(token: Token)

	@Query("DELETE FROM tbl_token")
	suspend fun delete()
}
