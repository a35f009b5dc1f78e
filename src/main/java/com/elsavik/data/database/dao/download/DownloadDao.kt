/*
 * Room DAO for the download table, whose rows are identified by chapterId, downloadId and
 * productId. It offers a Flow of all rows that emits again on changes, one-shot reads,
 * replace-on-conflict writes, a bulk sync flag per product, and deletes by row, product or
 * chapter.
 */
package com.elsavik.data.database.dao.download

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elsavik.data.model.download.DownloadBody
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadDao {
    @Query("SELECT * FROM download")
    fun getDownloadsEbookFlow(): Flow<List<DownloadBody>>

    @Query("SELECT * FROM download")
    suspend fun getDownloads(): List<DownloadBody>

    @Query("SELECT * FROM download WHERE isEbook LIKE 1")
    suspend fun getAllEbookDownload(): List<DownloadBody>

    /**
     * Both chapterId and downloadId must match. The query returns null when nothing matches, and
     * LIMIT 1 keeps a single row if duplicates exist.
     */
    @Query("SELECT * FROM download WHERE chapterId LIKE :chapterId AND downloadId LIKE :downloadId LIMIT 1")
    suspend fun getDownload(chapterId: String, downloadId: Long): DownloadBody?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(downloadBody: DownloadBody)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateDownload(downloadBody: DownloadBody)

    /**
     * Room deletes by the primary key of the given DownloadBody.
     */
    @Delete()
    suspend fun removeDownload(downloadBody: DownloadBody)

    /**
     * Sets isSync to 1 on every download row of the product in one statement and leaves all other
     * columns as they were.
     */
    @Query("UPDATE download SET isSync = 1 WHERE productId LIKE :productId")
    suspend fun updateDownload(productId: String)

    @Query("DELETE FROM download WHERE productId LIKE :productId")
    suspend fun removeDownloadByProductId(productId: String)

    @Query("DELETE FROM download WHERE chapterId LIKE :chapterId")
    suspend fun removeDownloadByChapterId(chapterId: String)
}
