/*
 * Room DAO for the audio_bookmark table. It reads bookmarks by product or by position, writes
 * single rows or lists with replace-on-conflict, and clears the table. The suspend functions let
 * Room run each query through coroutines.
 */
package com.elsavik.data.database.dao.audioBookMark

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.elsavik.data.model.bookmarkAudio.AudioBookMarkBody

@Dao
interface AudioBookMarkDao {

    @Transaction
    @Query("SELECT * FROM audio_bookmark")
    suspend fun getAllNotSync(): List<AudioBookMarkBody>

    /**
     * Only rows with isDrop 0 are returned, so dropped bookmarks stay stored but hidden. LIKE
     * makes the productId match ASCII case-insensitive and treats % or _ in the argument as
     * wildcards.
     */
    @Query("SELECT * FROM audio_bookmark WHERE productId like :productId and isDrop like 0")
    suspend fun getAllBookMarksProductId(productId: String): List<AudioBookMarkBody>

    @Query("SELECT * FROM audio_bookmark WHERE positionId like :positionId")
    suspend fun getPositionById(positionId: String): AudioBookMarkBody

    /**
     * REPLACE removes any row with the same primary key before inserting, so inserting a bookmark
     * again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(audioBookMark: AudioBookMarkBody)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(audioBookMarks: List<AudioBookMarkBody>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAudioBookMark(audioBookMarkBody: AudioBookMarkBody)

    @Query("DELETE FROM audio_bookmark")
    suspend fun deleteAll()

}
