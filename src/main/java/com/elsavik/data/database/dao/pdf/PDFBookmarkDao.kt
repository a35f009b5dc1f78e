/*
 * Room DAO for pdf_position rows, which are PDF reading positions carrying isSync and isDrop
 * flags. Queries separate unsynced live rows (isSync 0, isDrop 0), drops not yet synced, and
 * synced rows. The two Flow queries emit again on table changes, so pending rows can be observed.
 * Writes replace on conflict and removeAll clears the table.
 */
package com.elsavik.data.database.dao.pdf

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elsavik.data.model.pdf.PDFBookmark
import kotlinx.coroutines.flow.Flow

@Dao
interface PDFBookmarkDao {

    @Query("SELECT * FROM pdf_position WHERE productId LIKE :productId")
    suspend fun getPosition(productId: String): List<PDFBookmark>

    /**
     * Returns null when no row has this positionId.
     */
    @Query("SELECT * FROM pdf_position WHERE positionId LIKE :positionId")
    suspend fun getPositionById(positionId: String): PDFBookmark?

    @Query("SELECT * FROM pdf_position WHERE positionId LIKE :positionId AND isSync LIKE 0 LIMIT 1")
    suspend fun isPositionNotSync(positionId: String): PDFBookmark?


    @Query("SELECT productId FROM pdf_position")
    suspend fun getProductsHavePosition(): List<String>


    /**
     * Matches a dropped position only when it has not been synced yet.
     */
    @Query("SELECT * FROM pdf_position WHERE positionId LIKE :positionId AND isDrop LIKE 1 AND isSync LIKE 0 LIMIT 1")
    suspend fun isPositionRemovedNotSync(positionId: String): PDFBookmark?


    @Query("SELECT * FROM pdf_position WHERE productId LIKE :productId and isSync LIKE 0")
    suspend fun getLastPositionNotSyncOrderByTime(productId: String): List<PDFBookmark>

    /**
     * Returns every row of the product that has already been synced, whatever its isDrop value.
     */
    @Query("SELECT * FROM pdf_position WHERE productId LIKE :productId and isSync LIKE 1")
    suspend fun getLastPositionSyncOrderByTime(productId: String): List<PDFBookmark>

    /**
     * isDrop 0 leaves out dropped rows, which getPositionRemovedNotSync streams separately.
     * Together the two flows cover unsynced rows with isDrop 0 and 1.
     */
    @Query("SELECT * FROM pdf_position WHERE isSync LIKE 0 AND isDrop LIKE 0")
    fun getAllPositionNotSync(): Flow<List<PDFBookmark>>

    @Query("SELECT * FROM pdf_position WHERE isDrop LIKE 1 AND isSync LIKE 0")
    fun getPositionRemovedNotSync(): Flow<List<PDFBookmark>>

    /**
     * Returns a single row, the first if the product has several positions, or null if it has
     * none.
     */
    @Query("SELECT * FROM pdf_position WHERE productId LIKE :productId")
    suspend fun getPositionProduct(productId: String): PDFBookmark?


    @Query("SELECT * FROM pdf_position WHERE productId LIKE :productId AND isDrop LIKE 0 AND isSync like 1")
    suspend fun getLastPositionSync(productId: String): PDFBookmark?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(pdfBookmark: PDFBookmark)

    /**
     * The row is matched by primary key. If no row has that key, nothing is written.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(pdfBookmark: PDFBookmark)

    @Query("DELETE FROM pdf_position")
    suspend fun removeAll()

}
