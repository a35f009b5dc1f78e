/*
 * Room DAO for audio_position rows, which are listening positions carrying isSync and isDrop
 * flags. Reads split the rows by these flags into unsynced changes (isSync 0), drops not yet
 * synced, and synced rows, so pending work can be found per product or per position. The Flow
 * queries emit again whenever the table changes, and writes replace on conflict.
 */
package com.elsavik.data.database.dao.audioPosition

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elsavik.data.model.bookmarkAudio.AudioBookMarkBody
import kotlinx.coroutines.flow.Flow

@Dao
interface AudioPositionDao {

    /**
     * This is neither suspend nor a Flow, so it runs blocking on the caller's thread, and Room
     * rejects it on the main thread unless main-thread queries are allowed. It returns one row,
     * the first if several match, or null if none match.
     */
    @Query("SELECT * FROM audio_position WHERE productId LIKE :productId ")
    fun getAudioLastPositionSync(productId: String): AudioBookMarkBody?

    @Query("SELECT * FROM audio_position WHERE productId LIKE :productId AND isSync LIKE 0 LIMIT 1")
    suspend fun getAudioLastPositionNotSyncById(productId: String): AudioBookMarkBody?

    @Query("SELECT * FROM audio_position WHERE isDrop LIKE 1 AND isSync LIKE 0")
    fun getPositionRemovedNotSync(): Flow<List<AudioBookMarkBody>>

    @Query("SELECT * FROM audio_position WHERE productId LIKE :productId and isSync LIKE 0")
    suspend fun getLastPositionNotSyncOrderByTime(productId: String): List<AudioBookMarkBody>

    @Query("SELECT * FROM audio_position WHERE productId LIKE :productId and isSync LIKE 1")
    suspend fun getLastPositionSyncOrderByTime(productId: String): List<AudioBookMarkBody>


    /**
     * Each position row adds its productId and there is no DISTINCT, so a product with three rows
     * appears three times.
     */
    @Query("SELECT productId FROM audio_position")
    suspend fun getProductsHavePosition(): List<String>

    @Query("SELECT * FROM audio_position WHERE productId LIKE :productId")
    suspend fun getAudioLastPositionById(productId:String): List<AudioBookMarkBody>

    @Query("SELECT * FROM audio_position WHERE isSync like 0")
    fun getAllAudioLastPositionNotSync(): Flow<List<AudioBookMarkBody>>

    /**
     * Returns the first unsynced row with this positionId, or null. A non-null result works as a
     * yes answer.
     */
    @Query("SELECT * FROM audio_position WHERE positionId LIKE :positionId AND isSync LIKE 0 LIMIT 1")
    suspend fun isPositionNotSync(positionId: String): AudioBookMarkBody?


    @Query("SELECT * FROM audio_position WHERE positionId LIKE :positionId AND isDrop LIKE 1 AND isSync LIKE 0 LIMIT 1")
    suspend fun isPositionRemovedNotSync(positionId: String): AudioBookMarkBody?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(audioBookMarkBody: AudioBookMarkBody)

    /**
     * The row is matched by primary key. If no row has that key, nothing is written.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(audioBookMarkBody: AudioBookMarkBody)


}
