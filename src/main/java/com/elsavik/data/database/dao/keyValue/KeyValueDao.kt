/*
 * Room DAO for key_values string entries: a Flow of the whole table, a lookup by key, and a fixed
 * query for six intro keys. The list insert overwrites existing keys with REPLACE. The single
 * insert uses IGNORE, so a key already stored keeps its old value.
 */
package com.elsavik.data.database.dao.keyValue

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elsavik.data.model.keyValue.KeyValue
import kotlinx.coroutines.flow.Flow

@Dao
interface KeyValueDao {
    @Query("SELECT * FROM key_values")
    fun getKeyValuesStream(): Flow<List<KeyValue>>

    /**
     * Returns null when the key is not stored.
     */
    @Query("SELECT * FROM key_values WHERE `key` = :key")
    suspend fun getDynamicString(key: String): KeyValue?

    @Query("SELECT * FROM key_values WHERE `key` in ('intro_title_continue_reading', 'intro_des_continue_reading','intro_title_talk', 'intro_des_talk','intro_title_study', 'intro_des_study')")
    suspend fun getDynamicStringIntro(): List<KeyValue>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addKeyValue(keyValues: List<KeyValue>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addKeyValue(keyValue: KeyValue)

}
