/*
 * Room access to the email_support row with id 1; reads return it as a list, empty when that row
 * is absent, and addEmail replaces a row with the same key.
 */
package com.elsavik.data.database.dao.support

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elsavik.data.model.support.EmailSupport
import kotlinx.coroutines.flow.Flow

@Dao
interface SupportDao {

	@Query("SELECT * FROM email_support WHERE id = 1")
	suspend fun getEmailName(): List<EmailSupport>

	@Query("SELECT * FROM email_support WHERE id = 1")
	fun getEmailNameStream(): Flow<List<EmailSupport>>

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun addEmail(emailSupport: EmailSupport)

}
