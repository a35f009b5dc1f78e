/*
 * Room DAO for app_config entries keyed by `key`. getConfig streams one entry as a Flow that emits
 * null while the entry is absent. insertOrUpdate overwrites an existing entry through REPLACE.
 */
package com.elsavik.data.database.dao.config

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elsavik.data.model.appConfig.AppConfig
import kotlinx.coroutines.flow.Flow

@Dao
interface AppConfigDao {

    @Query("SELECT * FROM app_config WHERE `key` = :key")
    fun getConfig(key: String): Flow<AppConfig?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(config: AppConfig)

}
