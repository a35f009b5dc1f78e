/*
 * Room DAO over EpubPosition rows, looked up by positionId or productId. The sync column splits
 * rows into 0 and 1. Queries filter on it and order by positionTime, so the oldest rows come
 * first. Flow queries re-emit on every table change.
 */
package org.readium.r2.testapp.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import org.readium.r2.testapp.develop.model.product.EpubPosition

@Dao
interface EpubPositionDao {
    @Query("SELECT  * FROM EpubPosition WHERE sync = 0 ORDER BY positionTime ASC")
    fun getAllPositionNotSync(): Flow<List<EpubPosition>>

    @Query("SELECT  * FROM EpubPosition WHERE sync = 1 ORDER BY positionTime ASC")
    fun getPositionRemovedNotSync(): Flow<List<EpubPosition>>

    /**
     * LIMIT 0,100 means offset 0 and at most 100 rows, giving the product's 100 oldest rows with
     * sync = 0.
     */
    @Query("SELECT  * FROM EpubPosition WHERE sync = 0 and productId = :productId ORDER BY positionTime ASC LIMIT 0,100")
    suspend fun getLastPositionNotSyncOrderByTime(productId: String): List<EpubPosition>

    /**
     * Up to the five earliest rows by positionTime, whatever their sync value.
     */
    @Query("SELECT  * FROM EpubPosition WHERE productId = :productId ORDER BY positionTime ASC LIMIT 0,5")
    suspend fun getLastPositionOrderByTime(productId: String): List<EpubPosition>

    /**
     * Each productId once; for example, rows for A, A and B give [A, B].
     */
    @Query("SELECT DISTINCT productId FROM EpubPosition")
    suspend fun getProductsHavePosition():List<String>

    /**
     * With several matches, Room returns the first row of the ordered result, which is the
     * earliest; with none, it returns null.
     */
    @Query("SELECT  * FROM EpubPosition WHERE (:positionId = positionId) AND sync = 0 ORDER BY positionTime")
    suspend fun isPositionNotSync(positionId:String): EpubPosition?

    @Query("SELECT  * FROM EpubPosition WHERE (:positionId = positionId) AND sync = 1 ORDER BY positionTime")
    suspend fun isPositionRemovedNotSync(positionId:String): EpubPosition?

    @Query("SELECT * FROM  EpubPosition WHERE productId = :productId")
    suspend fun getPosition(productId: String): List<EpubPosition>

    @Query("SELECT * FROM  EpubPosition WHERE positionId = :bookmarkId")
    suspend fun getPositionById(bookmarkId: String): EpubPosition?

    @Query("SELECT * FROM EpubPosition WHERE productId = :productId ORDER BY locationPage DESC LIMIT 1")
    suspend fun getLastPositionSync(productId: String): EpubPosition?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(epubPosition: EpubPosition)

    /**
     * Matches by primary key; a row that is not yet stored is not inserted.
     */
    @Update
    suspend fun update(epubPosition: EpubPosition)

    @Query("DELETE FROM EpubPosition")
    suspend fun removeAll()
}
