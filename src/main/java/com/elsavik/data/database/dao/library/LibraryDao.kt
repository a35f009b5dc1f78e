/*
 * Room DAO for library products. It reads the product table filtered by product_class and the text
 * flags hasAccessAudio and hasAccessEbook, newest last_read_product_time first. A paged query
 * serves Paging from tbl_book. Insert, update and delete change the product table.
 */
package com.elsavik.data.database.dao.library

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.elsavik.data.model.product.Product

@Dao
interface LibraryDao {

    @Query("SELECT * FROM product WHERE product_id = :productId")
    suspend fun getProductLibrary(productId: String): Product?

    @Query("SELECT * FROM product WHERE product_class != 'bundle'  AND (hasAccessAudio ='true' OR hasAccessEbook ='true') ORDER BY last_read_product_time DESC ")
    suspend fun getLibraryProductList(): List<Product>


    /**
     * The flags are compared with the strings 'true' and 'false'. A product counts as in the
     * library when either flag is 'true'.
     */
    @Query("SELECT * FROM product WHERE product_class = :productType AND (hasAccessAudio ='true' OR hasAccessEbook ='true') ORDER BY last_read_product_time DESC ")
    suspend fun getLibraryProductListByType(productType: String): List<Product>

    /**
     * Both type and searchQuery are wrapped in % wildcards, so an empty string matches every row.
     * The PagingSource loads the results page by page in displayOrder and invalidates when the
     * table changes.
     */
    @Query("SELECT * FROM tbl_book WHERE existInLibrary = 1 AND classTypeName LIKE '%' || :type || '%' AND name LIKE '%' || :searchQuery || '%' ORDER BY displayOrder")
    fun getLibraryProductsSortDisplayOrder(
        type: String,
        searchQuery: String
    ): PagingSource<Int, Product>

    /**
     * Returns the row id of the inserted product.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(product: Product): Long

    /**
     * Returns the number of rows updated, which is 0 when no row has this primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(product: Product): Int

    /**
     * Keeps only products of productType and deletes every other class.
     */
    @Query("DELETE FROM product where product_class != :productType")
    suspend fun deleteWithClassType(productType: String)

    @Query("UPDATE product SET hasAccessEbook = 'false' WHERE hasAccessAudio ='false'")
    suspend fun updateHasAccessAudio()

    @Query("UPDATE product SET hasAccessEbook = 'false' WHERE hasAccessEbook ='false'")
    suspend fun updateHasAccessEbook()

    /**
     * IGNORE skips products whose key already exists, so those rows keep their stored values. The
     * transaction writes the whole list as one unit.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(product: List<Product>)
}
