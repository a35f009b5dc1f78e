/*
 * Room DAO for product_chapter rows, split by isSample into full chapters (0) and sample chapters
 * (1). Single-chapter lookups take the first chapter of a product by EPUBOrder or PDFOrder with
 * LIMIT 1. The Flow queries emit again on table changes. Deletes work on one chapter, on one
 * product or on the whole table.
 */
package com.elsavik.data.database.dao.chapter

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elsavik.data.model.chapter.Chapter
import kotlinx.coroutines.flow.Flow

@Dao
interface ChapterDao {

    @Query("SELECT * FROM product_chapter WHERE isSample LIKE 0")
    fun getAllNotSample(): Flow<List<Chapter>>

    @Query("SELECT * FROM product_chapter WHERE isSample LIKE 1")
    fun getAll(): Flow<List<Chapter>>

    /**
     * productId is matched with LIKE, so the match is ASCII case-insensitive and % or _ act as
     * wildcards. Only full chapters (isSample 0) are returned.
     */
    @Query("SELECT * FROM product_chapter WHERE productId like :productId and isSample like 0")
    suspend fun getAllByProductId(productId: String): List<Chapter>

    /**
     * This is the same query as getAllByProductId but declared nullable. Room returns an empty
     * list, not null, when no row matches.
     */
    @Query("SELECT * FROM product_chapter WHERE productId like :productId and isSample like 0")
    suspend fun getAllAudioChapter(productId: String): List<Chapter>?


    @Query("SELECT * FROM product_chapter WHERE productId like :productId and audioOrder == 1 and isSample like 1")
    suspend fun getAudioChapterSample(productId: String): Chapter?


    @Query("SELECT * FROM product_chapter WHERE productId like :productId and isSample like 0 ORDER BY EPUBOrder ASC LIMIT 1")
    suspend fun getEpubChapter(productId: String): Chapter?

    @Query("SELECT * FROM product_chapter WHERE productId like :productId and isSample like 1 ORDER BY EPUBOrder ASC LIMIT 1")
    suspend fun getEpubOrPdfSampleChapter(productId: String): Chapter?

    @Query("SELECT * FROM product_chapter WHERE productId like :productId and isSample like 0 ORDER BY PDFOrder ASC LIMIT 1")
    suspend fun getEpubOrPdfChapter(productId: String): Chapter?


    @Query("SELECT * FROM product_chapter WHERE productId like :productId and isSample like 0 ORDER BY PDFOrder ASC LIMIT 1")
    suspend fun getPdf(productId: String): Chapter?

    @Query("SELECT * FROM product_chapter WHERE productId like :productId and isSample like 1 ORDER BY PDFOrder ASC LIMIT 1")
    suspend fun getPdfSample(productId: String): Chapter?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chapter: List<Chapter>)

    /**
     * Room deletes by the primary key of the given Chapter and ignores its other fields.
     */
    @Delete
    suspend fun removeChapter(chapter: Chapter)

    /**
     * Full and sample chapters of the product are removed alike, since isSample is not filtered.
     */
    @Query("DELETE FROM product_chapter WHERE productId like :productId")
    suspend fun removeAllProduct(productId: String)

    @Query("DELETE FROM product_chapter")
    suspend fun removeAll()

}
