/*
 * Room access to the reading_list table, looked up by cloudFlareId or uri. Reads are a blocking
 * list, one-shot suspend calls, or Flows that Room re-queries after each write to the table;
 * inserts replace a conflicting row.
 */
package com.elsavik.data.database.dao.product

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elsavik.data.model.product.Product
import kotlinx.coroutines.flow.Flow

@Dao
interface ProductDao {

	@Query("SELECT * FROM reading_list")
	fun getBooks(): List<Product>

	@Query("SELECT * FROM reading_list WHERE cloudFlareId = :id")
	suspend fun getBookById(id: String): Product

	@Query("SELECT * FROM reading_list WHERE cloudFlareId = :id")
	fun getBookByIdFlow(id: String): Flow<Product>

	@Query("SELECT * FROM reading_list WHERE uri = :link")
	fun getBookByLink(link: String): Flow<Product>

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insert(product: Product): Long

	@Update(onConflict = OnConflictStrategy.REPLACE)
	suspend fun update(product: Product): Int

	/**
	 * Changes only the wish flag and returns how many rows matched the id, so 0 means no such row.
	 */
	@Query("UPDATE reading_list SET wish = :isExistWishList WHERE cloudFlareId = :productId")
	suspend fun updateWishList(productId: String, isExistWishList: Boolean): Int

	@Query("DELETE FROM reading_list")
	suspend fun deleteAll()
}
